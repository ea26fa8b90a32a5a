package app.notify.ui;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.vallelia.cleaner.StringDecryptor;
import com.n.notify.R;
import com.wx.widget.view.WaterLevelView;

import dl.circle.BaseCircleView;

/**
 * 圆形电量动画 View
 */
public class InCircleBatteryView extends BaseCircleView {
    private ImageView ringView;
    private ImageView lightView;
    private WaterLevelView waterLevelView;

    private ObjectAnimator lightAnimator;
    private ObjectAnimator ringAnimator;
    private ValueAnimator progressAnimator;

    public InCircleBatteryView(Context context) {
        super(context);
    }

    @Override
    protected void bindViews(View rootView) {
        ringView = rootView.findViewById( R.id.iv_ring);
        lightView = rootView.findViewById( R.id.iv_light);
        waterLevelView = rootView.findViewById( R.id.water_level);
    }

    @Override
    protected void initAnimators(View rootView) {
        lightAnimator = ObjectAnimator.ofFloat(lightView, StringDecryptor.decrypt(""), 1f, 0.6f);
        lightAnimator.setRepeatMode(2);
        lightAnimator.setRepeatCount(-1);
        lightAnimator.setDuration(200);

        ringAnimator = ObjectAnimator.ofFloat(ringView, StringDecryptor.decrypt(""), 0f, 360f);
        ringAnimator.setDuration(500);
        ringAnimator.setInterpolator(new LinearInterpolator());
        ringAnimator.setRepeatCount(-1);
        ringAnimator.setRepeatMode(1);

        progressAnimator = ValueAnimator.ofFloat(0, 1);
        progressAnimator.setDuration(2000);
        progressAnimator.setStartDelay(500);
        progressAnimator.addUpdateListener(animation -> {
            float animatedValue = (float) animation.getAnimatedValue();
            waterLevelView.setProgress(animatedValue);
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_in_circle_battery;
    }

    @Override
    public void startAnimations() {
        ringAnimator.start();
        lightAnimator.start();
        progressAnimator.start();
    }

    @Override
    public void stopAnimations() {
        ringAnimator.cancel();
        lightAnimator.cancel();
        progressAnimator.cancel();
    }
}
