package dl.junk;

/**
 * Every user app with its whole size.
 */
public class JunkGroup extends JunkCategory {
}
