package dl.index;

import android.content.Context;

import java.util.Collections;
import java.util.List;

/**
 * The index of known junk folders: folders at the storage root, and per root folder the groups of
 * sub-folders that hold junk. The first commit ships no index, so it is empty.
 */
public class DirectoryIndex {

    public DirectoryIndex(Context context) {
    }

    public List<DirEntry> getRootEntries() {
        return Collections.emptyList();
    }

    /**
     * Returns an empty list for any name, so callers find no groups.
     */
    public List<DirGroup> getSubEntries(String rootDirName) {
        return Collections.emptyList();
    }
}
