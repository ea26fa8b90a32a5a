/*
 * Loads one native ad into nativeAdContainer. On the first call loadNativeAd takes the loader for
 * the subclass's placement from AdRegistry and builds the slot, with a listener and size info that
 * read the subclass's abstract getters. Each call then sets that slot on the loader and tries a
 * load. When the ad is prepared it is shown in the container and onAdLoaded makes the container
 * visible. On close the container is emptied and the onAdClose hook runs.
 */
package com.su.bs.ui.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privitro.new1.AdRegistry;
import com.privitro.new1.AdListener3;
import com.privitro.new1.AdLoader2;
import com.privitro.new1.AdSizeInfo;
import com.privitro.utils.DimenUtils;

/**
 * Base of the fragments that show one native ad in nativeAdContainer; adsTag names the fragment
 * to the ad layer, the subclass names the placement and its chance key and value.
 */
public abstract class BaseAdFragment extends BaseFragment {

    protected String adsTag;
    protected ViewGroup nativeAdContainer;
    /**
     * Built once along with the loader and reused by every later load.
     */
    protected AdLoader2.AdSlot2 mAdModel;
    private AdLoader2 adLoader;

    protected abstract String getNativeChValue();

    protected abstract String getNativePlacement();

    protected abstract String getNativeChKey();

    protected abstract String getNativeAdPointValue();

    protected void loadNativeAd() {
        // A detached fragment loads nothing, and the loader is not created on that call.
        if (getActivity() == null) {
            return;
        }
        // The loader and slot are created together on the first call only, and the placement is
        // read at that point, so a later change in getNativePlacement does not switch loaders.
        if (adLoader == null) {
            adLoader = AdRegistry.getHolder(getNativePlacement());
            mAdModel = new AdLoader2.AdSlot2.Builder(new AdListener3() {
                @Override
                public void onAdPrepared() {
                    // The fragment may have been detached while the ad loaded. When show returns
                    // false the container keeps its state and onAdLoaded is not called.
                    if (getActivity() != null && adLoader.show(getActivity(), nativeAdContainer)) {
                        onAdLoaded();
                    }
                }

                @Override
                public void onAdImpressed() {
                }

                @Override
                public void onAdClicked() {
                }

                @Override
                public void onAdClosed() {
                    // Removes the closed ad's views but leaves the container's visibility as it
                    // is.
                    if (nativeAdContainer != null) {
                        nativeAdContainer.removeAllViews();
                    }
                    onAdClose();
                }

                @Override
                public void onAdFailed() {
                }
            }, new AdSizeInfo() {
                @NonNull
                @Override
                public String getAdPositionTag() {
                    return getNativePlacement();
                }

                @Nullable
                @Override
                public String getChanceKey() {
                    return getNativeChKey();
                }

                @Nullable
                @Override
                public String getChanceValue() {
                    return getNativeChValue();
                }

                @Override
                public int getAdRequestAcceptedAdWidthInDp() {
                    return DimenUtils.getAdWidthDp(0);
                }

                @Override
                public int getAdRequestAcceptedAdHeightInDp() {
                    return 0;
                }
            }).build();
        }
        // The slot is set again before every tryLoad, not only when it was built.
        adLoader.setAdConfig(mAdModel);
        adLoader.tryLoad(getActivity());
    }

    /**
     * Makes the container visible after a successful show; an override must call super to keep
     * this.
     */
    public void onAdLoaded() {
        if (nativeAdContainer != null) {
            nativeAdContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs after the container has been emptied on close; the default does nothing.
     */
    public void onAdClose() {
    }
}
