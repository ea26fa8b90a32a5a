/*
 * A JunkCategory subclass with no members of its own.
 */
package dl.junk;

public class CacheGroupCategory extends JunkCategory {
}
