// Stand-in for the Mintegral (com.mbridge.msdk) SDK.
package com.mbridge.msdk.out;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.lang.ref.WeakReference;

/** What the Mintegral stand-ins share. */
public final class StandIn {
    /** The activity the SDK last saw (resumed, or handed to updateDialogWeakActivity). */
    public static WeakReference<Activity> activityRef;

    private StandIn() {
    }

    /** Answers on the main looper after a short delay, never inside the caller. */
    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).postDelayed(r, 50);
    }

    /** {@code -Dstub.mintegral.nofill=true} makes every load and bid answer "no fill". */
    public static boolean noFill() {
        return Boolean.getBoolean("stub.mintegral.nofill");
    }

    /** The bid price in cents: none of the calls carries one, so it is a setting (0: no price). */
    public static String price() {
        return String.valueOf(Integer.getInteger("stub.mintegral.ecpm", 0));
    }

    /** The activity a full-screen ad covers: the one it was made with, else the one the SDK last saw. */
    public static Activity activity(Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        }
        return activityRef == null ? null : activityRef.get();
    }

    /** A placeholder with a close control: a tap is a click, the close control removes it. */
    public static FrameLayout placeholder(Context context, Runnable click, Runnable close) {
        FrameLayout frame = new FrameLayout(context);
        TextView view = new TextView(context);
        view.setText("Mintegral ad");
        view.setBackgroundColor(Color.LTGRAY);
        view.setMinimumHeight(200);
        view.setOnClickListener(v -> click.run());
        frame.addView(view, new FrameLayout.LayoutParams(-1, -1));
        TextView closeView = new TextView(context);
        closeView.setText("Close");
        closeView.setOnClickListener(v -> {
            if (frame.getParent() != null) {
                ((ViewGroup) frame.getParent()).removeView(frame);
            }
            close.run();
        });
        frame.addView(closeView, new FrameLayout.LayoutParams(-2, -2));
        return frame;
    }

    public static void show(ViewGroup container, Runnable click, Runnable close) {
        container.addView(placeholder(container.getContext(), click, close), new ViewGroup.LayoutParams(-1, -1));
    }

    /** Full-screen ads cover the activity's content; false when there is no activity. */
    public static boolean show(Context context, Runnable click, Runnable close) {
        Activity activity = activity(context);
        if (activity == null) {
            return false;
        }
        show((ViewGroup) activity.findViewById(android.R.id.content), click, close);
        return true;
    }

    public static void onClick(View view, Runnable click) {
        view.setOnClickListener(v -> click.run());
    }
}
