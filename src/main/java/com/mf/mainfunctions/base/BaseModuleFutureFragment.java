/*
 * Abstract base for feature tabs: subclasses supply layout, views, data and an SDK name, and the
 * user-visible hint is mirrored into isVisible for them to read.
 */
package com.mf.mainfunctions.base;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.su.bs.ui.fragment.BaseFeaturesFragment;

import callback.TabStateListener;

/**
 * Base of the feature tabs that tell the home screen when their video takes the whole page.
 */
public abstract class BaseModuleFutureFragment extends BaseFeaturesFragment {

    /**
     * Null until the host calls setOnStateChangedListener, so subclasses must check it before use.
     */
    protected TabStateListener listener;
    protected boolean isVisible;

    @Override
    protected abstract int getLayoutResID();

    @Override
    protected abstract void findView(View rootView, Bundle savedInstanceState);

    @Override
    protected abstract void initData();

    @Override
    protected abstract void initWidget(Bundle savedInstanceState);

    protected abstract String getSdkName();

    public void setOnStateChangedListener(TabStateListener listener) {
        this.listener = listener;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
    }

    /**
     * Moves the toolbar below the status bar.
     */
    protected void fitStatusBar(Toolbar toolbar) {
        // Looks up the platform's status bar height by resource name; if the id is not found,
        // resId is 0 and the height stays 0.
        int resId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = resId > 0 ? getResources().getDimensionPixelSize(resId) : 0;
        // Adds to the existing top padding, so a second call adds again; a 72 px status bar over 8
        // px padding gives 80 px.
        toolbar.setPadding(toolbar.getPaddingLeft(), toolbar.getPaddingTop() + height,
                toolbar.getPaddingRight(), toolbar.getPaddingBottom());
    }
}
