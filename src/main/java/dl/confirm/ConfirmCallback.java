package dl.confirm;

/**
 * Told when the download confirm dialog opens (the splash countdown pauses) and closes.
 */
public interface ConfirmCallback {
    /**
     * Both methods are called on the thread the dialog's listeners run on.
     */
    void onPaused();

    void onResumed();
}
