/*
 * Shows a Mintegral native ad as an interstitial inside a container the caller supplies, using
 * either a plain or a bidding handler. showInto checks the network, the base class and the ad
 * state, then inflates a fixed layout. The inner NativeViewBinder fills that layout from the
 * campaign and registers it with the matching handler. Once the view is added, iv_close is looked
 * up in the container and a one-second countdown on cacheCountLimit decides when tapping it closes
 * the ad. onDestroyAd releases whichever handler the constructor received.
 */
package com.privitro.zpinterstitialV2;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.privitro.R;
import com.privitro.common.bean.ItemBean;
import com.privitro.common.config.ParametersConfig;
import com.privitro.sdk.SampleConfig;
import com.privitro.utils.AdUtils;
import com.kunyu.lib.app_proxy.app.AppProxy;
import com.mbridge.msdk.nativex.view.MBMediaView;
import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.out.MBBidNativeHandler;
import com.mbridge.msdk.out.MBNativeHandler;
import com.mbridge.msdk.out.MBridgeSDKFactory;
import com.mbridge.msdk.widget.MBAdChoice;

import java.lang.ref.WeakReference;
import java.util.Random;

/**
 * Only one of nativeHandler and bidHandler is set, depending on the constructor used. showInto
 * picks between them by itemBean.isBidding(), not by which one is non-null, so a mismatch makes it
 * return false.
 */
class MintegralNativeInterstitial extends AbstractZpAd implements View.OnClickListener {

    private MBNativeHandler nativeHandler;
    private MBBidNativeHandler bidHandler;
    private Campaign campaign;

    private TextView closeTimerView;
    /**
     * Each tick decrements the shared cacheCountLimit and enables tap-to-close once the count is
     * below 2. It reposts itself every 1000 ms until the count reaches 0. Example starting at 5:
     * the ticks show 4, 3, 2 and 1, and the listener is attached on the tick that shows 1. The
     * next tick shows 0, switches to the plain close text and stops. It is only posted after
     * startCountdown has found a non-null closeTimerView.
     */
    private Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            cacheCountLimit--;
            closeTimerView.setText(AppProxy.getContext().getString(R.string.click_to_close_timer, cacheCountLimit));
            if (cacheCountLimit < 2) {
                enableCloseOnClick();
            }
            closeTimerView.setText(AppProxy.getContext().getString(R.string.click_to_close_timer, cacheCountLimit));
            if (cacheCountLimit <= 0) {
                closeTimerView.setText(R.string.click_to_close);
                closeTimerView.removeCallbacks(countdownTask);
            } else {
                closeTimerView.postDelayed(countdownTask, 1000);
            }
        }
    };

    /**
     * Set only in the constructor, to one fixed layout; showInto refuses to show when it is 0.
     */
    private int layoutId;

    /**
     * Makes sure setOnClickListener happens at most once. It stays false while closeTimerView is
     * null, so a later call can still attach the listener.
     */
    private boolean clickListenerAttached;

    /**
     * Both handler constructors delegate to the campaign-only constructor and then set exactly one
     * handler field.
     */
    public MintegralNativeInterstitial(@NonNull String adPositionTag, @NonNull ItemBean itemBean, MBNativeHandler nativeHandler, Campaign campaign) {
        this(adPositionTag, itemBean, campaign);
        this.nativeHandler = nativeHandler;
    }

    public MintegralNativeInterstitial(@NonNull String adPositionTag, @NonNull ItemBean itemBean, MBBidNativeHandler bidHandler, Campaign campaign) {
        this(adPositionTag, itemBean, campaign);
        this.bidHandler = bidHandler;
    }

    public MintegralNativeInterstitial(@NonNull String adPositionTag, @NonNull ItemBean itemBean, Campaign campaign) {
        super(adPositionTag, itemBean);
        this.campaign = campaign;
        layoutId = R.layout.mtg_native_custom_container_interstitial_o;
    }

    /**
     * Shows the starting count and posts the first tick one second later. If
     * AdUtils.isAboveDislikeThreshold returns true for this position and item, closing is allowed
     * at once rather than after the count drops below 2. Nothing happens when iv_close was not
     * found.
     */
    private void startCountdown() {
        if (null != closeTimerView) {
            closeTimerView.setText(AppProxy.getContext().getString(R.string.click_to_close_timer, cacheCountLimit));
            closeTimerView.setVisibility(View.VISIBLE);
            closeTimerView.postDelayed(countdownTask, 1000);

            if (AdUtils.isAboveDislikeThreshold(ParametersConfig.interstitialConfigs, getAdPositionTag(), itemBean)) {
                enableCloseOnClick();
            }
        }
    }

    private void enableCloseOnClick() {
        if (!clickListenerAttached) {
            if (null != closeTimerView) {
                clickListenerAttached = true;
                closeTimerView.setOnClickListener(this);
            }
        }
    }

    /**
     * Releases the plain handler with release() and the bidding one with bidRelease(), nulling
     * each so a repeated call does nothing.
     */
    @Override
    public void onDestroyAd() {
        if (null != nativeHandler) {
            nativeHandler.release();
            nativeHandler = null;
        }
        if (null != bidHandler) {
            bidHandler.bidRelease();
            bidHandler = null;
        }
    }

    /**
     * Tap-to-close is enabled only while the base-class activity is alive, but notifyClick is
     * called either way.
     */
    public void onShown() {
        if (null != activity && !activity.isFinishing()) {
            enableCloseOnClick();
        }

        notifyClick();
    }

    @Override
    public void onClick(View v) {
        // Zeroing the count first means a tick that is still pending drops to -1, takes the <= 0
        // branch and stops instead of reposting.
        cacheCountLimit = 0;
        if (null != activity && !activity.isFinishing()) {
            closeAd();
        }
    }

    @Override
    public boolean showInto(@Nullable Activity activity, @NonNull ViewGroup container) {
        // Checks run in a fixed order (network, then base class, then handler and campaign for the
        // ad's bidding mode, then layout), and the first failure returns false before any view is
        // touched.
        if (!checkNetwork()) {
            return false;
        }
        if (!super.showInto(activity, container)) {
            return false;
        }
        if (itemBean.isBidding()) {
            if (null == bidHandler || null == campaign) {
                return false;
            }
        } else {
            if (null == nativeHandler || null == campaign) {
                return false;
            }
        }
        if (layoutId == 0) {
            return false;
        }

        // Passes the activity to the SDK inside a WeakReference, so the SDK can use it for dialogs
        // without holding a strong reference to it.
        MBridgeSDKFactory.getMBridgeSDK().updateDialogWeakActivity(new WeakReference<>(activity));

        container.setVisibility(View.VISIBLE);

        // Inflating with a null parent ignores the layout root's own layout params. The root must
        // be a ViewGroup because of the cast on the next line.
        View adView = LayoutInflater.from(activity).inflate(layoutId, null);

        com.privitro.zpinterstitialV2.MintegralNativeInterstitial.NativeViewBinder nativeViewBinder = new com.privitro.zpinterstitialV2.MintegralNativeInterstitial.NativeViewBinder((ViewGroup) adView);
        if (itemBean.isBidding()) {
            nativeViewBinder.bindCampaign(campaign, bidHandler);
        } else {
            nativeViewBinder.bindCampaign(campaign, nativeHandler);
        }

        container.addView(adView);

        // The search covers the whole container, not only adView, and the container is not cleared
        // first, so any earlier iv_close inside it could match.
        closeTimerView = container.findViewById(com.privitro.R.id.iv_close);
        startCountdown();
        this.shown = true;
        return true;
    }

    /**
     * Non-static so that fillCampaign can read the outer activity field.
     */
    private class NativeViewBinder {
        private ViewGroup container;

        private MBMediaView mediaView;
        private ImageView iconView;
        private TextView titleView;
        private TextView descView;
        private Button ctaButton;
        private MBAdChoice adChoiceView;
        private TextView pvView;

        /**
         * All views are looked up once here. Every one except ad_pv is later used without a null
         * check, so the layout must contain them.
         */
        public NativeViewBinder(ViewGroup container) {
            this.container = container;

            mediaView = container.findViewById(R.id.mbridge_mediaview);
            iconView = container.findViewById(R.id.img_logo);
            titleView = container.findViewById(R.id.text_title);
            descView = container.findViewById(R.id.text_desc);
            ctaButton = container.findViewById(R.id.btn_cta);
            adChoiceView = container.findViewById(R.id.ad_choice);

            pvView = container.findViewById(R.id.ad_pv);
        }

        /**
         * Button-only mode registers just the call-to-action button for clicks; otherwise the
         * whole inflated container is registered.
         */
        public void bindCampaign(Campaign campaign, MBNativeHandler nativeHandler) {
            fillCampaign(campaign);

            container.setClickable(true);
            if (SampleConfig.isButtonClickOnly()) {
                nativeHandler.registerView(ctaButton, campaign);
            } else {
                nativeHandler.registerView(container, campaign);
            }
        }

        /**
         * Same as the overload above, but registration goes through the bidding handler.
         */
        public void bindCampaign(Campaign campaign, MBBidNativeHandler bidHandler) {
            fillCampaign(campaign);

            container.setClickable(true);
            if (SampleConfig.isButtonClickOnly()) {
                bidHandler.registerView(ctaButton, campaign);
            } else {
                bidHandler.registerView(container, campaign);
            }
        }

        private void fillCampaign(Campaign campaign) {
            mediaView.setNativeAd(campaign);
            adChoiceView.setCampaign(campaign);
            // Glide is given the application context, so the icon request follows the
            // application's lifecycle rather than the activity's.
            Glide.with(activity.getApplicationContext())
                    .load(campaign.getIconUrl())
                    .into(iconView);
            // Concatenating with "" turns a null name or description into the text "null" instead
            // of passing null to setText.
            titleView.setText(campaign.getAppName() + "");
            descView.setText(campaign.getAppDesc() + "");
            ctaButton.setText(campaign.getAdCall());
            ctaButton.setVisibility(View.VISIBLE);

            if (null != pvView) {
                // random page-view count shown on the ad
                pvView.setText(AppProxy.getContext().getString(R.string.text_ad_pv, new Random().nextInt(22999) + 72009));
            }
        }
    }
}
