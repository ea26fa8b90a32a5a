package com.lorvono.junk.bean.cachepaths;

import java.util.List;

/**
 * A named cache of an app: paths relative to the storage root.
 */
public class CachePath {
    private String cacheName;
    /**
     * No setters: filled reflectively, so keep the field names.
     */
    private List<String> pathArr;

    public String getCacheName() {
        return cacheName;
    }

    public List<String> getPathArr() {
        return pathArr;
    }
}
