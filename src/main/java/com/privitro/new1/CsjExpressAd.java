/*
 * Wraps a TTNativeExpressAd so the shared ad base can place it in a container. showInto checks the
 * network and the base class, and registers a dislike callback when an activity is given. It then
 * adds the SDK view and, for one particular slot, sets a background on the container. onDestroy
 * destroys the SDK ad and drops the reference, so later shows fail.
 */
package com.privitro.new1;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.privitro.R;
import com.privitro.common.bean.ItemBean;
import com.vallelia.cleaner.StringDecryptor;

class CsjExpressAd extends AbstractAd {
    private TTNativeExpressAd expressAd;

    /**
     * Holds the constructor's slot, which showInto compares to choose the container background.
     */
    String placement;

    public CsjExpressAd(@NonNull String slot, @NonNull ItemBean itemBean, @NonNull TTNativeExpressAd expressAd) {
        super(slot, itemBean);
        this.expressAd = expressAd;
        this.placement = slot;
    }

    @Override
    public boolean showInto(@Nullable Activity activity, @NonNull ViewGroup adContainer) {
        if (!isNetworkReady()) return false;
        if (!super.showInto(activity, adContainer)) return false;

        if (expressAd == null) return false;

        // With a null activity no dislike callback is registered, so nothing passes on dislike
        // events.
        if (activity != null) {
            expressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onCancel() {
                    notifyClosed();
                }

                @Override
                public void onSelected(int position, String value, boolean enforce) {
                    // Cancelling and choosing a dislike reason are both reported as a close.
                    notifyClosed();
                }

                @Override
                public void onShow() {
                }
            });
        }

        adContainer.addView(expressAd.getExpressAdView());

        // Only a slot equal to one fixed value gets this background. Other slots leave the
        // container's background unchanged.
        if (!TextUtils.isEmpty(placement) && TextUtils.equals(placement, StringDecryptor.decrypt("BQBXIQ=="))) {
            adContainer.setBackgroundResource(R.drawable.native_done_bg_csj);
        }

        attached = true;

        return true;
    }

    @Override
    public void onDestroy() {
        if (expressAd != null) {
            // Destroys the SDK ad before dropping the reference. After that, showInto returns
            // false.
            expressAd.destroy();
            expressAd = null;
        }
    }
}
