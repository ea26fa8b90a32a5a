/*
 * An entry named through setName that covers any number of paths, sized by walking each path.
 */
package dl.junk;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class JunkFolder extends JunkEntry {

    private String name;
    private final List<String> paths = new ArrayList<>();

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void addPath(String path) {
        paths.add(path);
    }

    @Override
    public List<String> getPaths() {
        // The live list is returned, so callers can change it.
        return paths;
    }

    @Override
    public long getSize() {
        long size = 0;
        for (String path : paths) {
            // A path added twice is counted twice.
            size += sizeOf(new File(path));
        }
        return size;
    }

    /**
     * Walks a folder tree and adds up file lengths. A plain file returns its own length, and an
     * unreadable folder adds zero. For example, a folder holding a 100-byte file and a subfolder
     * with a 50-byte file sums to 150.
     */
    public static long sizeOf(File file) {
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                size += sizeOf(f);
            }
        }
        return size;
    }
}
