/*
 * Tab fragment with a toolbar that hosts one BdChannelFragment in a child container and forwards
 * refresh to it.
 */
package com.mf.mainfunctions.modules.baidufeed;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.mf.mainfunctions.R;
import com.su.bs.ui.fragment.BaseFeaturesFragment;

/**
 * The Baidu news tab: a toolbar over one channel of the content feed.
 */
public class BdFeedsNativeFragment extends BaseFeaturesFragment {

    private static final String KEY_CHANNEL = "channel";

    private Toolbar toolbar;

    public static BdFeedsNativeFragment getInstance(int channel) {
        BdFeedsNativeFragment fragment = new BdFeedsNativeFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_CHANNEL, channel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_bd_feeds;
    }

    @Override
    protected void findView(View view, Bundle savedInstanceState) {
        toolbar = view.findViewById(R.id.toolbar);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        // After recreation the child manager has already restored the channel fragment, so a new
        // one is added only when the container is empty.
        if (getCurrentFragment() == null) {
            int channel = getArguments() == null ? 0 : getArguments().getInt(KEY_CHANNEL);
            // commitNow adds it at once, so getCurrentFragment finds it right after this call.
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.fl_feed_content, BdChannelFragment.getInstance(channel)).commitNow();
        }
    }

    /**
     * Needs findView to have set toolbar first.
     */
    public void hideToolbar() {
        toolbar.setVisibility(View.GONE);
    }

    public Fragment getCurrentFragment() {
        return getChildFragmentManager().findFragmentById(R.id.fl_feed_content);
    }

    @Override
    public void refresh() {
        // The cast holds because only BdChannelFragment is placed in this container; before it is
        // added, nothing is refreshed.
        BdChannelFragment fragment = (BdChannelFragment) getCurrentFragment();
        if (fragment != null) {
            fragment.refresh();
        }
    }
}
