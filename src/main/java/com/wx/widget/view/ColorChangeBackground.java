/*
 * Starts with the clean colour and animates its background to the clean or dirty colour over half
 * a second.
 */
package com.wx.widget.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.wx.widget.R;

/**
 * Background of the home tab: fades to the clean or the dirty colour.
 */
public class ColorChangeBackground extends View {

    public ColorChangeBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(ContextCompat.getColor(context, R.color.widget_clean));
    }

    public void setCleanColor() {
        changeTo(ContextCompat.getColor(getContext(), R.color.widget_clean));
    }

    public void setDirtyColor() {
        changeTo(ContextCompat.getColor(getContext(), R.color.widget_dirty));
    }

    /**
     * Starts from the current ColorDrawable colour; if the background is any other drawable, the
     * animation runs from the target colour to itself, so the colour changes at once.
     */
    private void changeTo(int color) {
        Drawable background = getBackground();
        int from = background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : color;
        // ofArgb interpolates each channel, so the fade passes through blended colours instead of
        // switching.
        ValueAnimator animator = ValueAnimator.ofArgb(from, color);
        animator.setDuration(500);
        animator.addUpdateListener(a -> setBackgroundColor((int) a.getAnimatedValue()));
        animator.start();
    }
}
