/*
 * A CleanItem subclass that only passes its activity on to the parent constructor.
 */
package dl.done;

import android.app.Activity;

public class JunkCleanItem extends CleanItem {

    public JunkCleanItem(Activity activity) {
        super(activity);
    }
}
