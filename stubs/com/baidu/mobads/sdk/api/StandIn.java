// Stand-in for the Baidu Mobads SDK.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.List;

/** What the Baidu stand-ins share. */
final class StandIn {
    private StandIn() {
    }

    /** Answers on the main looper after a short delay, never inside the caller. */
    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).postDelayed(r, 50);
    }

    /** {@code -Dstub.baidu.nofill=true} makes every load answer "no fill". */
    static boolean noFill() {
        return Boolean.getBoolean("stub.baidu.nofill");
    }

    /** The price level in cents: none of the calls carries one, so it is a setting (empty: no price). */
    static String ecpmLevel() {
        int ecpm = Integer.getInteger("stub.baidu.ecpm", 0);
        return ecpm > 0 ? String.valueOf(ecpm) : "";
    }

    static void onClick(List<View> views, Runnable click) {
        for (View view : views) {
            if (view != null) {
                view.setOnClickListener(v -> click.run());
            }
        }
    }

    /** A plain placeholder: a tap is a click. */
    static TextView placeholder(Context context, Runnable click) {
        TextView view = new TextView(context);
        view.setText("Baidu ad");
        view.setBackgroundColor(Color.LTGRAY);
        view.setMinimumHeight(200);
        view.setOnClickListener(v -> click.run());
        return view;
    }

    /** Puts a placeholder with a close control into the container; the close control removes it. */
    static void show(ViewGroup container, Runnable click, Runnable close) {
        FrameLayout frame = new FrameLayout(container.getContext());
        frame.addView(placeholder(container.getContext(), click), new FrameLayout.LayoutParams(-1, -1));
        TextView closeView = new TextView(container.getContext());
        closeView.setText("Close");
        closeView.setOnClickListener(v -> {
            container.removeView(frame);
            close.run();
        });
        frame.addView(closeView, new FrameLayout.LayoutParams(-2, -2));
        container.addView(frame, new ViewGroup.LayoutParams(-1, -1));
    }

    /** Full-screen ads cover the activity's content. */
    static void show(Activity activity, Runnable click, Runnable close) {
        show((ViewGroup) activity.findViewById(android.R.id.content), click, close);
    }
}
