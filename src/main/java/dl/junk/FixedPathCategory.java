package dl.junk;

import java.util.Collections;
import java.util.List;

/**
 * Junk folders at fixed paths under the storage root.
 */
public class FixedPathCategory extends JunkCategory {

    // The first commit names no fixed paths.
    public List<String> getPathNames() {
        return Collections.emptyList();
    }
}
