package dl.virusreport;

import com.vallelia.cleaner.StringDecryptor;

import dl.adreport.EventRecorder;

/**
 * Reports that a virus scan reached its result page.
 */
public class VirusDoneTracker {

    public static void onDone() {
        // Records one event with no parameters on each call.
        EventRecorder.recordEvent(StringDecryptor.decrypt(""));
    }
}
