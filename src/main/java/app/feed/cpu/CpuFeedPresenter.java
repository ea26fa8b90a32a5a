package app.feed.cpu;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.mobads.sdk.api.CPUAdRequest;
import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.baidu.mobads.sdk.api.NativeCPUManager;
import com.privitro.common.bean.ItemBean;
import com.privitro.new1.AdRegistry;
import com.vallelia.cleaner.StringDecryptor;
import com.kunyu.lib.app_proxy.analytics.AnalyticsRecorder;

import dl.adcontrol.AdControl;
import com.cc.base.BasePresenter;
import dl.config.ConfigManager;
import app.feed.api.FeedPresenter;
import app.feed.api.FeedView;
import dl.store.LocalCounterStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CpuFeedPresenter extends BasePresenter<FeedView> implements FeedPresenter, NativeCPUManager.IxdaRoListener {

    private final NativeCPUManager cpuManager;
    private int pageIndex;
    private int pageSize;
    private List<IBasicCPUData> ads;
    private String placementId;
    private boolean loading;

    static {
        StringDecryptor.decrypt("");
    }

    public CpuFeedPresenter(Context context, int pageSize, int position, ItemBean itemBean) {
        this.pageSize = pageSize;

        MobadsPermissionSettings.setPermissionReadDeviceID(true);
        MobadsPermissionSettings.setPermissionAppList(true);

        placementId = itemBean.getId();
        if (TextUtils.isEmpty(placementId)) {
            placementId = LocalCounterStore.getString(StringDecryptor.decrypt(""));
        } else {
            LocalCounterStore.putString(StringDecryptor.decrypt(""), placementId);
        }
        if (TextUtils.isEmpty(placementId) || TextUtils.isEmpty(itemBean.getId())) {
            AnalyticsRecorder.getInstance().onThrowable(new RuntimeException(StringDecryptor.decrypt("") + position
                    + StringDecryptor.decrypt("") + placementId + StringDecryptor.decrypt("") + itemBean.getId()));
        }

        cpuManager = new NativeCPUManager(context, placementId, this);

        pageIndex = 1;
        ads = new ArrayList<>();
    }

    private void requestAd() {
        if (loading) {
            return;
        }
        loading = true;
        if (mView != null) {
            mView.showFailedView(false);
        }

        CPUAdRequest.Builder builder = new CPUAdRequest.Builder();
        builder.setDownloadAppConfirmPolicy(3);
        String userId = LocalCounterStore.getString(StringDecryptor.decrypt(""));
        if (TextUtils.isEmpty(userId)) {
            builder.setCustomUserId(StringDecryptor.decrypt(""));
        } else {
            builder.setCustomUserId(userId);
        }
        cpuManager.setRequestParameter(builder.build());

        cpuManager.setRequestTimeoutMillis(10000);

        boolean nAd = !ConfigManager.isFeedAdEnabled() || AdControl.Holder.getInstance().isAdDisabled()
                || AdRegistry.getHolder(StringDecryptor.decrypt("")).getAdToShow() != null
                || AdRegistry.getHolder(StringDecryptor.decrypt("")).getAdToShow() != null;

        cpuManager.loadAd(pageIndex, pageSize, !nAd);
    }

    public void loadMore() {
        pageIndex++;
        requestAd();
    }

    public void refresh() {
        pageIndex = 1;
        requestAd();
    }

    @Override
    public void onAdLoaded(List<IBasicCPUData> list) {
        loading = false;
        if (mView != null) {
            mView.showFailedView(false);
            if (pageIndex == 1) {
                ads.clear();
            }
            int start = ads.size();
            ads.addAll(list);
            mView.showList(list, start);
        }
    }

    @Override
    public void onAdError(String s, int i) {
        loading = false;
        if (mView != null) {
            mView.showFailedView(true);
        }
    }

    @Override
    public void onVideoDownloadSuccess() {
        loading = false;
    }

    @Override
    public void onVideoDownloadFailed() {
        loading = false;
    }

    @Override
    public void onLpCustomEventCallBack(HashMap<String, Object> hashMap, NativeCPUManager.DataPostBackListener dataPostBackListener) {

    }

    @Override
    public void onDisLikeAdClick(int pos, String reason) {
        if (pos >= 0) {
            mView.removeItem(pos);
        }
    }

    @Override
    public void onExitLp() {

    }
}
