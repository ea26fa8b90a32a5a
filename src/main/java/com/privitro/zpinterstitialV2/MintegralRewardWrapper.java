/*
 * Wraps one of two Mintegral handlers: a plain MBRewardVideoHandler, or a bidding
 * MBBidRewardVideoHandler with its bid token. The constructor used decides which field is set, and
 * the other stays null. showInto tries the plain handler first, then the bid handler. It returns
 * false when neither is set.
 */
package com.privitro.zpinterstitialV2;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privitro.common.bean.ItemBean;
import com.vallelia.cleaner.StringDecryptor;

class MintegralRewardWrapper extends AbstractZpAd {

    private com.mbridge.msdk.out.MBRewardVideoHandler rewardHandler;
    private com.mbridge.msdk.out.MBBidRewardVideoHandler bidHandler;
    /**
     * Set only by the bidding constructor, and passed unchanged to showFromBid.
     */
    private String bidToken;

    protected MintegralRewardWrapper(@NonNull String unitId, @NonNull ItemBean itemBean, com.mbridge.msdk.out.MBRewardVideoHandler rewardHandler) {
        super(unitId, itemBean);
        this.rewardHandler = rewardHandler;
    }

    protected MintegralRewardWrapper(@NonNull String unitId, @NonNull ItemBean itemBean, com.mbridge.msdk.out.MBBidRewardVideoHandler bidHandler, String bidToken) {
        super(unitId, itemBean);
        this.bidHandler = bidHandler;
        this.bidToken = bidToken;
    }


    @Override
    public boolean showInto(@Nullable Activity context, @Nullable ViewGroup adContainer) {
        if (!checkNetwork()) {
            return false;
        }

        if (!isPrepared()) {
            return false;
        }

        if (rewardHandler != null) {
            // Both arguments are decoded strings passed straight to the SDK.
            rewardHandler.show(StringDecryptor.decrypt("cA=="), StringDecryptor.decrypt("cF0K"));
            shown = true;
            return true;
        }

        if (bidHandler != null) {
            bidHandler.showFromBid(bidToken);
            shown = true;
            return true;
        }

        return false;
    }

    @Override
    public void onDestroyAd() {
        super.onDestroyAd();
        // With both references cleared, a later showInto that passes isPrepared reaches the final
        // return false.
        if (this.rewardHandler != null) {
            this.rewardHandler = null;
        }
        if (this.bidHandler != null) {
            this.bidHandler = null;
        }
    }
}
