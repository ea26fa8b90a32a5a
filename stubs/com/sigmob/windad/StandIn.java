// Stand-in for the Sigmob (com.sigmob.windad) SDK: what its stand-in classes share.
package com.sigmob.windad;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class StandIn {
    private StandIn() {
    }

    /** Answers on the main looper after a short delay, never inside the caller. */
    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).postDelayed(r, 50);
    }

    /** {@code -Dstub.sigmob.nofill=true} makes every load answer "no fill". */
    public static boolean noFill() {
        return Boolean.getBoolean("stub.sigmob.nofill");
    }


    /** A plain placeholder: a tap is a click. */
    public static TextView placeholder(Context context, Runnable click) {
        TextView view = new TextView(context);
        view.setText("Sigmob ad");
        view.setBackgroundColor(Color.LTGRAY);
        view.setMinimumHeight(200);
        view.setOnClickListener(v -> click.run());
        return view;
    }

    /** Puts a placeholder with a close control into the container; the close control removes it. */
    public static View show(ViewGroup container, Runnable click, Runnable close) {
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
        return frame;
    }

    /** Full-screen ads cover the activity's content. */
    public static View show(Activity activity, Runnable click, Runnable close) {
        return show((ViewGroup) activity.findViewById(android.R.id.content), click, close);
    }
}
