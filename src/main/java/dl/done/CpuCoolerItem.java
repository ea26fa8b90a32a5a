/*
 * CPU cooler done item; it inherits the fade-in show from CleanItem.
 */
package dl.done;

import android.app.Activity;

public class CpuCoolerItem extends CleanItem {

    public CpuCoolerItem(Activity activity) {
        super(activity);
    }
}
