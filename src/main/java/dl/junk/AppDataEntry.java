/*
 * Lists every top-level item in the package's data folder except its cache folder. SizeScanner
 * resolves both folders from the package name.
 */
package dl.junk;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import dl.pkgsize.SizeScanner;

/**
 * An app's files outside its cache folder.
 */
public class AppDataEntry extends PackageEntry {

    @Override
    public List<String> getPaths() {
        List<String> paths = new ArrayList<>();
        File cacheDir = SizeScanner.cacheDir(getPackageName());
        // listFiles gives null when the folder is missing or unreadable, and that case yields an
        // empty list.
        File[] files = SizeScanner.dataDir(getPackageName()).listFiles();
        if (files != null) {
            for (File file : files) {
                // Only direct children are compared, so the cache folder is skipped as one item
                // while each sibling is listed whole.
                if (!file.equals(cacheDir)) {
                    paths.add(file.getAbsolutePath());
                }
            }
        }
        return paths;
    }
}
