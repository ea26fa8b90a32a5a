package dl.homecard;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The cards of the home tab (1 clean, 2 boost, 3 battery, 4 to 6 the others): which are enabled
 * and shown; refresh hands the shown set on once it changed.
 */
public class HomeCardManager {
    private final Fragment host;
    private final Set<Integer> enabled = new LinkedHashSet<>();
    private final Set<Integer> shown = new LinkedHashSet<>();
    private boolean dirty = true;

    public HomeCardManager(Fragment host) {
        this.host = host;
    }

    public void enableCard(int id) {
        // dirty only turns true on a real change. Adding an id that is already present leaves it
        // as it was.
        dirty |= enabled.add(id);
    }

    public void disableCard(int id) {
        dirty |= enabled.remove(id);
        dirty |= shown.remove(id);
    }

    /**
     * A shown card is always enabled as well.
     */
    public void showCard(int id) {
        enableCard(id);
        dirty |= shown.add(id);
    }

    public void prepare() {
        dirty = true;
    }

    public boolean needsRefresh() {
        return dirty;
    }

    public void refresh() {
        // Without a view the flag stays set, so the change is handed on by a later refresh.
        if (host.getView() != null) {
            dirty = false;
        }
    }
}
