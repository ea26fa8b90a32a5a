/*
 * A JunkCategory subclass that adds no members of its own.
 */
package dl.junk;

public class AppCacheCategory extends JunkCategory {
}
