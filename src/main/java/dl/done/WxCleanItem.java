/*
 * A CleanItem subclass that simply forwards its activity to the parent.
 */
package dl.done;

import android.app.Activity;

public class WxCleanItem extends CleanItem {

    public WxCleanItem(Activity activity) {
        super(activity);
    }
}
