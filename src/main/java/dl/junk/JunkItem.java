package dl.junk;

/**
 * An installed app with its whole size.
 */
public class JunkItem extends PackageEntry {
}
