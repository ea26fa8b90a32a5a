/*
 * JunkEntry whose size is the sum of its CacheItem children, recomputed on every getSize call.
 */
package com.lorvono.junk.bean.junkclean;

import dl.junk.JunkEntry;

import java.util.List;

public class CacheGroup extends JunkEntry {

    private String name;
    private List<CacheItem> items;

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

    public void setItems(List<CacheItem> items) {
        this.items = items;
    }

    @Override
    public long getSize() {
        // Needs setItems first: a null list throws here and an empty one gives 0; children of 2048
        // and 1024 give 3072.
        long size = 0;
        for (CacheItem item : items) {
            size += item.getSize();
        }
        return size;
    }
}
