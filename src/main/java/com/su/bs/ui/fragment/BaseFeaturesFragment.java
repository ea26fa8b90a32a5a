package com.su.bs.ui.fragment;

/**
 * Base of the home tabs; the host calls refresh when the tab is selected again.
 */
public abstract class BaseFeaturesFragment extends BaseFragment {

    /**
     * Does nothing by default. Tabs that need fresh content override it.
     */
    public void refresh() {
    }
}
