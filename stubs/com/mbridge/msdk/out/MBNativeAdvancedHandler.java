// Stand-in for the Mintegral (com.mbridge.msdk) SDK.
package com.mbridge.msdk.out;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/** Its view group is a placeholder: attaching it is the impression, a tap a click, its close control the close. */
public class MBNativeAdvancedHandler {
    private final Activity activity;
    private final MBridgeIds ids = new MBridgeIds();
    private NativeAdvancedAdListener listener;
    private ViewGroup view;

    public MBNativeAdvancedHandler(Activity activity, String placementId, String unitId) {
        this.activity = activity;
    }

    /**
     * This stub ignores the size, close button, mute and loop settings.
     */
    public void setNativeViewSize(int width, int height) {
    }

    public void setCloseButtonState(MBMultiStateEnum state) {
    }

    public void setPlayMuteState(int state) {
    }

    public void autoLoopPlay(int mode) {
    }

    public void setAdListener(NativeAdvancedAdListener listener) {
        this.listener = listener;
    }

    /**
     * This stub builds a placeholder instead of loading an ad.
     */
    public void load() {
        StandIn.post(() -> {
            if (StandIn.noFill()) {
                listener.onLoadFailed(ids, "no fill");
                return;
            }
            view = StandIn.placeholder(activity, () -> listener.onClick(ids), () -> listener.onClose(ids));
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    listener.onLogImpression(ids);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
            listener.onLoadSuccessed(ids);
        });
    }

    /**
     * The token is ignored, so this loads the same way as load.
     */
    public void loadByToken(String token) {
        load();
    }

    public ViewGroup getAdViewGroup() {
        return view;
    }

    public void release() {
        view = null;
    }
}
