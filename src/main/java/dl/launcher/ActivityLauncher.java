package dl.launcher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Opens a feature page, passing on the extras of the intent that led there.
 */
public class ActivityLauncher {

    public static void start(Class<?> target, Context context, Intent from) {
        Intent intent = new Intent(context, target);
        // Without a source intent or its extras, the page opens with no extras.
        if (from != null && from.getExtras() != null) {
            intent.putExtras(from.getExtras());
        }
        // A non-Activity context needs NEW_TASK, or startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
