/*
 * Done item with no behavior of its own beyond CleanItem.
 */
package dl.done;

import android.app.Activity;

public class DetailCleanItem extends CleanItem {

    public DetailCleanItem(Activity activity) {
        super(activity);
    }
}
