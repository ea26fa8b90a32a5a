package dl.clicktrack;

import dl.adreport.EventRecorder;

/**
 * Reports a click on a page: the page, the element clicked and where the user came from.
 */
public class ClickTracker {

    /**
     * Arguments go through unchanged and in this order.
     */
    public static void track(String pageId, String clickId, String source) {
        EventRecorder.recordEventParams(pageId, clickId, source);
    }
}
