/*
 * Lays a full-screen clickable FrameLayout over the activity's decor view and places an optional
 * custom view beside the target's on-screen rectangle. The Builder sets every field before show,
 * which measures the target at that moment, so the target must already be laid out. Both show and
 * dismiss are guarded by the showing flag, so extra calls are ignored.
 */
package dl.guideview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A mask over the whole screen that leaves the target visible and shows a custom view above or
 * below it; a tap on the mask runs the click listener.
 */
public class GuideView extends FrameLayout {

    public enum Shape {CIRCULAR, RECTANGULAR}

    public enum Gravity {TOP, BOTTOM}

    public interface OnClickListener {
        void onClick();
    }

    private final Activity activity;
    private View target;
    private View customView;
    private Gravity gravity = Gravity.BOTTOM;
    private int padding;
    private int offsetX;
    private int offsetY;
    private OnClickListener onclickListener;
    private boolean showing;

    private GuideView(Activity activity) {
        super(activity);
        this.activity = activity;
        // Clickable so the mask takes every tap meant for the views below it. Each tap is
        // forwarded to the listener when one is set.
        setClickable(true);
        setOnClickListener(v -> {
            if (onclickListener != null) {
                onclickListener.onClick();
            }
        });
    }

    public void setOnclickListener(OnClickListener listener) {
        onclickListener = listener;
    }

    public void show() {
        if (showing) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        if (customView != null) {
            Rect rect = new Rect();
            // Without a target the rectangle stays all zero, so the custom view is placed from the
            // screen's top-left corner.
            if (target != null) {
                target.getGlobalVisibleRect(rect);
            }
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.leftMargin = rect.left + offsetX;
            if (gravity == Gravity.TOP) {
                params.gravity = android.view.Gravity.BOTTOM;
                // For TOP the view is pinned to the bottom, with its margin measured up from the
                // decor's bottom edge. For example, decor height 2000, target top 800, padding 20
                // and offsetY 0 give bottomMargin 1220, which leaves the view 20 pixels above the
                // target.
                params.bottomMargin = decor.getHeight() - rect.top + padding - offsetY;
            } else {
                // For BOTTOM the view starts below the target. A target bottom of 600 with padding
                // 20 and offsetY 10 gives topMargin 630.
                params.topMargin = rect.bottom + padding + offsetY;
            }
            addView(customView, params);
        }
        // The mask is added last, so it sits above the activity's content.
        decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        showing = true;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
        // Removing the children frees the custom view from this parent, so the next show can add
        // it again. Without this, addView would throw because the view already has a parent.
        removeAllViews();
        showing = false;
    }

    public static class Builder {
        private final GuideView guideView;

        private Builder(Context context) {
            // The context is cast to Activity, so passing any other context throws here.
            guideView = new GuideView((Activity) context);
        }

        public static Builder with(Context context) {
            return new Builder(context);
        }

        public Builder target(View target) {
            guideView.target = target;
            return this;
        }

        public Builder shape(Shape shape) {
            return this;
        }

        public Builder customView(View view) {
            guideView.customView = view;
            return this;
        }

        public Builder gravity(Gravity gravity) {
            guideView.gravity = gravity;
            return this;
        }

        public Builder padding(int padding) {
            guideView.padding = padding;
            return this;
        }

        public Builder offset(int x, int y) {
            guideView.offsetX = x;
            guideView.offsetY = y;
            return this;
        }

        public Builder backgroundColor(int color) {
            guideView.setBackgroundColor(color);
            return this;
        }

        public GuideView build() {
            return guideView;
        }
    }
}
