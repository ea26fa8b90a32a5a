/*
 * JunkEntry leaf for one app's junk: name and size are stored values, and setChecked forwards to
 * the inherited selection state so code walking the tree sees it.
 */
package com.lorvono.junk.bean.junkclean;

import dl.junk.JunkEntry;

public class AppJunkItem extends JunkEntry {

    private String name;
    private String pkgName;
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

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    @Override
    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
