// Stand-in for the Kuaishou ad SDK: a self-rendered native ad; its video view is a placeholder.
package com.kwad.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;

public class KsNativeAd {
    private VideoPlayListener videoPlayListener;

    public int getMaterialType() {
        return 1; // video
    }

    public List<KsImage> getImageList() {
        return Collections.emptyList();
    }

    public int getInteractionType() {
        return 2; // web page
    }

    public String getAppName() {
        return "Kuaishou";
    }

    public String getAppIconUrl() {
        return null;
    }

    public String getAdDescription() {
        return "Kuaishou ad";
    }

    public String getActionDescription() {
        return "Open";
    }

    public float getAppScore() {
        return 0f;
    }

    public String getAppDownloadCountDes() {
        return "";
    }

    public void setVideoPlayListener(VideoPlayListener listener) {
        this.videoPlayListener = listener;
    }

    public View getVideoView(Context context, KsAdVideoPlayConfig config) {
        KsAdSDK.post(() -> {
            if (videoPlayListener != null) videoPlayListener.onVideoPlayStart();
        });
        return KsAdSDK.placeholder(context);
    }

    // A placeholder ad downloads nothing, so the listener is never called.
    public void setDownloadListener(KsAppDownloadListener listener) {
    }

    // Registering the views shows the ad; a tap on any of the click views clicks it.
    public void registerViewForInteraction(Activity activity, ViewGroup container, List<View> clickViews,
                                           AdInteractionListener listener) {
        for (View view : clickViews) {
            if (view != null) view.setOnClickListener(v -> listener.onAdClicked(v, this));
        }
        KsAdSDK.post(() -> listener.onAdShow(this));
    }

    public interface VideoPlayListener {
        void onVideoPlayStart();

        void onVideoPlayComplete();

        void onVideoPlayError(int code, int extra);
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, KsNativeAd ad);

        void onAdShow(KsNativeAd ad);

        boolean handleDownloadDialog(DialogInterface.OnClickListener listener);

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();
    }
}
