/*
 * Read-only record of one app's package, label and named cache paths; with no setters its fields
 * stay null unless filled reflectively.
 */
package com.lorvono.junk.bean.cachepaths;

import java.util.List;

public class AppCachePath {
    private String pkgName;
    private String appName;
    private List<CachePath> paths;

    public String getPkgName() {
        return pkgName;
    }

    public String getAppName() {
        return appName;
    }

    public List<CachePath> getPaths() {
        return paths;
    }
}
