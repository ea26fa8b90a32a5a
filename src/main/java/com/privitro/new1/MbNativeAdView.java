package com.privitro.new1;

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
import com.privitro.sdk.SampleConfig;
import com.vallelia.cleaner.StringDecryptor;
import com.kunyu.lib.app_proxy.app.AppProxy;
import com.mbridge.msdk.nativex.view.MBMediaView;
import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.out.MBBidNativeHandler;
import com.mbridge.msdk.out.MBNativeHandler;
import com.mbridge.msdk.out.MBridgeSDKFactory;
import com.mbridge.msdk.widget.MBAdChoice;

import java.lang.ref.WeakReference;
import java.util.Random;

class MbNativeAdView extends AbstractAd {

    private int layoutId;
    private MBNativeHandler nativeHandler;
    private MBBidNativeHandler bidHandler;
    private Campaign campaign;

    public MbNativeAdView(@NonNull String id, @NonNull ItemBean itemBean, MBNativeHandler nativeHandler, Campaign campaign) {
        this(id, itemBean, campaign);
        this.nativeHandler = nativeHandler;
    }
    @Override
    public boolean showInto(@Nullable Activity activity, @NonNull ViewGroup container) {
        if (!isNetworkReady()) {
            return false;
        }

        if (!super.showInto(activity, container)) {
            return false;
        }

        if (itemBean.isBidding()) {
            if (null == bidHandler || campaign == null) {
                return false;
            }
        } else {
            if (null == nativeHandler || campaign == null) {
                return false;
            }
        }

        if (layoutId == 0) {
            return false;
        }
        MBridgeSDKFactory.getMBridgeSDK().updateDialogWeakActivity(new WeakReference<Activity>(activity));
        View adView = LayoutInflater.from(activity).inflate(layoutId, null);
        MbViewHolder mbViewHolder = new MbViewHolder((ViewGroup) adView);


        if (itemBean.isBidding()) {
            mbViewHolder.bindBidHandler(campaign, bidHandler);
        } else {
            mbViewHolder.bindNativeHandler(campaign, nativeHandler);
        }
        container.addView(adView);
        mbViewHolder.closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Activity current = MbNativeAdView.this.activity;
                if (current != null && !current.isFinishing()) {
                    notifyClosed();
                }
            }
        });
        attached = true;
        return true;
    }

    @Override
    public void onDestroy() {
        if (null != nativeHandler) {
            nativeHandler.release();
            nativeHandler = null;
        }

        if (null != bidHandler) {
            bidHandler.bidRelease();
            bidHandler = null;
        }

    }

    public MbNativeAdView(@NonNull String id, @NonNull ItemBean itemBean, MBBidNativeHandler bidHandler, Campaign campaign) {
        this(id, itemBean, campaign);
        this.bidHandler = bidHandler;
    }

    public MbNativeAdView(@NonNull String id, @NonNull ItemBean itemBean, Campaign campaign) {
        super(id, itemBean);
        this.campaign = campaign;
        // Pick the layout for the ad type; unknown types leave it unset
        String adTypeId = itemBean.getAdTypeId();
        if (adTypeId.equals(StringDecryptor.decrypt(""))) {
            layoutId = R.layout.mtg_view_main_banner_150;
        } else if (adTypeId.equals(StringDecryptor.decrypt(""))) {
            layoutId = R.layout.mtg_native_page;
        } else if (adTypeId.equals(StringDecryptor.decrypt(""))) {
            layoutId = R.layout.mtg_native_custom_view_done;
        } else if (adTypeId.equals(StringDecryptor.decrypt(""))) {
            layoutId = R.layout.mtg_view_main_banner_ad;
        }
    }


    private class MbViewHolder {
        private ViewGroup rootGroup;
        private MBMediaView mediaView;
        private ImageView iconView;
        private TextView titleView;
        private TextView descView;
        private Button ctaButton;
        private View closeView;
        private MBAdChoice adChoice;
        private TextView pvView;

        public MbViewHolder(ViewGroup rootView) {
            rootGroup = rootView;
            mediaView = rootView.findViewById(R.id.mbridge_mediaview);
            iconView = rootView.findViewById(R.id.img_logo);
            titleView = rootView.findViewById(R.id.text_title);
            descView = rootView.findViewById(R.id.text_desc);
            ctaButton = rootView.findViewById(R.id.btn_cta);
            adChoice = rootView.findViewById(R.id.ad_choice);
            closeView = rootView.findViewById(R.id.iv_close);
            pvView = rootView.findViewById(R.id.ad_pv);
        }

        public void bindNativeHandler(Campaign campaign, MBNativeHandler handler) {
            bindCampaign(campaign);
            rootGroup.setClickable(true);
            if (SampleConfig.isButtonClickOnly()) {
                handler.registerView(ctaButton, campaign);
            } else {
                handler.registerView(rootGroup, campaign);
            }
        }

        public void bindBidHandler(Campaign campaign, MBBidNativeHandler handler) {
            bindCampaign(campaign);
            rootGroup.setClickable(true);
            if (SampleConfig.isButtonClickOnly()) {
                handler.registerView(ctaButton, campaign);
            } else {
                handler.registerView(rootGroup, campaign);
            }

        }

        private void bindCampaign(Campaign campaign) {
            mediaView.setNativeAd(campaign);
            adChoice.setCampaign(campaign);
            Glide.with(activity.getApplicationContext()).load(campaign.getIconUrl()).into(iconView);
            titleView.setText(campaign.getAppName() + "");
            descView.setText(campaign.getAppDesc() + "");
            ctaButton.setText(campaign.getAdCall());
            ctaButton.setVisibility(View.VISIBLE);
            if (pvView != null) {
                pvView.setText(AppProxy.getContext().getString(R.string.text_ad_pv, new Random().nextInt(22999) + 72009));
            }
        }
    }
}
