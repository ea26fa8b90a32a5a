package app.notify.ui;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;

import com.velraria.common.util.DensityUtils;
import com.n.notify.R;
import com.wx.widget.view.WaveView;

import dl.circle.BaseCircleView;

/**
 * 圆形垃圾清理动画 View
 */
public class InCircleJunkCleanView extends BaseCircleView {
    private WaveView waveView;
    private ImageView fanView;
    private ImageView ringView;

    private ObjectAnimator ringAnimator;
    private ObjectAnimator fanAnimator;

    public InCircleJunkCleanView(Context context) {
        super(context);
    }

    @Override
    protected void bindViews(View view) {
        waveView = view.findViewById( R.id.ripple_view);
        fanView = view.findViewById( R.id.iv_fan);
        ringView = view.findViewById( R.id.iv_ring);
    }

    @Override
    protected void initAnimators(View view) {
        waveView.setMaxToMin(true);
        waveView.setStyle(Paint.Style.STROKE);
        waveView.setColor(Color.WHITE);
        waveView.setDuration(1000);
        waveView.setOption(false);
        waveView.setInterpolator(new AccelerateInterpolator());
        waveView.setInitialRadius(DensityUtils.dpToPx(context, 34));
        waveView.setSpeed(500);

        fanAnimator = ObjectAnimator.ofFloat(fanView, View.ROTATION, 0f, -50 * 360f);
        fanAnimator.setStartDelay(500);
        fanAnimator.setDuration(10000);
        fanAnimator.setInterpolator(new AccelerateInterpolator());

        ringAnimator = ObjectAnimator.ofFloat(ringView, View.ROTATION, 0f, 50 * 360f);
        ringAnimator.setStartDelay(500);
        ringAnimator.setDuration(10000);
        ringAnimator.setInterpolator(new AccelerateInterpolator());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_in_circle_junk_clean;
    }

    @Override
    public void startAnimations() {
        waveView.start();
        ringAnimator.start();
        fanAnimator.start();
    }

    @Override
    public void stopAnimations() {
        waveView.stop();
        fanAnimator.cancel();
        ringAnimator.cancel();
    }
}
