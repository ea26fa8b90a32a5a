/*
 * Wraps one file path, and derives the name, the size and the path list from it.
 */
package dl.junk;

import java.io.File;
import java.util.Collections;
import java.util.List;

/**
 * One picture or video file.
 */
public class ImageEntry extends JunkEntry {

    private final String path;

    public ImageEntry(String path) {
        this.path = path;
    }

    @Override
    public String getName() {
        return new File(path).getName();
    }

    @Override
    public long getSize() {
        // The size is read from disk on each call. File.length gives zero for a missing file.
        return new File(path).length();
    }

    @Override
    public List<String> getPaths() {
        return Collections.singletonList(path);
    }
}
