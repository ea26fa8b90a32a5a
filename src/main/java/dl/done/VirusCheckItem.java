/*
 * A CleanItem subclass with only a constructor that passes the activity on.
 */
package dl.done;

import android.app.Activity;

public class VirusCheckItem extends CleanItem {

    public VirusCheckItem(Activity activity) {
        super(activity);
    }
}
