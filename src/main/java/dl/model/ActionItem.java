package dl.model;

/**
 * A button a page asks its host to show in the toolbar.
 */
public class ActionItem {
}
