/*
 * Done item for boost result pages; it behaves exactly like CleanItem.
 */
package dl.done;

import android.app.Activity;

public class BoostItem extends CleanItem {

    public BoostItem(Activity activity) {
        super(activity);
    }
}
