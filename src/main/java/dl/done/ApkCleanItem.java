/*
 * Done item for the APK clean page; it adds nothing to CleanItem.
 */
package dl.done;

import android.app.Activity;

public class ApkCleanItem extends CleanItem {

    public ApkCleanItem(Activity activity) {
        super(activity);
    }
}
