/*
 * Tracks the newest instance of this screen so other code can finish it. onCreate stores a weak
 * reference, which lets a destroyed activity be collected. finishCurrent finishes the instance
 * only if it still exists and is not already finishing.
 */
package com.privitro.zpinterstitialV2;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

/**
 * The screen a native full-screen card is shown in; closing the card finishes it.
 */
public class ActivityRewardNative extends Activity {

    private static WeakReference<ActivityRewardNative> current;

    public static void finishCurrent() {
        ActivityRewardNative activity = current != null ? current.get() : null;
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        current = new WeakReference<>(this);
    }
}
