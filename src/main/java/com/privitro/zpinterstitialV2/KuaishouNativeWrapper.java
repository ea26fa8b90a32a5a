/*
 * Shows a Kuaishou native ad as a card. showInto inflates the card with the app name and
 * description, puts it in the container and registers it with the SDK for clicks and impressions.
 * A one-second countdown runs on the close view, starting at cacheCountLimit. The close view only
 * accepts taps after bindCloseClick, which runs on an ad click, when the count drops below 2, or
 * at once when AdUtils.isAboveDislikeThreshold holds.
 */
package com.privitro.zpinterstitialV2;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsNativeAd;
import com.privitro.R;
import com.privitro.common.bean.ItemBean;
import com.privitro.common.config.ParametersConfig;
import com.privitro.utils.AdUtils;
import com.kunyu.lib.app_proxy.app.AppProxy;

import java.util.ArrayList;
import java.util.List;

/**
 * Kuaishou native ad shown as a card in the container, with a "click to close (N)" countdown.
 * AdLoader sets no listener on this ad; the card registers its own.
 */
class KuaishouNativeWrapper extends AbstractZpAd implements View.OnClickListener {
    private KsNativeAd ksNativeAd;
    private View countdownView;
    private boolean closeClickBound;

    protected KuaishouNativeWrapper(@NonNull String unitId, @NonNull ItemBean itemBean, KsNativeAd ksNativeAd) {
        super(unitId, itemBean);
        this.ksNativeAd = ksNativeAd;
    }

    @Override
    public boolean showInto(@Nullable Activity activity, @Nullable ViewGroup container) {
        if (!checkNetwork()) {
            return false;
        }
        // Unlike the base class, this wrapper requires a container, since the card is drawn into
        // it.
        if (!super.showInto(activity, container) || adContainer == null) {
            return false;
        }
        if (ksNativeAd == null || !isPrepared()) {
            return false;
        }

        View adView = LayoutInflater.from(activity).inflate(R.layout.m_native_container_interstitial, adContainer, false);
        ((TextView) adView.findViewById(R.id.text_title)).setText(ksNativeAd.getAppName());
        ((TextView) adView.findViewById(R.id.text_desc)).setText(ksNativeAd.getAdDescription());
        adContainer.setVisibility(View.VISIBLE);
        // An earlier closeAd may have left the container INVISIBLE, so it is made visible and
        // emptied before the card goes in.
        adContainer.removeAllViews();
        adContainer.addView(adView);

        List<View> clickViews = new ArrayList<>();
        clickViews.add(adView);
        ksNativeAd.registerViewForInteraction(activity, adContainer, clickViews, new KsNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, KsNativeAd ad) {
                notifyClick();
                // A click on the card also makes the close view tappable at once.
                bindCloseClick();
            }

            @Override
            public void onAdShow(KsNativeAd ad) {
                notifyImpression();
            }

            @Override
            public boolean handleDownloadDialog(DialogInterface.OnClickListener listener) {
                return false;
            }

            @Override
            public void onDownloadTipsDialogShow() {
            }

            @Override
            public void onDownloadTipsDialogDismiss() {
            }
        });

        // The close view is looked up after the card was added to the emptied container, so it
        // comes from the inflated card.
        countdownView = adContainer.findViewById(R.id.iv_close);
        ((TextView) countdownView).setText(AppProxy.getContext().getString(R.string.click_to_close_timer, cacheCountLimit));
        countdownView.setVisibility(View.VISIBLE);
        countdownView.postDelayed(countdownRunnable, 1000);
        if (AdUtils.isAboveDislikeThreshold(ParametersConfig.interstitialConfigs, getAdPositionTag(), itemBean)) {
            bindCloseClick();
        }

        shown = true;
        return true;
    }

    private void bindCloseClick() {
        // closeClickBound keeps the click listener from being set twice when several triggers
        // fire.
        if (!closeClickBound && countdownView != null) {
            closeClickBound = true;
            countdownView.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // The pending tick is removed first, so the countdown stops updating the view after the
        // close.
        countdownView.removeCallbacks(countdownRunnable);
        closeAd();
    }

    @Override
    public void onDestroyAd() {
        // Dropping the reference is the only teardown here; it runs through destroy, which closeAd
        // calls.
        ksNativeAd = null;
    }

    private final Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            // From the default 5 the text shows 4, 3, 2 and then 1, at which point the close click
            // is bound. At 0 the plain close text replaces the timer and no further tick is
            // posted.
            cacheCountLimit--;
            if (cacheCountLimit < 2) {
                bindCloseClick();
            }
            if (cacheCountLimit <= 0) {
                ((TextView) countdownView).setText(R.string.click_to_close);
            } else {
                ((TextView) countdownView).setText(AppProxy.getContext().getString(R.string.click_to_close_timer, cacheCountLimit));
                countdownView.postDelayed(countdownRunnable, 1000);
            }
        }
    };
}
