/*
 * Shows a GroMore express native ad in a container. showInto checks the network and the base
 * class, wires the dislike and express listeners, then asks the ad to render. The express view is
 * only added to the container once rendering succeeds, so the work finishes after showInto has
 * already returned true.
 */
package com.privitro.new1;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener;
import com.privitro.common.bean.ItemBean;

/**
 * Wraps a GroMore express native ad: it is rendered when shown and its view goes into the container.
 */
class GmNativeAdWrapper extends AbstractAd {
    private GMNativeAd nativeAd;

    public GmNativeAdWrapper(@NonNull String slot, @NonNull ItemBean itemBean, @NonNull GMNativeAd nativeAd) {
        super(slot, itemBean);
        this.nativeAd = nativeAd;
    }

    @Override
    public boolean showInto(@Nullable Activity activity, @NonNull ViewGroup adContainer) {
        if (!isNetworkReady()) return false;
        if (!super.showInto(activity, adContainer)) return false;
        if (nativeAd == null) return false;
        // Picking any dislike option counts as closing the ad; showing, cancelling or refusing the
        // dislike dialog changes nothing.
        nativeAd.setDislikeCallback(activity, new GMDislikeCallback() {
            @Override
            public void onShow() {
            }

            @Override
            public void onSelected(int position, String value) {
                notifyClosed();
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onRefuse() {
            }
        });
        // Both listeners are set before render() is called, since render reports its outcome
        // through this listener.
        nativeAd.setNativeAdListener(new GMNativeExpressAdListener() {
            @Override
            public void onAdShow() {
                notifyShown();
            }

            @Override
            public void onAdClick() {
                notifyClicked();
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                notifyExposureFailed();
            }

            @Override
            public void onRenderSuccess(float width, float height) {
                // The view is added only while it has no parent, and it replaces whatever the
                // container held; a view already attached elsewhere is left where it is.
                View view = nativeAd.getExpressView();
                if (view != null && view.getParent() == null) {
                    adContainer.removeAllViews();
                    adContainer.addView(view);
                }
            }
        });
        nativeAd.render();
        // attached is set once render has been requested, before the render outcome is known.
        attached = true;
        return true;
    }

    @Override
    public void onDestroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }
}
