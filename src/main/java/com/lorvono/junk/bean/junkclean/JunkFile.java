/*
 * JunkEntry leaf for one file: name, path and a size set from outside; setChecked forwards to the
 * inherited selection state.
 */
package com.lorvono.junk.bean.junkclean;

import dl.junk.JunkEntry;

public class JunkFile extends JunkEntry {

    private String name;
    private String path;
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
     * Keeps only the path string; nothing here checks that the file exists.
     */
    public void setPath(String path) {
        this.path = path;
    }

    @Override
    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
