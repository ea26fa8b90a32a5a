package com.velraria.common.util;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

/**
 * Small repeating view animations.
 */
public class AnimUtils {

    // Shakes the view sideways through the given offsets (pixels), without end.
    public static ObjectAnimator createShake(View view, int from, int to, int back) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, from, to, back);
        // Each pass through from, to and back takes 100 ms and repeats until the caller cancels
        // the animator.
        animator.setDuration(100);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        return animator;
    }
}
