package com.tools.lib.dataupdate.bean;

/**
 * One entry of the stored config-version list: its version code.
 */
public class ConfBean {
    /**
     * 0 unless the parsed entry sets it.
     */
    private int vc;

    public int getVc() {
        return vc;
    }
}
