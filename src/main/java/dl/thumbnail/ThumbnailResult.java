package dl.thumbnail;

import java.util.List;

import dl.junk.JunkEntry;

/**
 * The picture or video entries of a scan, for thumbnails.
 */
public class ThumbnailResult {

    private final List<JunkEntry> entries;

    public ThumbnailResult(List<JunkEntry> entries) {
        // Keeps the caller's list itself, not a copy, so later changes to it show here.
        this.entries = entries;
    }

    public List<JunkEntry> getEntries() {
        return entries;
    }
}
