package dl.prompt;

import dl.adreport.EventRecorder;

/**
 * Reports which prompt level (1-3) the time of day gave a VIP user.
 */
public final class PromptLevelReporter {

    public static final Companion Companion = new Companion();
    private static final PromptLevelReporter instance = new PromptLevelReporter();

    /**
     * The level goes out as the string parameter of the prompt_level event, so level 2 is sent as
     * "2".
     */
    public final void report(int level) {
        EventRecorder.recordEventParams("prompt_level", String.valueOf(level));
    }

    public static final class Companion {

        private Companion() {
        }

        public final PromptLevelReporter getInstance() {
            return instance;
        }
    }
}
