package com.v.junk.bean.junkclean;

/**
 * The head of the junk list: the size of everything found.
 */
public class JunkGroupBean {

    /**
     * 0 until setTotalSize is called.
     */
    private long totalSize;

    public long getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }
}
