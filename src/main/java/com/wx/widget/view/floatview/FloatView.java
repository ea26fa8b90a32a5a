/*
 * Animates setup's count of dots rising by step pixels a frame; each dot that reaches the top is
 * respawned at a random x below the view. Drawing runs only between start and stop, posting itself
 * again about every 16 ms.
 */
package com.wx.widget.view.floatview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.wx.widget.R;

import java.util.Random;

/**
 * Small dots that float up through the view; setup gives their count and how many pixels they rise
 * each frame, setScale their radius in dp.
 */
public class FloatView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random random = new Random();
    private float radius;
    /**
     * Zero-length until setup, so nothing is drawn before it; after setup every y is 0, so each
     * dot is placed on the first frame.
     */
    private float[] xs = new float[0];
    private float[] ys = new float[0];
    private int step;
    private boolean running;

    public FloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(ContextCompat.getColor(context, R.color.widget_float));
    }

    public void setScale(float scale) {
        radius = scale * getResources().getDisplayMetrics().density;
    }

    public void setup(int count, int step) {
        xs = new float[count];
        ys = new float[count];
        this.step = step;
    }

    public void start() {
        running = true;
        invalidate();
    }

    public void stop() {
        running = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Returning here without posting ends the frame loop after stop; a zero width is also
        // skipped, as nextInt(0) would throw.
        if (!running || getWidth() == 0) {
            return;
        }
        for (int i = 0; i < xs.length; i++) {
            if (ys[i] <= 0) {
                xs[i] = random.nextInt(getWidth());
                // Spawns from one to two heights down (y from height to 2 × height − 1), so dots
                // enter at staggered times; max(1, …) keeps nextInt's bound positive.
                ys[i] = getHeight() + random.nextInt(Math.max(1, getHeight()));
            }
            // A dot with step 4 starting at y 900 reaches the top after 225 frames and is then
            // respawned.
            ys[i] -= step;
            canvas.drawCircle(xs[i], ys[i], radius, paint);
        }
        postInvalidateDelayed(16);
    }
}
