/*
 * Holds its entries in insertion order, with a selected flag kept apart from the entries' own
 * flags.
 */
package dl.junk;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of junk entries shown and cleaned together.
 */
public abstract class JunkCategory {

    private final List<JunkEntry> entries = new ArrayList<>();
    private boolean selected;

    public void addEntry(JunkEntry entry) {
        entries.add(entry);
    }

    public List<JunkEntry> getEntries() {
        // Returns the live list, so any change the caller makes also changes the category.
        return entries;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Sums every entry, selected or not, and recomputes on each call, because entries may read
     * their size from disk.
     */
    public long getSize() {
        long size = 0;
        for (JunkEntry entry : entries) {
            size += entry.getSize();
        }
        return size;
    }
}
