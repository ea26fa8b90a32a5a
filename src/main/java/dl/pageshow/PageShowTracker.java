package dl.pageshow;

import android.app.Activity;
import android.text.TextUtils;

import dl.adreport.EventRecorder;

/**
 * Reports that a page showed, with its chance and page key.
 */
public class PageShowTracker {

    public static void track(Activity activity, String chance, String pageKey) {
        // Nothing is reported without an activity or a chance; an empty pageKey is still reported.
        if (activity == null || TextUtils.isEmpty(chance)) {
            return;
        }
        EventRecorder.recordEventParams(chance, pageKey);
    }
}
