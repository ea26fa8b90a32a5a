// Stand-in for the Baidu Mobads SDK.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/** A placeholder view: a tap is a click, its close control is the dislike. */
public class ExpressResponse {
    public interface ExpressInteractionListener {
        void onAdClick();

        void onAdExposed();

        void onAdRenderFail(View view, String reason, int code);

        void onAdRenderSuccess(View view, float width, float height);

        void onAdUnionClick();
    }

    public interface ExpressAdDownloadWindowListener {
        void adDownloadWindowShow();

        void adDownloadWindowClose();

        void onADPermissionShow();

        void onADPermissionClose();

        void onADPrivacyClick();
    }

    public interface ExpressDislikeListener {
        void onDislikeWindowShow();

        void onDislikeItemClick();

        void onDislikeWindowClose();
    }

    private final String ecpmLevel = StandIn.ecpmLevel();
    private final FrameLayout view;
    private ExpressInteractionListener interactionListener;
    private ExpressDislikeListener dislikeListener;

    ExpressResponse(Context context) {
        view = new FrameLayout(context);
        view.addView(StandIn.placeholder(context, () -> {
            if (interactionListener != null) {
                interactionListener.onAdClick();
            }
        }));
        TextView close = new TextView(context);
        close.setText("Close");
        close.setOnClickListener(v -> {
            if (dislikeListener != null) {
                dislikeListener.onDislikeItemClick();
            }
        });
        view.addView(close);
    }

    public void setInteractionListener(ExpressInteractionListener listener) {
        interactionListener = listener;
    }

    public void setAdPrivacyListener(ExpressAdDownloadWindowListener listener) {
    }

    public void setAdDislikeListener(ExpressDislikeListener listener) {
        dislikeListener = listener;
    }

    /**
     * Nothing is drawn here: render only reports success with the placeholder view and then an
     * exposure, whereas the Baidu SDK renders the ad's template.
     */
    public void render() {
        StandIn.post(() -> {
            if (interactionListener != null) {
                interactionListener.onAdRenderSuccess(view, -1, -2);
                interactionListener.onAdExposed();
            }
        });
    }

    public View getExpressAdView() {
        return view;
    }

    public void bindInteractionActivity(Activity activity) {
    }

    /**
     * This always returns true here; the SDK answers whether the ad is still valid to show.
     */
    public boolean isAdAvailable() {
        return true;
    }

    public String getECPMLevel() {
        return ecpmLevel;
    }

    public void biddingSuccess(String secondPrice) {
    }

    public void biddingFail(String reason) {
    }
}
