/*
 * Limits the paths for a package's entry to just that package's cache folder, as given by
 * SizeScanner.
 */
package dl.junk;

import java.util.Collections;
import java.util.List;

import dl.pkgsize.SizeScanner;

public class AppCacheEntry extends PackageEntry {

    @Override
    public List<String> getPaths() {
        return Collections.singletonList(SizeScanner.cacheDir(getPackageName()).getAbsolutePath());
    }
}
