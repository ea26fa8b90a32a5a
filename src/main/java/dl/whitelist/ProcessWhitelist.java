package dl.whitelist;

import java.util.HashMap;

/**
 * Folders on the SD card (relative path to the app that owns them) that scans leave alone.
 */
public class ProcessWhitelist {

    private static final HashMap<String, String> dirs = new HashMap<>();

    public static HashMap<String, String> getAll() {
        // Returns the live map, so a change made by one caller is seen by every scan.
        return dirs;
    }
}
