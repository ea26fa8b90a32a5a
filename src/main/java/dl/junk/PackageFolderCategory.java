/*
 * A JunkCategory subtype that adds no fields or behaviour of its own.
 */
package dl.junk;

public class PackageFolderCategory extends JunkCategory {
}
