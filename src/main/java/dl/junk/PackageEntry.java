/*
 * Holds one app's package name, display label and a size set from outside, and answers the
 * JunkEntry name and size queries from them. getName returns null until setPackageInfo has run.
 */
package dl.junk;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * An app's share of a scan, named by the app's label.
 */
public abstract class PackageEntry extends JunkEntry {

    private String packageName;
    private String name;
    private long size;

    public void setPackageInfo(PackageManager packageManager, String packageName) {
        this.packageName = packageName;
        // Falls back to the package name when the app is not installed or its label lookup fails.
        name = packageName;
        try {
            ApplicationInfo info = packageManager.getApplicationInfo(packageName, 0);
            name = String.valueOf(packageManager.getApplicationLabel(info));
        } catch (PackageManager.NameNotFoundException ignored) {
        }
    }

    public String getPackageName() {
        return packageName;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
