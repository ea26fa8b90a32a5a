/*
 * A JunkCategory subclass that declares nothing beyond its parent.
 */
package dl.junk;

public class AppDataCategory extends JunkCategory {
}
