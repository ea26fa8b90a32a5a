/*
 * Commands a browser screen accepts: close, go back, set the title and action buttons, and set the
 * status bar colour, alpha (0 to 255), button tint and translucency.
 */
package dl.webview;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;

import dl.model.ActionItem;

import java.util.List;

public interface BrowserControl {

    public void closeWindow();

    public void goBack();


    public void setTitle(String url);

    public void setActionButton(List<ActionItem> items);

    public void setStatusBar(@ColorInt int bgColor, @IntRange(from = 0, to = 255) int alpha, boolean tintBackBtnLight, boolean translucent);

}
