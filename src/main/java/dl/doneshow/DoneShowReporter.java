/*
 * Static one-line reporters, each recording a single event through EventRecorder. There is one
 * Anim method and one View method for each of the source numbers 6, 9 and 10. Every event name
 * passes through StringDecryptor before it is recorded.
 */
package dl.doneshow;

import com.vallelia.cleaner.StringDecryptor;

import dl.adreport.EventRecorder;

/**
 * Reports the result page's animation and card showing, for the sources 6, 9 and 10.
 */
public class DoneShowReporter {

    public static void reportAnimShowType6() {
        EventRecorder.recordEvent(StringDecryptor.decrypt(""));
    }

    public static void reportAnimShowType9() {
        EventRecorder.recordEvent(StringDecryptor.decrypt(""));
    }

    public static void reportAnimShowType10() {
        EventRecorder.recordEvent(StringDecryptor.decrypt(""));
    }

    public static void reportViewShowType6() {
        EventRecorder.recordEvent(StringDecryptor.decrypt(""));
    }

    public static void reportViewShowType9() {
        EventRecorder.recordEvent(StringDecryptor.decrypt(""));
    }

    public static void reportViewShowType10() {
        EventRecorder.recordEvent(StringDecryptor.decrypt(""));
    }
}
