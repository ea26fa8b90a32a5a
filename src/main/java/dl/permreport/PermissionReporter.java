/*
 * Each method records one fixed event name through EventRecorder and passes no parameters.
 */
package dl.permreport;

import dl.adreport.EventRecorder;

/**
 * Reports the home screen's permission requests and grants.
 */
public class PermissionReporter {

    public static void onStorageRequested() {
        EventRecorder.recordEvent("perm_storage_requested");
    }

    public static void onStorageGranted() {
        EventRecorder.recordEvent("perm_storage_granted");
    }

    public static void onPhoneGranted() {
        EventRecorder.recordEvent("perm_phone_granted");
    }
}
