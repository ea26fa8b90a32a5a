// Stand-in for the Pangle (CSJ) ad SDK: a feed ad; its video view is a placeholder.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

/**
 * Here getAdView gives a blank view and reports play start after 50 ms; Pangle plays real video.
 */
public class TTFeedAd extends TTNativeAd {
    private final Context context;
    private VideoAdListener videoAdListener;

    TTFeedAd(Context context) {
        this.context = context;
    }

    public void setVideoAdListener(VideoAdListener listener) {
        this.videoAdListener = listener;
    }

    public View getAdView() {
        View view = new View(context);
        view.setBackgroundColor(Color.DKGRAY);
        TTAdSdk.post(() -> {
            if (videoAdListener != null) videoAdListener.onVideoAdStartPlay(this);
        });
        return view;
    }

    public interface VideoAdListener {
        void onVideoLoad(TTFeedAd ad);

        void onVideoError(int errorCode, int extraCode);

        void onVideoAdStartPlay(TTFeedAd ad);

        void onVideoAdPaused(TTFeedAd ad);

        void onVideoAdContinuePlay(TTFeedAd ad);

        void onProgressUpdate(long current, long duration);

        void onVideoAdComplete(TTFeedAd ad);
    }
}
