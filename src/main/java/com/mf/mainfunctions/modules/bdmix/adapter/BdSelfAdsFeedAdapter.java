package com.mf.mainfunctions.modules.bdmix.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.collection.SparseArrayCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.privitro.FrameAdView;
import com.privitro.common.bean.ItemBean;
import com.privitro.new1.AbstractAd;
import com.privitro.new1.AdEventListener;
import com.privitro.new1.AdInstance;
import com.privitro.new1.AdRegistry;
import com.privitro.new1.BaseAd;
import com.privitro.sdk.SampleConfig;
import com.privitro.utils.AdEventReporter2;
import com.privitro.utils.AdEventReporter3;
import com.privitro.utils.AdUtils;
import com.vallelia.cleaner.StringDecryptor;
import com.kunyu.lib.app_proxy.analytics.AnalyticsRecorder;
import com.mf.mainfunctions.R;
import com.mf.mainfunctions.modules.baidufeed.view.ItemBdView;

import dl.id.IdProvider;
import dl.config.ConfigManager;
import dl.adreport.EventRecorder;
import dl.feed.FeedAdManager;
import dl.feed.cache.BidCache;
import dl.model.FeedItem;
import dl.stats.StatsReporter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BdSelfAdsFeedAdapter extends RecyclerView.Adapter<BdSelfAdsFeedAdapter.ViewHolder> {

    private static final String TAG = StringDecryptor.decrypt("");
    private static final int NORMAL_TYPE = 2;
    private static final int FIRST_AD_TYPE = 3;
    private static final int NORMAL_AD_TYPE = 4;
    private static final String loadMoreText = StringDecryptor.decrypt("");
    private static final int FOOT_TYPE = 1;
    private int lastAdIndex = -1;
    private final Context context;
    private final RecyclerView rvContent;
    private    List<FeedItem<Object>> data2;
    private ItemClickListener listener;
    private ItemBean baiduBean;
    private int ecpm;
    public BdSelfAdsFeedAdapter(Context context, RecyclerView rvContent,ItemBean baiduBean) {
        this.context = context;
        this.rvContent = rvContent;
        this.baiduBean = baiduBean;
        ecpm = AdUtils.parseTrailingNumber(baiduBean.getName());
        this.feedAdManager = new FeedAdManager((Activity) context);
        addListener();
    }

    private final SparseArrayCompat<FrameAdView> adAdapters = new SparseArrayCompat<>();
    private final FeedAdManager feedAdManager;

    private void addListener() {
        rvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                checkShowAd();
            }
        });

    }


    public void checkShowAd() {
        checkShowAd(true);
    }

    @Override
    public int getItemCount() {
       return data2!=null?data2.size()+1:1;
    }

    @Override
    public int getItemViewType(int position) {
        boolean isFooter = position == getItemCount() - 1;
        if (isFooter)
            return FOOT_TYPE;
        else
            return data2.get(position).getType();
    }

    public void removeItem(int position) {
        notifyItemRemoved(position);
        data2.remove(position);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (data2 == null || position >= data2.size()) {
            ((LoadMoreViewHolder) holder).loadMoreView.setText(loadMoreText);
            return;
        }

        FeedItem<Object> feedItem =  data2.get(position);
        if (feedItem.getType() == NORMAL_TYPE) {
            IBasicCPUData data = (IBasicCPUData) data2.get(position).getData();
            ((ViewGroup) holder.itemView).removeAllViews();
            ItemBdView bdView = getBdItemView(holder, data);
            bdView.setItemData(data);
            ((ViewGroup) holder.itemView).addView(bdView);
        } else if (feedItem.getType() == NORMAL_AD_TYPE||feedItem.getType() == FIRST_AD_TYPE) {
            ((AdViewHolder)holder).bindAd(position);
        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == NORMAL_TYPE) {
            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_bd_channel, parent, false));
        }else if (viewType == NORMAL_AD_TYPE||viewType == FIRST_AD_TYPE){
            return new AdViewHolder(LayoutInflater.from(context).inflate(R.layout.item_bd_self_ad, parent, false),viewType==FIRST_AD_TYPE);
        }
        else {
            return new LoadMoreViewHolder(LayoutInflater.from(context).inflate(R.layout.item_foot_view, parent, false));

        }
    }

    private ItemBdView getBdItemView(ViewHolder holder, IBasicCPUData data) {
        ItemBdView bdView = new ItemBdView(context);
        if (bdView.getParent() != null) {
            ((ViewGroup) bdView.getParent()).removeView(bdView);
        }
        List<View> clickView = new ArrayList<>();
        // 需要下载应用的广告以下载按钮作为点击区域，其余以整个条目作为点击区域
        if (TextUtils.equals(data.getType(), StringDecryptor.decrypt("")) && data.isNeedDownloadApp() && SampleConfig.isButtonClickOnly()) {
            clickView.addAll(bdView.getAdClickedButton());
        } else {
            clickView.add(((ViewHolder) holder).itemView);
        }

        //设置点击事件

        data.registerViewForInteraction(holder.itemView, clickView, new ArrayList<>(), new IBasicCPUData.CpuNativeStatusCB() {

            @Override
            public void onAdStatusChanged(String adId, int status) {

            }

            @Override
            public void onNotifyPerformance(String type) {
                if (TextUtils.equals(type, StringDecryptor.decrypt(""))) {
                    if (TextUtils.equals(data.getType(), StringDecryptor.decrypt(""))) {
                        AdEventReporter3.reportRevenue(ecpm,baiduBean.getId());
                        AdEventReporter2.recordAdDisplay(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), null, false, 0L, -1, baiduBean.getId(), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), 0, false);
                    }
                } else if (TextUtils.equals(type, StringDecryptor.decrypt(""))) {
                    if (TextUtils.equals(data.getType(), StringDecryptor.decrypt(""))) {
                        EventRecorder.recordEventParams(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + IdProvider.getInstance().getId(), StringDecryptor.decrypt(""));
                        HashMap<String, String> map = new HashMap<>();
                        map.put(StringDecryptor.decrypt(""), IdProvider.getInstance().getId());
                        map.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                        AnalyticsRecorder.getInstance().reyunAdIdClick(map);
                    }
                    StatsReporter.reportClick((Activity) context, StringDecryptor.decrypt(""));
                    StatsReporter.recordGlobalAppEvent(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));

                }
            }

            @Override
            public void onAdDownloadWindowShow() {

            }

            @Override
            public void onPermissionClose() {

            }

            @Override
            public void onPermissionShow() {

            }

            @Override
            public void onPrivacyClick() {

            }

            @Override
            public void onPrivacyLpClose() {

            }
        });

        bdView.setOnDisLikeClickListener(null);
        bdView.setOnDisLikeClickListener(new ItemBdView.OnDisLikeClickListener() {
            @Override
            public void onDislikeClick() {
                int bindingAdapterPosition = holder.getAdapterPosition();
                data.handleDislikeClick(bdView, bindingAdapterPosition);

            }
        });
        return bdView;
    }

    private static class LoadMoreViewHolder extends ViewHolder {
        private final TextView loadMoreView;

        public LoadMoreViewHolder(View view) {
            super(view);
            loadMoreView = view.findViewById(R.id.tv_load_more);
        }
    }

    public void setData(List<IBasicCPUData> datas, boolean needReload) {
        if (data2 == null || needReload) {
            data2 = new ArrayList<>();
            adAdapters.clear();
            lastAdIndex = -1;
        }
        if (datas!=null)
        for (int i = 0; i < datas.size(); i++) {
            if (TextUtils.equals(StringDecryptor.decrypt(""), datas.get(i).getType())) {
                BidCache.getInstance().add(datas.get(i));
            } else {
                if (ConfigManager.isFeedAdEnabled()) {
                    if (isFirstAdIndex(data2.size())) {
                        FeedItem<Object> item = new FeedItem<>();
                        Object ad = feedAdManager.getAd();
                        item.setData(ad);
                        item.setType(FIRST_AD_TYPE);
                        data2.add(item);

                    }else if (isAdIndex(data2.size())) {
                        FeedItem<Object> item = new FeedItem<>();
                        item.setType(NORMAL_AD_TYPE);

                        data2.add(item);
                    }
                }

                FeedItem<Object> item = new FeedItem<>();
                item.setData(datas.get(i));
                item.setType(NORMAL_TYPE);
                data2.add(item);
            }
        }
    }

    // 首个广告位之后，每隔 adIntervalCount 个条目插入一个广告位
    private boolean isAdIndex(int currentIndex) {
        int startIndex = ConfigManager.getConfig().firstAdIndex - 1;
        int adCount = ConfigManager.getConfig().adIntervalCount;
        boolean isAdIndex = currentIndex > startIndex && (currentIndex - startIndex) % (adCount + 1) == 0;
        return isAdIndex;
    }
    private boolean isFirstAdIndex(int currentIndex){
        int startIndex = ConfigManager.getConfig().firstAdIndex;
        return currentIndex+1==startIndex;
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public interface ItemClickListener {

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    // 列表停止滚动后，为可见的广告位填充广告
    public void checkShowAd(boolean needFeloadAd) {
        if (rvContent.getScrollState()!= RecyclerView.SCROLL_STATE_IDLE){
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) rvContent.getLayoutManager();
        if (layoutManager != null) {
            int firstIndex = layoutManager.findFirstVisibleItemPosition();
            int lastIndex = layoutManager.findLastVisibleItemPosition();
            for (int i = firstIndex; i <= lastIndex; i++) {
                if (i <= 0) continue;
                if (i >= data2.size()) continue;
                if (data2.get(i).getType() != NORMAL_AD_TYPE&&data2.get(i).getType() != FIRST_AD_TYPE) continue;
                if (data2.get(i).getData() instanceof AdInstance) continue;

                if (data2.get(i).getType() == FIRST_AD_TYPE&&AdRegistry.getHolder(StringDecryptor.decrypt("")).getAdToShow() == null) continue;

                if (i==lastAdIndex&&data2.get(i).getType() == NORMAL_AD_TYPE) continue;

                Object ad = feedAdManager.getAd();
                if (ad != null) {
                    data2.get(i).setData(ad);
                    notifyItemChanged(i);

                    lastAdIndex=i;
                }
                if (needFeloadAd) {
                    feedAdManager.prefetch();
                }

            }
        }
    }

    private class AdViewHolder extends ViewHolder {
        private final FrameLayout feedAdContainer;

        public AdViewHolder(@NonNull View itemView,boolean isFirstAdView) {
            super(itemView);
            feedAdContainer = itemView.findViewById(R.id.fl_feed_ad);
        }

        public void bindAd(int position) {
            feedAdContainer.removeAllViews();
            FeedItem item = data2.get(position);
            feedAdContainer.setOnClickListener(null);
            if (item.getData() instanceof AdInstance) {
                BaseAd adView = (AdInstance) item.getData();
                if (adView != null) {
                    feedAdContainer.setVisibility(View.VISIBLE);

                    if (adView instanceof AbstractAd) {
                        AbstractAd abstractAdView = (AbstractAd) adView;
                        abstractAdView.setEventListener(new AdEventListener<AbstractAd>() {
                            @Override
                            public void onExposureFailed(@NonNull AbstractAd ad) {
                            }

                            @Override
                            public void onNetworkUnavailable(@NonNull AbstractAd ad) {
                            }

                            @Override
                            public void onShown(@NonNull AbstractAd ad) {

                            }

                            @Override
                            public void onClicked(@NonNull AbstractAd ad) {
                            }

                            @Override
                            public void onClosed(@NonNull AbstractAd ad) {
                                item.setData(null);
                                notifyItemChanged(position);
                            }
                        });
                    }


                    adView.showInto((Activity) context, feedAdContainer);

                } else {
                    feedAdContainer.setVisibility(View.GONE);

                }
            } else if (item.getData() instanceof IBasicCPUData) {
                IBasicCPUData data = (IBasicCPUData) item.getData();
                if (data == null) {
                    feedAdContainer.setVisibility(View.GONE);
                } else {
                    feedAdContainer.removeAllViews();

                    feedAdContainer.setVisibility(View.VISIBLE);

                    ItemBdView itemView = getBdItemView(this, data);


                    itemView.setItemData(data);


                    feedAdContainer.addView(itemView);

                }
            }
        }
    }
}
