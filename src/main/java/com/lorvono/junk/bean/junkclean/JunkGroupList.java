/*
 * Generic JunkEntry holding a typed list of child entries; its name is the title and its size the
 * sum of the children's sizes, so nested groups add up through their own getSize.
 */
package com.lorvono.junk.bean.junkclean;

import dl.junk.JunkEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * One group of the home scan's results (type 1 residual app data, 2 app caches, 3 SD-card folders,
 * 4 cache paths).
 */
public class JunkGroupList<T extends JunkEntry> extends JunkEntry {

    private int type;
    private String title;
    private boolean expanded;
    /**
     * Starts empty so getSize returns 0 before setList; setList(null) would make getSize throw.
     */
    private List<T> list = new ArrayList<>();

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Returns the live list, so changes made through it show up in the next getSize.
     */
    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public void setChecked(boolean checked) {
        setSelected(checked);
    }

    @Override
    public String getName() {
        return title;
    }

    @Override
    public long getSize() {
        long size = 0;
        for (T item : list) {
            size += item.getSize();
        }
        return size;
    }
}
