/*
 * Draws a circle centred in the view, as wide as the shorter side, filled from the bottom up to
 * the progress fraction.
 */
package com.wx.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.wx.widget.R;

/**
 * A circle filled with water up to the progress (0 to 1).
 */
public class WaterLevelView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path circle = new Path();
    private float progress;

    public WaterLevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(ContextCompat.getColor(context, R.color.widget_water));
    }

    public void setProgress(float progress) {
        // Clamps to 0 to 1, so 1.3 draws full and -0.2 draws empty, then redraws.
        this.progress = Math.max(0f, Math.min(1f, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        circle.reset();
        // The circle path is rebuilt on each draw so it follows the current size.
        circle.addCircle(getWidth() / 2f, getHeight() / 2f, radius, Path.Direction.CW);
        canvas.save();
        // Clipping to the circle lets a plain rectangle appear as water inside it; save and
        // restore keep the clip from affecting later drawing.
        canvas.clipPath(circle);
        // The top edge is at height × (1 − progress): at 0.25 on a 200 px view the water starts at
        // y 150.
        canvas.drawRect(0, getHeight() * (1 - progress), getWidth(), getHeight(), paint);
        canvas.restore();
    }
}
