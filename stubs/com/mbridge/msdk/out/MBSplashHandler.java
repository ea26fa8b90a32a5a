// Stand-in for the Mintegral (com.mbridge.msdk) SDK.
package com.mbridge.msdk.out;

import android.app.Activity;
import android.view.ViewGroup;

public class MBSplashHandler {
    private final MBridgeIds ids = new MBridgeIds();
    private MBSplashLoadListener loadListener;
    private MBSplashShowListener showListener;

    public MBSplashHandler(Activity activity, String placementId, String unitId) {
    }

    /**
     * The load timeout is ignored in this stub.
     */
    public void setLoadTimeOut(long millis) {
    }

    public void setSplashLoadListener(MBSplashLoadListener listener) {
        loadListener = listener;
    }

    public void setSplashShowListener(MBSplashShowListener listener) {
        showListener = listener;
    }

    public void preLoad() {
        StandIn.post(() -> {
            if (StandIn.noFill()) {
                loadListener.onLoadFailed(ids, "no fill", 1);
            } else {
                loadListener.onLoadSuccessed(ids, 1);
            }
        });
    }

    public void preLoadByToken(String token) {
        preLoad();
    }

    /** The close control is the skip: it dismisses the splash. */
    public void show(ViewGroup container) {
        // There is no countdown: onAdTick never comes, and the splash stays until it is closed.
        StandIn.show(container, () -> showListener.onAdClicked(ids), () -> showListener.onDismiss(ids, 1));
        showListener.onShowSuccessed(ids);
    }

    public void loadAndShowByToken(String token, ViewGroup container) {
        show(container);
    }
}
