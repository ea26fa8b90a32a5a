/*
 * Fragment showing one feed channel: it builds the list and adapter, hands them to a
 * CpuFeedPresenter that loads pages of 10, and gets pages and removals back through the FeedView
 * callbacks.
 */
package com.mf.mainfunctions.modules.baidufeed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.mf.mainfunctions.R;
import com.mf.mainfunctions.modules.bdmix.adapter.BdSelfAdsFeedAdapter;
import com.privitro.common.bean.ItemBean;
import com.privitro.utils.AdUtils;
import com.vallelia.cleaner.StringDecryptor;

import app.feed.api.FeedView;
import app.feed.cpu.CpuFeedPresenter;

import java.util.List;

/**
 * One channel of the Baidu content feed: the CPU feed's news with the feed's own ad slots,
 * refreshed when shown and loading more at the list's end.
 */
public class BdChannelFragment extends Fragment implements FeedView {

    private static final String KEY_CHANNEL = "channel";
    private static final int PAGE_SIZE = 10;

    private RecyclerView rvContent;
    private BdSelfAdsFeedAdapter adapter;
    private CpuFeedPresenter presenter;

    /**
     * The channel goes in the arguments so a recreated fragment keeps it; missing arguments read
     * as channel 0 later.
     */
    public static BdChannelFragment getInstance(int channel) {
        BdChannelFragment fragment = new BdChannelFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_CHANNEL, channel);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bd_channel, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ItemBean itemBean = AdUtils.getFirstItem(StringDecryptor.decrypt(""));
        if (itemBean == null) {
            // Fallback so the adapter and presenter never get a null ad item.
            itemBean = new ItemBean();
        }
        rvContent = view.findViewById(R.id.rv_content);
        rvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new BdSelfAdsFeedAdapter(getActivity(), rvContent, itemBean);
        rvContent.setAdapter(adapter);
        // The listener reads presenter, assigned below; this works because scroll events are
        // delivered only after this method returns.
        rvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Fires when scrolling down while the list cannot scroll further down, that is, at
                // its end; each such scroll event calls loadMore again.
                if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                    presenter.loadMore();
                }
            }
        });
        int channel = getArguments() == null ? 0 : getArguments().getInt(KEY_CHANNEL);
        presenter = new CpuFeedPresenter(getActivity(), PAGE_SIZE, channel, itemBean);
        presenter.attachView(this);
        presenter.refresh();
    }

    /**
     * Needs onViewCreated to have run; before that presenter is null.
     */
    public void refresh() {
        presenter.refresh();
    }

    public void returnTop() {
        rvContent.scrollToPosition(0);
    }

    @Override
    public void showList(List<IBasicCPUData> ads, int position) {
        // The flag is true only when the page starts at position 0.
        adapter.setData(ads, position == 0);
        adapter.notifyDataSetChanged();
        // Posted so the ad check runs after this call, once the view has handled the data change.
        rvContent.post(adapter::checkShowAd);
    }

    @Override
    public void showFailedView(boolean display) {
    }

    @Override
    public void removeItem(int havPosition) {
        adapter.removeItem(havPosition);
    }

    @Override
    public void onDestroyView() {
        presenter.detachView();
        super.onDestroyView();
    }
}
