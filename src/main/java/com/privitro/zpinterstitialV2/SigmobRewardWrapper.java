/*
 * Wraps a WindRewardedVideoAd. showInto sets shown only when the SDK's show call returns true.
 * onDestroyAd destroys the ad and clears the field, so a later showInto stops at the null check.
 */
package com.privitro.zpinterstitialV2;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privitro.common.bean.ItemBean;
import com.sigmob.windad.rewardedVideo.WindRewardedVideoAd;

class SigmobRewardWrapper extends AbstractZpAd {
    private WindRewardedVideoAd windRewardAd;

    protected SigmobRewardWrapper(@NonNull String unitId, @NonNull ItemBean itemBean, WindRewardedVideoAd windRewardAd) {
        super(unitId, itemBean);
        this.windRewardAd = windRewardAd;
    }

    @Override
    public boolean showInto(@Nullable Activity context, @Nullable ViewGroup adContainer) {
        if (!checkNetwork()) {
            return false;
        }

        if (windRewardAd == null || !isPrepared()) {
            return false;
        }
        // A false result from the SDK leaves shown untouched and is passed back to the caller.
        if (!windRewardAd.show(context, null)) {
            return false;
        }
        shown = true;
        return true;
    }


    @Override
    public void onDestroyAd() {
        super.onDestroyAd();
        if (windRewardAd != null) {
            windRewardAd.destroy();
            windRewardAd = null;
        }

    }


}
