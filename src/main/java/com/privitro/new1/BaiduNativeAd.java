package com.privitro.new1;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.bumptech.glide.Glide;
import com.privitro.ItemSlot;
import com.privitro.PriceLevel;
import com.privitro.R;
import com.privitro.common.bean.ItemBean;
import com.privitro.sdk.SampleConfig;
import com.vallelia.cleaner.StringDecryptor;
import com.kunyu.lib.app_proxy.app.AppProxy;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

class BaiduNativeAd extends AbstractAd {
    private String adTypeId;
    private Button downloadButton;
    private int layoutId;
    private NativeResponse nativeResponse;

    public BaiduNativeAd(@NonNull String posTag, @NonNull ItemBean itemBean, @NonNull NativeResponse unifiedNativeAd) {
        super(posTag, itemBean);
        this.nativeResponse = unifiedNativeAd;
        this.expireMillis = TimeUnit.MINUTES.toMillis(30);
        this.adTypeId = itemBean.getAdTypeId();
        // Pick the layout that matches the ad type.
        char c = 65535;
        int hashCode = this.adTypeId.hashCode();
        if (hashCode != 93579034) {
            if (hashCode != 377176283) {
                if (hashCode != 377176610) {
                    if (hashCode == -1525877066 && this.adTypeId.equals(StringDecryptor.decrypt(""))) {
                        c = 2;
                    }
                } else if (this.adTypeId.equals(StringDecryptor.decrypt(""))) {
                    c = 1;
                }
            } else if (this.adTypeId.equals(StringDecryptor.decrypt(""))) {
                c = 0;
            }
        } else if (this.adTypeId.equals(StringDecryptor.decrypt(""))) {
            c = 3;
        }
        if (c == 0) {
            this.layoutId = R.layout.bd_feed_native_done;
        } else if (c == 1) {
            this.layoutId = R.layout.bd_view_main_banner_ad;
        } else if (c != 2) {
            this.layoutId = R.layout.bd_native_page;
        } else {
            this.layoutId = R.layout.bd_view_main_banner_150;
        }
    }

    private View createView() {
        View nativeView = LayoutInflater.from(AppProxy.getContext()).inflate(this.layoutId, (ViewGroup) null);
        this.downloadButton = (Button) nativeView.findViewById(R.id.btn_download);
        XNativeView xNativeView = (XNativeView) nativeView.findViewById(R.id.native_video_view);
        ImageView mainImg = (ImageView) nativeView.findViewById(R.id.native_main_image);
        ImageView logoImg = (ImageView) nativeView.findViewById(R.id.img_logo);
        TextView bdPV = (TextView) nativeView.findViewById(R.id.ad_pv);
        ImageView bdTagImg = (ImageView) nativeView.findViewById(R.id.ad_choice);
        ImageView adTagImg = (ImageView) nativeView.findViewById(R.id.native_adlogo);
        if (bdPV != null) {
            bdPV.setText(AppProxy.getContext().getString(R.string.text_ad_pv, Integer.valueOf(new Random().nextInt(22999) + 72009)));
        }
        this.downloadButton.setText(getButtonText(this.nativeResponse));
        nativeView.setClickable(true);
        nativeView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaiduNativeAd.this.notifyClosed();
            }
        });
        if (!TextUtils.isEmpty(this.nativeResponse.getVideoUrl())) {
            xNativeView.setVisibility(View.VISIBLE);
            mainImg.setVisibility(View.INVISIBLE);
            xNativeView.setNativeItem(this.nativeResponse);
            xNativeView.render();
        } else {
            xNativeView.setVisibility(View.INVISIBLE);
            mainImg.setVisibility(View.VISIBLE);
            Glide.with(this.activity).load(this.nativeResponse.getImageUrl()).into(mainImg);
        }
        if (logoImg != null) {
            if (TextUtils.isEmpty(this.nativeResponse.getIconUrl())) {
                logoImg.setVisibility(8);
            } else {
                Glide.with(this.activity).load(this.nativeResponse.getIconUrl()).into(logoImg);
            }
        }
        ((TextView) nativeView.findViewById(R.id.text_desc)).setText(this.nativeResponse.getDesc());
        ((TextView) nativeView.findViewById(R.id.text_title)).setText(this.nativeResponse.getTitle());
        String bdLogo = this.nativeResponse.getBaiduLogoUrl();
        if (TextUtils.isEmpty(bdLogo)) {
            bdTagImg.setVisibility(8);
        } else {
            bdTagImg.setVisibility(View.VISIBLE);
            bindLogoClick(bdTagImg, this.nativeResponse);
            Glide.with(this.activity).load(bdLogo).into(bdTagImg);
        }
        String adLogo = this.nativeResponse.getAdLogoUrl();
        if (TextUtils.isEmpty(adLogo)) {
            adTagImg.setVisibility(8);
        } else {
            bindLogoClick(adTagImg, this.nativeResponse);
            adTagImg.setVisibility(View.VISIBLE);
            Glide.with(this.activity).load(adLogo).into(adTagImg);
        }
        List<View> clickViewList = new ArrayList<>();
        List<View> creativeViewList = new ArrayList<>();
        if (SampleConfig.isButtonClickOnly()) {
            clickViewList.add(this.downloadButton);
            creativeViewList.add(this.downloadButton);
        } else {
            clickViewList.add(this.downloadButton);
            clickViewList.add(nativeView);
            creativeViewList.add(this.downloadButton);
            creativeViewList.add(nativeView);
        }
        this.nativeResponse.registerViewForInteraction(nativeView, clickViewList, creativeViewList, new NativeResponse.AdInteractionListener() {
            @Override
            public void onADExposed() {
                BaiduNativeAd.this.notifyShown();
            }

            @Override
            public void onADExposureFailed(int reason) {
                BaiduNativeAd.this.notifyClosed();
            }

            @Override
            public void onADStatusChanged() {
                if (BaiduNativeAd.this.downloadButton != null) {
                    BaiduNativeAd.this.downloadButton.setText(BaiduNativeAd.this.getButtonText(BaiduNativeAd.this.nativeResponse));
                }
            }

            @Override
            public void onAdUnionClick() {
            }

            @Override
            public void onAdClick() {
                BaiduNativeAd.this.notifyClicked();
            }
        });
        return nativeView;
    }

    @Override
    public void reportBid(int bidRiskType) {
        super.reportBid(bidRiskType);
        this.nativeResponse.biddingSuccess("");
    }

    @Override
    public boolean isExpired() {
        if (this.nativeResponse == null || !this.nativeResponse.isAdAvailable(AppProxy.getContext()) || super.isExpired()) {
            return true;
        }
        return false;
    }

    @Override
    public String getECPMLevel() {
        return this.nativeResponse.getECPMLevel();
    }

    @Override
    public void reportBidResult(ItemSlot adSlot) {
        super.reportBidResult(adSlot);
        if (adSlot.getSlot() == PriceLevel.LOW_FLOOR_PRICE) {
            this.nativeResponse.biddingFail(StringDecryptor.decrypt(""));
        } else if (adSlot.getSlot() == PriceLevel.LOW_OTHER_PRICE) {
            this.nativeResponse.biddingFail(StringDecryptor.decrypt(""));
        } else {
            this.nativeResponse.biddingFail(StringDecryptor.decrypt(""));
        }
    }

    @Override
    public boolean showInto(Activity activity, @NonNull ViewGroup parent) {
        if (!isNetworkReady()) {
            return false;
        }
        if (!super.showInto(activity, parent)) {
            return false;
        }
        parent.addView(createView());
        this.attached = true;
        return true;
    }

    private String getButtonText(NativeResponse response) {
        if (response == null) {
            return "";
        }
        if (response.getAdActionType() == 2 || response.getAdActionType() == 3) {
            int progress = response.getDownloadStatus();
            if (progress < 0 || progress > 100) {
                return progress == 101 ? StringDecryptor.decrypt("") : progress == 102 ? StringDecryptor.decrypt("") : progress == 103 ? StringDecryptor.decrypt("") : progress == 104 ? StringDecryptor.decrypt("") : StringDecryptor.decrypt("");
            }
            return StringDecryptor.decrypt("") + progress + StringDecryptor.decrypt("");
        }
        return StringDecryptor.decrypt("");
    }

    private void bindLogoClick(View view, final NativeResponse ad) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ad.unionLogoClick();
            }
        });
    }

    @Override
    public void onDestroy() {
    }
}
