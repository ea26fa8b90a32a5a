package dl.pkgevent;

/**
 * A package that was installed, changed or removed.
 */
public class PackageEvent {

    /**
     * Only the package name travels; listeners look up anything else themselves.
     */
    private final String packageName;

    public PackageEvent(String packageName) {
        this.packageName = packageName;
    }

    public String getPackageName() {
        return packageName;
    }
}
