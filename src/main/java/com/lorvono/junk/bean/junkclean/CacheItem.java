/*
 * JunkEntry leaf for one named cache: it stores its paths and a size set from outside, and
 * setChecked forwards to the inherited selection state.
 */
package com.lorvono.junk.bean.junkclean;

import dl.junk.JunkEntry;

import java.util.List;

public class CacheItem extends JunkEntry {

    private String name;
    private List<String> paths;
    private long size;

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setChecked(boolean checked) {
        setSelected(checked);
    }

    /**
     * The list is stored as given, not copied.
     */
    public void setPaths(List<String> paths) {
        this.paths = paths;
    }

    @Override
    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
