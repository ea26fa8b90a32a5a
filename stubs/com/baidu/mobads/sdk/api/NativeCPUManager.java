// Stand-in for the Baidu Mobads SDK.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** The content feed: a load hands back as many plain news items as the request asks for. */
public class NativeCPUManager {
    public interface IxdaRoListener {
        void onAdLoaded(List<IBasicCPUData> list);

        void onAdError(String msg, int code);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpCustomEventCallBack(HashMap<String, Object> data, DataPostBackListener listener);

        void onDisLikeAdClick(int position, String reason);

        void onExitLp();
    }

    public interface DataPostBackListener {
    }

    private final IxdaRoListener listener;

    public NativeCPUManager(Context context, String appsid, IxdaRoListener listener) {
        this.listener = listener;
    }

    public void setRequestParameter(CPUAdRequest request) {
    }

    public void setRequestTimeoutMillis(int millis) {
    }

    /**
     * Builds items locally instead of fetching a feed: page 2 with pageSize 3 gives three news
     * titles numbered 1 to 3, or error 3040 when the no-fill property is set.
     */
    public void loadAd(int pageIndex, int pageSize, boolean showAd) {
        StandIn.post(() -> {
            if (StandIn.noFill()) {
                listener.onAdError("no fill", 3040);
                return;
            }
            List<IBasicCPUData> list = new ArrayList<>();
            for (int i = 0; i < pageSize; i++) {
                list.add(new News("Page " + pageIndex + ", item " + (i + 1)));
            }
            listener.onAdLoaded(list);
        });
    }

    /** A news item: a tap on a bound view reports a click. */
    private class News implements IBasicCPUData {
        private final String title;

        News(String title) {
            this.title = title;
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public String getType() {
            return "news";
        }

        @Override
        public boolean isNeedDownloadApp() {
            return false;
        }

        @Override
        public void registerViewForInteraction(View view, List<View> clickViews, List<View> creativeViews, CpuNativeStatusCB callback) {
            StandIn.onClick(clickViews, () -> callback.onNotifyPerformance("click"));
        }

        @Override
        public void handleDislikeClick(View view, int position) {
            listener.onDisLikeAdClick(position, "dislike");
        }
    }
}
