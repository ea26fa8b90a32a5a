/*
 * Adjusts a page's window so content draws under the status bar, sets the bar's colour, and
 * switches the icon tint between dark and light by editing system UI visibility bits on the decor
 * view. The visibility methods OR bits into the current flags or mask them out, never replace
 * them. Because of this, they combine with each other and keep flags that other code has set.
 */
package dl.statusbar;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar colour, icon tint and full-screen layout of a page.
 */
public class StatusBarHelper {

    // Lays the page out under a transparent status bar.
    public static void enableFullScreen(Activity activity) {
        Window window = activity.getWindow();
        // Translucent status has to be cleared first, or the system keeps its own scrim and the
        // transparent colour set below has no effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Gives 0 when the platform has no such dimen, so callers get no top padding instead of an
        // error.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    // alpha 0..255 is laid over the colour.
    public static void setStatusBarColor(Activity activity, int color, int alpha) {
        // alpha is inverted into the colour's opacity: alpha 0 gives a fully opaque bar and 255 a
        // fully transparent one. For example, alpha 64 gives opacity 191.
        int argb = Color.argb(255 - alpha, Color.red(color), Color.green(color), Color.blue(color));
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(argb);
    }

    public static void setDarkStatusBarIcons(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static void setLightStatusBarIcons(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // Masking out only the light-bar bit leaves the layout flags set by enableFullScreen in
        // place.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    // Closes the notification shade.
    public static void collapse(Context context) {
        context.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
    }
}
