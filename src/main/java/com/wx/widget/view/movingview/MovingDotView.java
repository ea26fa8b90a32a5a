/*
 * Moves a dot back and forth along a line from the top-left corner. A repeating, reversing
 * animator drives fraction from 0 to 1 in 1.5 s and back, and onDraw turns fraction and the two
 * ratios into the dot's position.
 */
package com.wx.widget.view.movingview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * A dot that moves to and fro; the ratio says how far it goes across and down for each step.
 */
public class MovingDotView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int horizontalRatio = 1;
    private int verticalRatio = 1;
    private float fraction;
    /**
     * Null when stopped; start cancels any earlier animator first, so only one animator drives
     * fraction.
     */
    private ValueAnimator animator;

    public MovingDotView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRatio(int horizontalRatio, int verticalRatio) {
        this.horizontalRatio = horizontalRatio;
        this.verticalRatio = verticalRatio;
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void start() {
        stop();
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(1500);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        // REVERSE with INFINITE repeats runs 0→1 then 1→0, so the dot returns without jumping.
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            fraction = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void stop() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // max(1, …) avoids dividing by zero when both ratios are 0; the dot then stays at the
        // corner.
        float total = Math.max(1, horizontalRatio + verticalRatio);
        // The radius is a tenth of the shorter side, and both spans are reduced by 2 × radius so
        // the dot stays inside the bounds at both ends.
        float radius = Math.min(getWidth(), getHeight()) / 10f;
        // Each axis covers its share of the ratio sum: at 1:1 the dot goes halfway across each
        // free span, at 2:1 two thirds across and one third down.
        float x = radius + fraction * (getWidth() - 2 * radius) * horizontalRatio / total;
        float y = radius + fraction * (getHeight() - 2 * radius) * verticalRatio / total;
        canvas.drawCircle(x, y, radius, paint);
    }
}
