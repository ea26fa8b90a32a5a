/*
 * Sends one analytics event per action on the WeChat clean screens through the app's event
 * recorder. Each event name is produced by StringDecryptor at call time. The no-argument methods
 * record a bare event. The click and delete methods pass their strings on as event parameters.
 */
package dl.stats;

import com.vallelia.cleaner.StringDecryptor;

import dl.adreport.EventRecorder;

/**
 * Analytics events of the WeChat clean screens.
 */
public class WxCleanStats {

    public static void reportPageShow() {
        EventRecorder.recordEvent(StringDecryptor.decrypt(""));
    }

    public static void reportResidualFound() {
        EventRecorder.recordEvent(StringDecryptor.decrypt(""));
    }

    public static void reportPictureFound() {
        EventRecorder.recordEvent(StringDecryptor.decrypt(""));
    }

    public static void reportVideoFound() {
        EventRecorder.recordEvent(StringDecryptor.decrypt(""));
    }

    public static void reportVoiceFound() {
        EventRecorder.recordEvent(StringDecryptor.decrypt(""));
    }

    public static void reportProgramFound() {
        EventRecorder.recordEvent(StringDecryptor.decrypt(""));
    }

    public static void reportResidualClick() {
        EventRecorder.recordEvent(StringDecryptor.decrypt(""));
    }

    public static void reportVoiceClick() {
        EventRecorder.recordEvent(StringDecryptor.decrypt(""));
    }

    public static void reportProgramClick() {
        EventRecorder.recordEvent(StringDecryptor.decrypt(""));
    }

    /**
     * count and from go to the recorder as two parameter values in this order, so a caller that
     * swaps them mislabels the report.
     */
    public static void reportPictureClick(String count, String from) {
        EventRecorder.recordEventParams(StringDecryptor.decrypt(""), count, from);
    }

    public static void reportVideoClick(String count, String from) {
        EventRecorder.recordEventParams(StringDecryptor.decrypt(""), count, from);
    }

    /**
     * Only the count goes with a delete event; unlike the click reports, no origin is recorded.
     */
    public static void reportImageDelete(String count) {
        EventRecorder.recordEventParams(StringDecryptor.decrypt(""), count);
    }

    public static void reportVideoDelete(String count) {
        EventRecorder.recordEventParams(StringDecryptor.decrypt(""), count);
    }
}
