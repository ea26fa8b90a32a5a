package dl.page;

/**
 * The feature a screen belongs to.
 */
public enum FunctionPage {
    /**
     * NONE is for a screen that belongs to no feature.
     */
    PHONE_BOOST, JUNK_CLEAN, BATTERY_SAVER, CPU_COOLER, ANTI_VIRUS, WE_CHAT_USELESS, WE_CHAT_TEMP, NONE
}
