/*
 * Leaves the content page to subclasses: once the view exists, bindFragment puts the subclass's
 * fragment into fl_content through the child fragment manager.
 */
package com.mf.mainfunctions.modules.toutiaocontent;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.mf.mainfunctions.R;
import com.su.bs.ui.fragment.BaseFeaturesFragment;

/**
 * A home tab that shows the content page of a video SDK; refresh binds a new page.
 */
public abstract class ToutiaoVideoFragment extends BaseFeaturesFragment {

    /**
     * Returning null leaves the container empty.
     */
    protected abstract Fragment getFragment();

    protected String getSdkName() {
        return getClass().getSimpleName();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_toutiao_video;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindFragment();
    }

    protected void bindFragment() {
        Fragment fragment = getFragment();
        // Skipped when the fragment is not attached, since getChildFragmentManager would fail
        // then.
        if (fragment != null && isAdded()) {
            // commitAllowingStateLoss lets the swap go through even after the state was saved.
            getChildFragmentManager().beginTransaction().replace(R.id.fl_content, fragment).commitAllowingStateLoss();
        }
    }
}
