/*
 * A plain holder for one APK found on storage: its name, package name, file path and size. Each is
 * set and read through an accessor pair with no checks.
 */
package com.v.junk.bean.junkclean;

/**
 * An APK file found on the storage.
 */
public class ApkFileBean {

    private String name;
    private String packageName;
    private String path;
    /**
     * Stays 0 until setSize runs.
     */
    private long size;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
