// Stand-in for the Pangle (CSJ) ad SDK: a self-rendered native ad.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;

public class TTNativeAd {

    public String getTitle() {
        return "Pangle ad";
    }

    public String getDescription() {
        return "Pangle ad";
    }

    public TTImage getIcon() {
        return null;
    }

    public Bitmap getAdLogo() {
        return null;
    }

    public List<TTImage> getImageList() {
        return Collections.emptyList();
    }

    public int getImageMode() {
        return 5; // video
    }

    public int getInteractionType() {
        return 3; // web page
    }

    // Registering the views shows the ad; taps on the click and creative views click it.
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> clickOnlyViews,
                                           List<View> creativeViews, View dislikeView, AdInteractionListener listener) {
        for (List<View> views : List.of(clickViews, clickOnlyViews)) {
            for (View view : views) {
                if (view != null) view.setOnClickListener(v -> listener.onAdClicked(v, this));
            }
        }
        for (View view : creativeViews) {
            if (view != null) view.setOnClickListener(v -> listener.onAdCreativeClick(v, this));
        }
        TTAdSdk.post(() -> listener.onAdShow(this));
    }

    public void setActivityForDownloadApp(Activity activity) {
    }

    // A placeholder ad downloads nothing, so the listener is never called.
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public TTAdDislike getDislikeDialog(Activity activity) {
        return new TTAdDislike();
    }

    public void destroy() {
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }
}
