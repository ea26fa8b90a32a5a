// Stand-in for the Sigmob (com.sigmob.windad) SDK.
package com.sigmob.windad.natives;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.sigmob.windad.StandIn;
import com.sigmob.windad.WindAdError;

import java.util.List;

/** An image ad drawn by the project's render; a tap on a bound view is a click, the dislike view closes it. */
public class NativeADData {
    public interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }

    public interface NativeADMediaListener {
        void onVideoLoad();

        void onVideoError(WindAdError error);

        void onVideoStart();

        void onVideoPause();

        void onVideoResume();

        void onVideoCompleted();
    }

    private DislikeInteractionCallback dislikeCallback;

    NativeADData() {
    }

    public String getTitle() {
        return "Sigmob ad";
    }

    public String getDesc() {
        return "";
    }

    public String getIconUrl() {
        return "";
    }

    public String getCTAText() {
        return "";
    }

    public int getAdPatternType() {
        return 1;
    }

    public void connectAdToView(Activity activity, WindNativeAdContainer container, WindNativeAdRender<NativeADData> render) {
        View view = render.createView(activity, getAdPatternType());
        if (view != null) {
            container.removeAllViews();
            container.addView(view);
            render.renderAdView(view, this);
        }
    }

    public void setDislikeInteractionCallback(Activity activity, DislikeInteractionCallback callback) {
        dislikeCallback = callback;
    }

    public void bindViewForInteraction(Context context, View view, List<View> clickViews, List<View> creativeViews, View dislikeView, NativeADEventListener listener) {
        for (List<View> views : List.of(clickViews, creativeViews)) {
            for (View v : views) {
                if (v != null) {
                    v.setOnClickListener(x -> listener.onADClicked());
                }
            }
        }
        if (dislikeView != null) {
            // A tap goes straight to onSelected with fixed values, and onShow and onCancel never
            // come; the SDK first shows a dislike dialog.
            dislikeView.setOnClickListener(v -> {
                if (dislikeCallback != null) {
                    dislikeCallback.onSelected(0, "dislike", true);
                }
            });
        }
        StandIn.post(listener::onADExposed);
    }

    /**
     * Does nothing here; the SDK loads the ad's images into these views.
     */
    public void bindImageViews(Context context, List<ImageView> imageViews, int defaultImage) {
    }

    public void bindMediaView(Context context, ViewGroup mediaLayout, NativeADMediaListener listener) {
    }

    public void destroy() {
        dislikeCallback = null;
    }
}
