/*
 * Holds one directory name, read through getName.
 */
package dl.index;

public class DirEntry {
    private String name;

    public String getName() {
        return name;
    }
}
