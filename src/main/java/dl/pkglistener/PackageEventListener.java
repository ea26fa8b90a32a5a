/*
 * Callbacks for a package being added, changed or removed.
 */
package dl.pkglistener;

import dl.pkgevent.PackageEvent;

public interface PackageEventListener {
    void onAdded(PackageEvent event);

    void onChanged(PackageEvent event);

    void onRemoved(PackageEvent event);
}
