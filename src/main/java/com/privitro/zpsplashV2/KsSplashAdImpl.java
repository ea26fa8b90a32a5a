package com.privitro.zpsplashV2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.privitro.R;
import com.privitro.common.bean.ItemBean;
import com.privitro.common.config.ParametersConfig;
import com.privitro.utils.AdUtils;
import com.vallelia.cleaner.StringDecryptor;
import com.kunyu.lib.app_proxy.app.AppProxy;
import com.kwad.sdk.api.KsSplashScreenAd;

/**
 * Kuaishou splash wrapper with a host-drawn skip countdown.
 */
public class KsSplashAdImpl extends ZpInnerSplashAdImpl {
    private KsSplashScreenAd splashAd;

    /**
     * The countdown uses the inherited retryCount as its seconds value. Skip is enabled below 3,
     * and the ad is dispatched at 0.
     */
    Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            ((TextView) skipView).setText(AppProxy.getContext().getString(R.string.do_ads_click_to_skip, retryCount));
            if (retryCount < 3) {
                bindSkipClick();
            }
            if (retryCount <= 0) {
                dispatchWhenResumed();
            } else {
                skipView.postDelayed(countdownTask, 1000);
            }
            // Decremented after the check, so 0 dispatches once with no repost.
            retryCount--;
        }
    };
    View skipView;
    private boolean skipBound;

    public KsSplashAdImpl(@NonNull String tag, @NonNull ItemBean item, @NonNull KsSplashScreenAd splashAd) {
        super(tag, item);
        this.splashAd = splashAd;
    }

    private void bindSkipClick() {
        // Binds the click listener once, and only when a skip view exists.
        if (!skipBound && skipView != null) {
            skipBound = true;
            skipView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stops the countdown before dispatching, so the task cannot dispatch a second
                    // time.
                    retryCount = 0;
                    skipView.removeCallbacks(countdownTask);
                    dispatchWhenResumed();
                }
            });
        }
    }

    private KsSplashScreenAd.SplashScreenAdInteractionListener interactionListener = new KsSplashScreenAd.SplashScreenAdInteractionListener() {
        @Override
        public void onAdClicked() {
            // After a click, skip becomes available right away.
            bindSkipClick();
            notifyClicked();
            Toast.makeText(AppProxy.getContext(), StringDecryptor
                    .decrypt("p8Kaoenfj+rFiKnCmsvmpu7Y3uz4kurXrtO1TpP1wqr48NzL2pPR66btgKH6xI72y4ee1pb3+qb23NH78pTq3w=="), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onAdShowStart() {
            notifyShow();
        }

        @Override
        public void onAdShowEnd() {
            // End, error and skip all close the splash the same way.
            if (skipView != null) skipView.removeCallbacks(countdownTask);
            dispatchWhenResumed();
        }

        @Override
        public void onDownloadTipsDialogShow() {

        }

        @Override
        public void onDownloadTipsDialogDismiss() {

        }

        @Override
        public void onDownloadTipsDialogCancel() {

        }

        @Override
        public void onAdShowError(int code, String extra) {
            if (skipView != null) skipView.removeCallbacks(countdownTask);
            dispatchWhenResumed();
        }

        @Override
        public void onSkippedAd() {
            if (skipView != null) skipView.removeCallbacks(countdownTask);
            dispatchWhenResumed();
        }
    };

    @Override
    public boolean show2(Activity activity, View skipView, ViewGroup parent) {
        super.show2(activity, skipView, parent);
        if (!ensureAdEnabled()) return false;
        this.skipView = skipView;
        // With no skip view, the countdown never runs, and closing depends on SDK callbacks.
        if (skipView != null) {
            skipView.setVisibility(View.VISIBLE);
            ((TextView) this.skipView)
                    .setText(AppProxy.getContext()
                            .getString(R.string.do_ads_click_to_skip, retryCount));
            skipView.postDelayed(countdownTask, 1000);
            if (AdUtils.isAboveDislikeThreshold(ParametersConfig.splashConfigs, getAdPositionTag(), this.item)){
                bindSkipClick();
            }
        }

        // The SDK view is created with the activity and the listener, then added to the parent.
        parent.addView(splashAd.getView(activity, interactionListener));
        blocked = true;
        return true;
    }
}
