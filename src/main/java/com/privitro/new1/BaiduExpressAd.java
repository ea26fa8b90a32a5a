/*
 * Wraps a Baidu express ad response so the shared ad base can show it in a container, report its
 * lifecycle and take part in bidding. showInto checks the network and the base class first. It
 * then binds the interaction, privacy and dislike listeners, renders, and attaches the SDK's view.
 * Listener callbacks forward clicks, exposures, render failures and dislikes to the base notify
 * methods. Bid outcomes reach the base class before the SDK. Expiry combines the SDK's
 * availability flag with the base-class timer.
 */
package com.privitro.new1;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.mobads.sdk.api.ExpressResponse;
import com.privitro.ItemSlot;
import com.privitro.PriceLevel;
import com.privitro.common.bean.ItemBean;
import com.vallelia.cleaner.StringDecryptor;

import java.util.concurrent.TimeUnit;

class BaiduExpressAd extends AbstractAd {
    private ExpressResponse expressResponse;

    public BaiduExpressAd(@NonNull String slot, @NonNull ItemBean itemBean, ExpressResponse expressResponse) {
        super(slot, itemBean);
        this.expressResponse = expressResponse;

        // Sets the base expiry window to 30 minutes, which is 1,800,000 ms. isExpired can still
        // end the ad earlier if the SDK reports it unavailable.
        expireMillis = TimeUnit.MINUTES.toMillis(30);
    }

    /**
     * Sets every listener before calling render(), so render success or failure callbacks already
     * have a receiver. It runs inside showInto, before the express view is read.
     */
    private void bindListenersAndRender() {
        expressResponse.setInteractionListener(new ExpressResponse.ExpressInteractionListener() {
            @Override
            public void onAdClick() {
                notifyClicked();
            }

            @Override
            public void onAdExposed() {
                notifyShown();
            }

            @Override
            public void onAdRenderFail(View view, String s, int i) {
                // A render failure counts as a failed exposure, not as a close.
                notifyExposureFailed();
            }

            @Override
            public void onAdRenderSuccess(View view, float v, float v1) {

            }

            @Override
            public void onAdUnionClick() {
                // Both the plain click and the union click map to the same notifyClicked.
                notifyClicked();
            }
        });

        // None of these download-window or privacy events is passed on to the base class.
        expressResponse.setAdPrivacyListener(new ExpressResponse.ExpressAdDownloadWindowListener() {
            @Override
            public void adDownloadWindowClose() {

            }

            @Override
            public void adDownloadWindowShow() {

            }

            @Override
            public void onADPermissionClose() {

            }

            @Override
            public void onADPermissionShow() {

            }

            @Override
            public void onADPrivacyClick() {

            }
        });

        expressResponse.setAdDislikeListener(new ExpressResponse.ExpressDislikeListener() {
            @Override
            public void onDislikeItemClick() {
                // Only picking a dislike item closes the ad. Opening or dismissing the dislike
                // window changes nothing.
                notifyClosed();
            }

            @Override
            public void onDislikeWindowClose() {

            }

            @Override
            public void onDislikeWindowShow() {

            }
        });

        expressResponse.render();
    }

    @Override
    public boolean showInto(@Nullable Activity activity, @NonNull ViewGroup adContainer) {
        if (!isNetworkReady()) return false;
        if (!super.showInto(activity, adContainer)) return false;

        // A response cleared by onDestroy makes the show fail here, before any listener is bound.
        if (expressResponse == null) return false;

        bindListenersAndRender();

        View view = expressResponse.getExpressAdView();
        // With no view, the method returns false and attached stays as it was, even though
        // listeners were bound and render() was called.
        if (view == null) {
            return false;
        } else {
            expressResponse.bindInteractionActivity(activity);
            adContainer.addView(view);
            // attached is set only once the SDK view is actually inside the container.
            attached = true;
            return true;
        }
    }

    @Override
    public void reportBidResult(ItemSlot param) {
        super.reportBidResult(param);

        // Each losing price level gets its own loss code for the SDK. LOW_FLOOR_PRICE and
        // LOW_OTHER_PRICE have distinct codes, and every other level shares a third.
        if (param.getSlot() == PriceLevel.LOW_FLOOR_PRICE) {
            expressResponse.biddingFail(StringDecryptor.decrypt("c18L"));
        } else if (param.getSlot() == PriceLevel.LOW_OTHER_PRICE) {
            expressResponse.biddingFail(StringDecryptor.decrypt("c18K"));
        } else {
            expressResponse.biddingFail(StringDecryptor.decrypt("eF8J"));
        }

    }

    @Override
    public void reportBid(int winnerPrice) {
        super.reportBid(winnerPrice);

        // The win goes to the SDK with an empty string. The winning price itself reaches only the
        // base class.
        expressResponse.biddingSuccess("");
    }

    @Override
    public boolean isExpired() {
        // The null check comes first, so isAdAvailable is never called on a destroyed response. A
        // destroyed or unavailable ad counts as expired whatever the timer says.
        return expressResponse == null ||
                !expressResponse.isAdAvailable() ||
                super.isExpired();
    }

    @Override
    public void onDestroy() {
        if (expressResponse != null) {
            expressResponse = null;
        }
    }

    @Override
    public String getECPMLevel() {
        // Returns the level string the SDK reports for this response.
        return expressResponse.getECPMLevel();
    }
}
