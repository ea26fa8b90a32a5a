package app.notify.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.velraria.common.util.AnimUtils;
import com.vallelia.cleaner.StringDecryptor;
import com.n.notify.R;

import dl.circle.BaseCircleView;

/**
 * 圆形自动加速动画 View
 */
public class InAutoBoostView extends BaseCircleView {
    private RelativeLayout rocketLayout;
    private ImageView rocketTop;
    private ImageView rocketBottom;

    private View line1View;
    private View line2View;

    private AnimatorSet flameSet;
    private ObjectAnimator topAnimator;
    private ObjectAnimator shakeAnimator;
    private ObjectAnimator line1Animator;
    private ObjectAnimator line2Animator;

    public InAutoBoostView(Context context) {
        super(context);
    }

    @Override
    protected void bindViews(View view) {
        rocketLayout = view.findViewById( R.id.rl_rocket);
        rocketTop = view.findViewById( R.id.iv_rocket_top);
        rocketBottom = view.findViewById( R.id.iv_rocket_bottom);
        line1View = view.findViewById( R.id.line1);
        line2View = view.findViewById( R.id.line2);
    }

    @Override
    protected void initAnimators(View view) {
        shakeAnimator = AnimUtils.createShake(rocketLayout, -6, 0, -6);
        shakeAnimator.start();

        topAnimator = ObjectAnimator.ofFloat(rocketTop, StringDecryptor.decrypt("IANJLBQ="), 1f, 0.9f);
        topAnimator.setDuration(50);
        topAnimator.setRepeatCount(-1);
        topAnimator.setRepeatMode(2);

        ObjectAnimator flameAnimator = ObjectAnimator.ofFloat(rocketBottom, StringDecryptor.decrypt("IANJLBQ="), 1f, 0.9f);
        flameAnimator.setDuration(50);
        flameAnimator.setRepeatMode(2);
        flameAnimator.setRepeatCount(-1);

        ObjectAnimator flameSideAnimator = ObjectAnimator.ofFloat(rocketBottom, StringDecryptor.decrypt("MgxYKBAu"), 1f, 0.95f);
        flameSideAnimator.setDuration(50);
        flameSideAnimator.setRepeatMode(1);
        flameSideAnimator.setRepeatCount(-1);

        flameSet = new AnimatorSet();
        flameSet.play(flameAnimator).with(flameSideAnimator);

        line1Animator = createLineAnimator(line1View);
        line2Animator = createLineAnimator(line2View);
        line2Animator.setStartDelay(500);
    }

    private ObjectAnimator createLineAnimator(View line) {
        line.setVisibility(View.GONE);

        ObjectAnimator animator = ObjectAnimator.ofFloat(line, View.TRANSLATION_Y, -50f, 200f);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setRepeatCount(-1);
        animator.setDuration(1000);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                line.setVisibility(View.VISIBLE);
            }
        });
        return animator;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_in_circle_auto_boost;
    }

    @Override
    public void startAnimations() {
        topAnimator.start();
        flameSet.start();
        shakeAnimator.start();
        line1Animator.start();
        line2Animator.start();
    }

    @Override
    public void stopAnimations() {
        topAnimator.cancel();
        flameSet.cancel();
        shakeAnimator.cancel();
        line1Animator.cancel();
        line2Animator.cancel();
    }
}
