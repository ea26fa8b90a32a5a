/*
 * A CleanItem subclass whose only member hands the activity to its parent.
 */
package dl.done;

import android.app.Activity;

public class OtherCleanItem extends CleanItem {

    public OtherCleanItem(Activity activity) {
        super(activity);
    }
}
