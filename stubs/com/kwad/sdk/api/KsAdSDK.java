// Stand-in for the Kuaishou ad SDK: init, the personal-recommend switch and the load manager.
package com.kwad.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class KsAdSDK {
    private static KsLoadManager loadManager;
    private static boolean personalRecommend = true;

    /**
     * The context and config are not read in this stub; init only creates the load manager.
     */
    public static void init(Context context, SdkConfig config) {
        loadManager = new KsLoadManager();
    }

    public static void setPersonalRecommend(boolean enable) {
        personalRecommend = enable;
    }

    public static boolean isPersonalRecommend() {
        return personalRecommend;
    }

    // null until init, as before the SDK has started
    public static KsLoadManager getLoadManager() {
        return loadManager;
    }

    static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).postDelayed(task, 50);
    }

    // -Dstub.kuaishou.nofill=true makes every load answer "no fill"
    static boolean noFill() {
        return Boolean.getBoolean("stub.kuaishou.nofill");
    }

    static TextView placeholder(Context context) {
        TextView view = new TextView(context);
        view.setText("Kuaishou ad");
        view.setBackgroundColor(Color.LTGRAY);
        return view;
    }

    // A full-screen placeholder over the activity: a tap on it clicks, its close control closes.
    static void showFullScreen(Activity activity, View.OnClickListener click, Runnable close) {
        FrameLayout layer = new FrameLayout(activity);
        View ad = placeholder(activity);
        ad.setOnClickListener(click);
        layer.addView(ad, new FrameLayout.LayoutParams(-1, -1));
        TextView closeView = new TextView(activity);
        closeView.setText("Close");
        closeView.setOnClickListener(v -> {
            ((ViewGroup) layer.getParent()).removeView(layer);
            close.run();
        });
        layer.addView(closeView, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        activity.addContentView(layer, new ViewGroup.LayoutParams(-1, -1));
    }
}
