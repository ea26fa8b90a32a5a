/*
 * Shows a native campaign from the MBridge SDK as a splash view, using either a plain or a bidding
 * handler according to item.isBidding(). show2 checks that the matching handler and the campaign
 * are present, inflates the layout, binds the campaign through CampaignViewHolder and attaches it.
 * It then starts a skip countdown that ends the ad through dispatchWhenResumed, either on the last
 * tick or on a skip tap. removeContainerViews releases whichever handler was supplied.
 */
package com.privitro.zpsplashV2;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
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

class MbNativeSplashAd extends ZpInnerSplashAdImpl {

    private MBNativeHandler nativeHandler;
    private MBBidNativeHandler bidHandler;
    private final Campaign campaign;
    private CharSequence appName;
    private Drawable appIcon;

    /**
     * The two public constructors differ only in which handler they store; show2 later requires
     * the one that matches item.isBidding().
     */
    public MbNativeSplashAd(@NonNull String positionId, @NonNull ItemBean item, MBNativeHandler nativeHandler, Campaign campaign) {
        this(positionId, item, campaign);
        this.nativeHandler = nativeHandler;
    }
    public MbNativeSplashAd(@NonNull String positionId, @NonNull ItemBean item, MBBidNativeHandler bidHandler, Campaign campaign) {
        this(positionId, item, campaign);
        this.bidHandler = bidHandler;
    }

    public MbNativeSplashAd(String did, ItemBean item, Campaign campaign) {
        super(did, item);
        Context context = AppProxy.getContext();
        layoutId = R.layout.mtg_native_custom_splash;

        // The host application's own label and icon are shown in ad_applabel and ad_applogo by
        // bindCampaign.
        appName = context.getPackageManager().getApplicationLabel(context.getApplicationInfo());
        appIcon = context.getPackageManager().getApplicationIcon(context.getApplicationInfo());
        this.campaign = campaign;
    }

    /**
     * Each tick shows the value before it decrements. From 5 the skip view reads 5, 5, 4, 3, 2, 1
     * and 0 at one-second steps, and the ad closes on the 0 tick. Tap-to-skip turns on at the tick
     * showing 2.
     */
    int countdown = 5;
    // Ticks the skip countdown once per second and closes the ad when it reaches zero.
    Runnable countdownRunnable = () -> {
        ((TextView) this.skipView).setText(AppProxy.getContext().getString(R.string.do_ads_click_to_skip,(countdown)));
        if (countdown < 3) {
            bindSkipClick();
        }
        if (countdown <= 0) {
            dispatchWhenResumed();
        }else {
            this.skipView.postDelayed(this.countdownRunnable, 1000);
        }
        countdown--;
    };

    private boolean clickListenerSet;

    private void showSkipButton() {
        // Needs a non-null skipView; show2 checks this before calling.
        skipView.setVisibility(View.VISIBLE);
        ((TextView)skipView).setText(AppProxy.getContext().getString(R.string.do_ads_click_to_skip,(countdown)));
        skipView.postDelayed(countdownRunnable, 1000);

        // Above the dislike threshold, the skip tap works immediately instead of after the
        // countdown.
        if (AdUtils.isAboveDislikeThreshold(ParametersConfig.splashConfigs, getAdPositionTag(), item)) {
            bindSkipClick();
        }
    }

    private void bindSkipClick() {
        if (!clickListenerSet && skipView != null){
            clickListenerSet = true;
            skipView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    countdown = 0;
                    // Removing the pending tick keeps the countdown from dispatching again after
                    // the tap.
                    skipView.removeCallbacks(countdownRunnable);
                    dispatchWhenResumed();
                }
            });
        }

    }
    private int layoutId;
    View skipView;
    private Activity activity;

    @Override
    public void removeContainerViews() {
        // Each handler is released and then nulled, so a second call does nothing.
        if (nativeHandler != null) {
            nativeHandler.release();
            nativeHandler = null;
        }
        if (bidHandler != null) {
            bidHandler.bidRelease();
            bidHandler = null;
        }
    }

    @Nullable
    private ViewGroup container2;


    /**
     * skipView is only made clickable while the activity is alive, but notifyClicked is still sent.
     */
    public void skip() {
        if (null != activity && !activity.isFinishing()) {
            bindSkipClick();
        }
        notifyClicked();
    }


    @Override
    public boolean show2(@Nullable Activity activity, View skipView, @NonNull ViewGroup container2) {
        super.show2(activity, skipView, container2);
        if (!ensureAdEnabled()) {
            return false;
        }
        // The bidding flag decides which handler must be present. A missing handler or campaign
        // means nothing is shown.
        if (item.isBidding()) {
            if (bidHandler == null || campaign == null) {
                return false;
            }
        } else {
            if (nativeHandler == null || campaign == null) {
                return false;
            }
        }

        if (layoutId == 0) {
            return false;
        }
        this.activity = activity;
        this.skipView = skipView;
        this.container2 = container2;

        // The SDK receives only a weak reference, so holding it does not keep the activity alive.
        MBridgeSDKFactory.getMBridgeSDK().updateDialogWeakActivity(new WeakReference<>(activity));
        // Inflated without a root, so the layout takes default parameters from container2 when it
        // is added.
        View layout = LayoutInflater.from(activity).inflate(layoutId, null);
        CampaignViewHolder campaignViewHolder = new CampaignViewHolder((ViewGroup) layout);
        if (item.isBidding()) {
            campaignViewHolder.bindToBidHandler(campaign, bidHandler);
        }else {
            campaignViewHolder.bindToHandler(campaign, nativeHandler);
        }
        // The layout is attached before the countdown starts, and blocked is set only on this
        // success path.
        container2.addView(layout);
        if (skipView != null) {
            showSkipButton();
        }
        blocked = true;
        return true;
    }

    private class CampaignViewHolder {
        private MBMediaView mediaView;
        private ImageView logoImage;
        private TextView titleText;
        private TextView descText;
        private Button ctaButton;
        private MBAdChoice adChoice;
        private ViewGroup clickContainer;
        ImageView appLogo;
        TextView appLabel;
        public CampaignViewHolder(ViewGroup layout) {
            clickContainer = layout;
            mediaView = (MBMediaView) layout.findViewById(R.id.mbridge_mediaview);
            logoImage = (ImageView) layout.findViewById(R.id.img_logo);
            titleText = (TextView) layout.findViewById(R.id.text_title);
            descText = (TextView) layout.findViewById(R.id.text_desc);
            ctaButton = (Button) layout.findViewById(R.id.btn_cta);
            adChoice = (MBAdChoice) layout.findViewById(R.id.ad_choice);

            appLogo = (ImageView) layout.findViewById(R.id.ad_applogo);
            appLabel = (TextView) layout.findViewById(R.id.ad_applabel);
        }

        public void bindToHandler(Campaign campaign, MBNativeHandler nativeHandler) {
            bindCampaign(campaign);
            clickContainer.setClickable(true);
            // In button-only mode just the call-to-action button is registered for clicks;
            // otherwise the whole layout is registered.
            if (SampleConfig.isButtonClickOnly()) {
                nativeHandler.registerView(ctaButton, campaign);
            } else {
                nativeHandler.registerView(clickContainer, campaign);

            }
        }

        public void bindToBidHandler(Campaign campaign, MBBidNativeHandler nativeHandler) {
            bindCampaign(campaign);
            clickContainer.setClickable(true);
            if (SampleConfig.isButtonClickOnly()) {
                nativeHandler.registerView(ctaButton, campaign);
            } else {
                nativeHandler.registerView(clickContainer, campaign);

            }
        }

        private void bindCampaign(Campaign campaign) {
            mediaView.setNativeAd(campaign);
            adChoice.setCampaign(campaign);
            // The icon loads through the application context, so the request is not tied to the
            // activity's lifecycle.
            Glide.with(activity.getApplicationContext()).load(campaign.getIconUrl()).into(logoImage);
            titleText.setText("" + campaign.getAppName());
            descText.setText("" + campaign.getAppDesc());
            ctaButton.setText(campaign.getAdCall());
            ctaButton.setVisibility(View.VISIBLE);
            // These show the host application's name and icon, not the campaign's.
            appLabel.setText(appName);
            appLogo.setImageDrawable(appIcon);
        }
    }
}
