package com.su.bs.ui.activity;

/**
 * Base of the screens that show ads; adsTag names the screen to the ad layer.
 */
public abstract class BaseAdActivity extends BaseActivity {

    /**
     * Left null here. Nothing in this class reads or sets it.
     */
    protected String adsTag;
}
