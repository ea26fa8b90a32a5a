package dl.exception;

/**
 * A guide could not be offered (the screen asking for it is going away).
 */
public class GuideException extends Exception {

    /**
     * The message says why the guide was dropped. No cause is kept.
     */
    public GuideException(String message) {
        super(message);
    }
}
