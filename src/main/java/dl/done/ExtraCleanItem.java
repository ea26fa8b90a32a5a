/*
 * Extra clean done item; all of the showing is done by CleanItem.
 */
package dl.done;

import android.app.Activity;

public class ExtraCleanItem extends CleanItem {

    public ExtraCleanItem(Activity activity) {
        super(activity);
    }
}
