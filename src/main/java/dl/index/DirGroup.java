/*
 * Holds a named group together with its list of path strings, read through getters.
 */
package dl.index;

import java.util.List;

public class DirGroup {
    private String name;
    private List<String> paths;

    public String getName() {
        return name;
    }

    public List<String> getPaths() {
        return paths;
    }
}
