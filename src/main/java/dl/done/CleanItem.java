package dl.done;

import android.app.Activity;
import android.view.View;

/**
 * The done animation of one kind of result page: its done view fades in.
 */
public abstract class CleanItem {
    protected final Activity activity;

    public CleanItem(Activity activity) {
        this.activity = activity;
    }

    /**
     * A null view is ignored. Without animation the view just becomes visible at its current
     * alpha.
     */
    public void show(View view, boolean animated) {
        if (view == null) {
            return;
        }
        view.setVisibility(View.VISIBLE);
        if (animated) {
            // Alpha goes from 0 to 1 over 500 ms.
            view.setAlpha(0f);
            view.animate().alpha(1f).setDuration(500).start();
        }
    }
}
