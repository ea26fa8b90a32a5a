/*
 * Battery saver result page's done item, using CleanItem's fade unchanged.
 */
package dl.done;

import android.app.Activity;

public class BatterySaveItem extends CleanItem {

    public BatterySaveItem(Activity activity) {
        super(activity);
    }
}
