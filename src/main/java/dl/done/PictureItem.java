/*
 * A CleanItem subclass that only forwards its activity to the parent constructor.
 */
package dl.done;

import android.app.Activity;

public class PictureItem extends CleanItem {

    public PictureItem(Activity activity) {
        super(activity);
    }
}
