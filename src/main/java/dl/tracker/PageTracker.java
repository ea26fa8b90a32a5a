package dl.tracker;

import dl.adreport.EventRecorder;

/**
 * Reports that a page was shown.
 */
public class PageTracker {

    public static void trackPage(String pageId) {
        // The page id itself is the event name, sent with no parameters.
        EventRecorder.recordEvent(pageId);
    }
}
