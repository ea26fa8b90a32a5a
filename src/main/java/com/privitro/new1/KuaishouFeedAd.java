/*
 * Wraps a KsFeedAd so the shared ad base can show it. showInto checks the network and the base
 * class, and forwards clicks, shows and dislikes to the base notify methods. It then asks the SDK
 * for a feed view built for the given activity and adds that view if it has no parent. onDestroy
 * does nothing, so the feedAd reference stays set.
 */
package com.privitro.new1;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privitro.common.bean.ItemBean;
import com.kwad.sdk.api.KsFeedAd;

class KuaishouFeedAd extends AbstractAd {
    private KsFeedAd feedAd;

    public KuaishouFeedAd(@NonNull String slot, @NonNull ItemBean itemBean, @NonNull KsFeedAd feedAd) {
        super(slot, itemBean);
        this.feedAd = feedAd;
    }

    @Override
    public boolean showInto(@Nullable Activity activity, @NonNull ViewGroup adContainer) {
        if (!isNetworkReady()) return false;
        if (!super.showInto(activity, adContainer)) return false;

        if (feedAd == null) return false;
        feedAd.setAdInteractionListener(new KsFeedAd.AdInteractionListener() {
            @Override
            public void onAdClicked() {
                notifyClicked();
            }

            @Override
            public void onAdShow() {
                notifyShown();
            }

            @Override
            public void onDislikeClicked() {
                // A dislike is reported as a close.
                notifyClosed();
            }

            @Override
            public void onDownloadTipsDialogDismiss() {

            }

            @Override
            public void onDownloadTipsDialogShow() {

            }
        });

        // The signature allows the activity to be null, and it is passed to the SDK as given.
        View feedView = feedAd.getFeedView(activity);
        // A view that already has a parent is skipped, because ViewGroup.addView throws on such a
        // child. attached is still set and true returned when nothing was added.
        if (feedView != null && feedView.getParent() == null) {
            adContainer.addView(feedView);
        }
        attached = true;

        return true;
    }

    @Override
    public void onDestroy() {

    }
}
