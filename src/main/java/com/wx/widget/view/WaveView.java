/*
 * Animates concentric circles: a self-posting runnable adds a wave start time every speed ms while
 * running, and onDraw turns each wave's age into a radius and alpha, drops waves older than
 * duration, and redraws about every 16 ms while any remain. stop clears the waves and removes the
 * pending runnable. The setters take effect from the next frame, including for waves already on
 * screen.
 */
package com.wx.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Circles that spread between the initial radius and the edge of the view; a new one starts every
 * speed milliseconds and each lives for duration milliseconds.
 */
public class WaveView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Start times in ms of the waves still on screen, oldest first; onDraw removes the expired
     * ones.
     */
    private final List<Long> waves = new ArrayList<>();
    private Interpolator interpolator = new LinearInterpolator();
    private float initialRadius;
    private long duration = 2000;
    private int speed = 500;
    private boolean maxToMin;
    private boolean fade = true;
    private boolean running;
    /**
     * Time the last wave was added; the check against it keeps waves at least speed ms apart even
     * if the runnable runs early.
     */
    private long lastStart;

    private final Runnable createWave = new Runnable() {
        @Override
        public void run() {
            if (running) {
                long now = System.currentTimeMillis();
                if (now - lastStart >= speed) {
                    waves.add(now);
                    lastStart = now;
                }
                // invalidate restarts the onDraw loop, which stops posting itself once the list is
                // empty.
                invalidate();
                // Posts itself again every speed ms until running is false; stop also removes the
                // pending post.
                postDelayed(this, speed);
            }
        }
    };

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Waves run inward, from the edge to the initial radius. */
    public void setMaxToMin(boolean maxToMin) {
        this.maxToMin = maxToMin;
    }

    public void setStyle(Paint.Style style) {
        paint.setStyle(style);
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    /** Whether a wave fades out as it runs. */
    public void setOption(boolean fade) {
        this.fade = fade;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void setInitialRadius(float radius) {
        initialRadius = radius;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void start() {
        // The running guard keeps a second start from posting a second copy of the runnable, which
        // would add waves twice as often.
        if (!running) {
            running = true;
            createWave.run();
        }
    }

    public void stop() {
        running = false;
        waves.clear();
        removeCallbacks(createWave);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Waves grow to half the shorter side; with maxToMin they shrink from there to
        // initialRadius.
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        long now = System.currentTimeMillis();
        Iterator<Long> it = waves.iterator();
        while (it.hasNext()) {
            // Age as a fraction of duration: a wave 500 ms old with duration 2000 is at 0.25.
            float fraction = (now - it.next()) / (float) duration;
            if (fraction >= 1f) {
                it.remove();
                continue;
            }
            float amount = interpolator.getInterpolation(fraction);
            // With the linear interpolator, initialRadius 20 and maxRadius 100, fraction 0.25
            // gives 40 outward or 80 inward.
            float radius = maxToMin ? maxRadius - amount * (maxRadius - initialRadius)
                    : initialRadius + amount * (maxRadius - initialRadius);
            // setAlpha replaces the alpha of the colour from setColor; with fade, amount 0.25
            // gives 255 × 0.75 = 191.
            paint.setAlpha(fade ? (int) (255 * (1 - amount)) : 255);
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
        }
        // Redraws at about 60 frames a second while waves remain; with none left, drawing stops
        // until the runnable adds a wave.
        if (!waves.isEmpty()) {
            postInvalidateDelayed(16);
        }
    }
}
