/*
 * Fills a plain text list with news titles from NewsService, PAGE_SIZE per page. It loads page 1
 * on start and on refresh, and the next page whenever a downward scroll reaches the bottom. One
 * loading flag allows a single request at a time, and page records the last page that arrived.
 */
package com.mf.mainfunctions.modules.news;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mf.mainfunctions.R;
import com.news.service.NewsService;
import com.su.bs.ui.fragment.BaseFeaturesFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The news tab: pages of the news service, the next one loaded at the list's end.
 */
public class RuiShiNewsFragment extends BaseFeaturesFragment {

    private static final int PAGE_SIZE = 10;

    private final List<String> titles = new ArrayList<>();
    private RecyclerView rvContent;
    /**
     * Last page loaded; 0 before the first load succeeds.
     */
    private int page;
    /**
     * Set while a request is out; load returns at once while it is set, so repeated scroll events
     * at the bottom send only one request.
     */
    private boolean loading;

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_bd_channel;
    }

    @Override
    protected void findView(View view, Bundle savedInstanceState) {
        rvContent = view.findViewById(R.id.rv_content);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        rvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvContent.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(android.R.layout.simple_list_item_1, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(titles.get(position));
            }

            @Override
            public int getItemCount() {
                return titles.size();
            }
        });
        rvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Only a downward scroll that can go no further loads more; scrolling up at the
                // end does not.
                if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                    load(page + 1);
                }
            }
        });
        load(1);
    }

    @Override
    public void refresh() {
        // Ignored if a load is already running, like any other load call.
        load(1);
    }

    private void load(int nextPage) {
        if (loading) {
            return;
        }
        loading = true;
        NewsService.load(nextPage, PAGE_SIZE, new NewsService.Callback() {
            @Override
            public void onNews(List<String> news) {
                loading = false;
                page = nextPage;
                // A first page replaces the list; later pages add to it.
                if (nextPage == 1) {
                    titles.clear();
                }
                titles.addAll(news);
                // The titles are kept even when there is no list to redraw.
                if (rvContent != null) {
                    rvContent.getAdapter().notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String message) {
                // page stays as it was, so the next scroll at the end asks for the same page
                // again: after page 3, a failed page 4 is retried as 4.
                loading = false;
            }
        });
    }
}
