// Stand-in for the Kuaishou ad SDK: a template feed ad whose view is a placeholder.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

public class KsFeedAd {
    private AdInteractionListener listener;

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    // Handing out the view shows the ad; a tap on it clicks, a long press dislikes (closes) it.
    public View getFeedView(Context context) {
        View view = KsAdSDK.placeholder(context);
        view.setOnClickListener(v -> {
            if (listener != null) listener.onAdClicked();
        });
        view.setOnLongClickListener(v -> {
            if (listener != null) listener.onDislikeClicked();
            return true;
        });
        KsAdSDK.post(() -> {
            if (listener != null) listener.onAdShow();
        });
        return view;
    }

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onDislikeClicked();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();
    }
}
