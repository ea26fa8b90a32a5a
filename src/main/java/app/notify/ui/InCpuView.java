package app.notify.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.vallelia.cleaner.StringDecryptor;
import com.n.notify.R;
import com.wx.widget.view.floatview.FloatView;

import dl.circle.BaseCircleView;

public class InCpuView extends BaseCircleView {
    private ImageView cpuBackView;
    private ImageView cpuBorderView;
    private ImageView iceView;
    private ImageView scanBottomView;
    private ImageView scanTopView;

    private LinearLayout scanWrapper;

    private ObjectAnimator cpuColorAnimator;
    private ObjectAnimator cpuIceAnimator;
    private ObjectAnimator fadeInAnimator;
    private AnimatorSet scanSet;
    private AnimatorSet floatSet;

    FloatView floatView;
    AppCompatImageView targetView;

    public InCpuView(Context context) {
        super(context);
    }

    @Override
    protected void bindViews(View view) {
        targetView = view.findViewById( R.id.iv_target);
        floatView = view.findViewById( R.id.circle_float_view);
        cpuBackView = view.findViewById( R.id.iv_cpu_back);
        cpuBorderView = view.findViewById( R.id.iv_cpu_border);
        iceView = view.findViewById( R.id.iv_cpu_ice);
        scanBottomView = view.findViewById( R.id.iv_scan_bottom);
        scanTopView = view.findViewById( R.id.iv_scan_top);
        scanWrapper = view.findViewById( R.id.ll_scan_wrapper);
    }

    private void initIceAnimators() {
        cpuIceAnimator = ObjectAnimator.ofFloat(null, StringDecryptor.decrypt(""), 0F, 1F);
        cpuIceAnimator.setDuration(1000);

        fadeInAnimator = ObjectAnimator.ofFloat(iceView, StringDecryptor.decrypt(""), 0, 1F);
        fadeInAnimator.setDuration(500);
        fadeInAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);

                if (iceView != null) iceView.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void initAnimators(View view) {
        initIceAnimators();

        floatView.setScale(4f);

        floatView.setup(4, 2);
        floatView.start();

        cpuColorAnimator = ObjectAnimator.ofArgb(
                ((ViewGroup) view.findViewById( R.id.circle_root_view)).getChildAt(0),
                StringDecryptor.decrypt(""),
                ContextCompat.getColor(context, R.color.color_orange_bg),
                ContextCompat.getColor(context, R.color.colorPrimary));

        cpuBackView.post(this::startScanAnimation);
    }

    private void startScanAnimation() {
        ObjectAnimator scanDownAnimator = ObjectAnimator.ofFloat(scanWrapper, StringDecryptor.decrypt(""), 0f, targetView.getTop());
        scanDownAnimator.setDuration(1000);

        ObjectAnimator scanFadeAnimator = ObjectAnimator.ofFloat(scanTopView, StringDecryptor.decrypt(""), 1f, 0f);
        scanFadeAnimator.setDuration(200);

        ObjectAnimator scanUpAnimator = ObjectAnimator.ofFloat(scanWrapper, StringDecryptor.decrypt(""), targetView.getTop(), 0F);
        scanUpAnimator.setDuration(1000);

        ObjectAnimator scanFadeCloneAnimator = scanFadeAnimator.clone();
        scanFadeCloneAnimator.setTarget(scanBottomView);

        scanSet = new AnimatorSet();
        scanSet.play(scanUpAnimator).before(scanFadeCloneAnimator);

        floatSet = new AnimatorSet();
        floatSet.play(scanDownAnimator).before(scanFadeAnimator);

        scanSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                floatSet.start();
            }
        });

        floatSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                scanBottomView.setVisibility(View.VISIBLE);
                scanSet.start();
            }
        });
        floatSet.start();
    }

    public void startFloatAnimation() {
        floatView.stop();
        fadeInAnimator.start();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_in_circle_cpu;
    }

    @Override
    public void startAnimations() {}

    @Override
    public void stopAnimations() {
        floatView.stop();

        // each set restarts the other when it ends, and a cancel ends it too
        if (scanSet != null) {
            scanSet.removeAllListeners();
            scanSet.cancel();
        }

        if (floatSet != null) {
            floatSet.removeAllListeners();
            floatSet.cancel();
        }

        if (fadeInAnimator != null)
            fadeInAnimator.cancel();
    }
}
