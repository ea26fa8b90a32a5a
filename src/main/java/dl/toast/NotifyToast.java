package dl.toast;

import android.content.Context;
import android.widget.Toast;

/**
 * The hint shown while the user is sent to a permission page.
 */
public class NotifyToast {

    public static void show(Context context, String text) {
        // LENGTH_LONG keeps the hint up while the permission page opens.
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }
}
