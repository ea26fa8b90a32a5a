package dl.junk;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * One thing a junk scan found: a folder, an app's cache or data, or a group of them.
 */
public abstract class JunkEntry {

    private boolean selected;

    public abstract String getName();

    public abstract long getSize();

    /**
     * The files that cleaning this entry deletes.
     */
    public List<String> getPaths() {
        return Collections.emptyList();
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Largest first.
     */
    public static class EntryComparator implements Comparator<JunkEntry> {
        @Override
        public int compare(JunkEntry o1, JunkEntry o2) {
            // Arguments are swapped to put the largest first. Long.compare avoids the overflow
            // that subtracting sizes could cause.
            return Long.compare(o2.getSize(), o1.getSize());
        }
    }
}
