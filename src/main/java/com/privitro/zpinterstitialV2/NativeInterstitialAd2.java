package com.privitro.zpinterstitialV2;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.privitro.ItemSlot;
import com.privitro.PriceLevel;
import com.privitro.R;
import com.privitro.common.bean.ItemBean;
import com.privitro.common.config.ParametersConfig;
import com.privitro.sdk.SampleConfig;
import com.privitro.utils.ActivityUtils;
import com.privitro.utils.AdUtils;
import com.vallelia.cleaner.StringDecryptor;
import com.kunyu.lib.app_proxy.app.AppProxy;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.compliance.DownloadConfirmCallBack;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.util.AdError;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import dl.confirm.DownloadConfirmHelper;

public class NativeInterstitialAd2 extends AbstractZpAd implements View.OnClickListener {

    private NativeUnifiedADData nativeAd;
    private NativeAdContainer adContainer2;
    private WeakReference<Activity> activityRef;
    private MediaView mediaView;
    private ImageView posterView;
    private Button downloadButton;
    private Button ctaButton;
    private AdViewHolder adViewHolder;
    private View closeView;
    private boolean closeListenerAttached;
    private Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            cacheCountLimit--;
            ((TextView) closeView).setText(AppProxy.getContext().getString(R.string.click_to_close_timer, cacheCountLimit));
            if (cacheCountLimit < 2) {
                attachCloseClick();
            }
            ((TextView) closeView).setText(AppProxy.getContext().getString(R.string.click_to_close_timer, cacheCountLimit));
            if (cacheCountLimit > 0) {
                closeView.postDelayed(countdownRunnable, 1000);
            } else {
                ((TextView) closeView).setText(R.string.click_to_close);
                closeView.removeCallbacks(countdownRunnable);
            }
        }
    };

    public NativeInterstitialAd2(@NonNull String adPosition, @NonNull ItemBean itemBean, @NonNull NativeUnifiedADData nativeADData) {
        super(adPosition, itemBean);
        nativeAd = nativeADData;
        String adTypeId = itemBean.getAdTypeId();
        int hashCode = adTypeId.hashCode();
        if (hashCode == -2041771492) {
            adTypeId.equals(StringDecryptor.decrypt(""));
        } else if (hashCode == 1129590757) {
            adTypeId.equals(StringDecryptor.decrypt(""));
        }

        boolean isResult = TextUtils.equals(adPosition, StringDecryptor.decrypt(""))
                || TextUtils.equals(adPosition, StringDecryptor.decrypt(""))
                || TextUtils.equals(adPosition, StringDecryptor.decrypt(""))
                || TextUtils.equals(adPosition, StringDecryptor.decrypt(""))
                || TextUtils.equals(adPosition, StringDecryptor.decrypt(""))
                || TextUtils.equals(adPosition, StringDecryptor.decrypt(""))
                || TextUtils.equals(adPosition, StringDecryptor.decrypt(""))
                || TextUtils.equals(adPosition, StringDecryptor.decrypt(""));
        if (isResult) {
            statusFlag = R.layout.tx_native_custom_container_interstitial_o;
        } else {
            statusFlag = R.layout.tx_native_custom_container_interstitial;
        }
    }

    private VideoOption buildVideoOption() {
        VideoOption.Builder builder = new VideoOption.Builder();
        builder.setAutoPlayPolicy(VideoOption.AutoPlayPolicy.ALWAYS);
        builder.setAutoPlayMuted(true);
        builder.setDetailPageMuted(true);
        builder.setNeedCoverImage(true);
        builder.setNeedProgressBar(true);
        builder.setEnableDetailPage(false);
        builder.setEnableUserControl(false);
        return builder.build();
    }

    private void attachCloseClick() {
        if (!closeListenerAttached) {
            if (closeView != null) {
                closeListenerAttached = true;
                closeView.setOnClickListener(this);
            }
        }
    }

    private void clearAdViews() {
        if (nativeAd == null) {
            return;
        }
        int patternType = nativeAd.getAdPatternType();
        switch (patternType) {
            case 1:
            case 2:
                adViewHolder.clear();
                break;
            case 4:
                adViewHolder.clear();
                break;
        }
    }


    @Override
    public void onDestroyAd() {
        super.onDestroyAd();
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
    }

    public void bindDownloadConfirmListener() {
        if (nativeAd != null && SampleConfig.isTxDownloadDialog()) {
            nativeAd.setDownloadConfirmListener(new DownloadConfirmListener() {

                /**
                 * 应用下载类广告合法性确认提示框已经打开
                 */
                @Override
                public void onDownloadConfirm(Activity activity, int i, String s, DownloadConfirmCallBack downloadConfirmCallBack) {
                    if (!ActivityUtils.isActivityAlive(activity)) {
                        // 自己运行的activity
                        activity = activityRef == null ? null : activityRef.get();
                    }

                    if (ActivityUtils.isActivityAlive(activity)) {
                        DownloadConfirmHelper.showDownloadConfirm(activity, i, s, downloadConfirmCallBack, null);
                    }
                }
            });
        }
    }


    @Override
    public boolean isPrepared() {
        return super.isPrepared();
    }

    @Override
    public int getEcpmCents() {
        return nativeAd.getECPM();
    }

    @Override
    public void onClick(View v) {
        cacheCountLimit = 0;
        if (activity != null && !activity.isFinishing()) {
            closeAd();
            ActivityRewardNative.finishCurrent();
        }
    }


    @Override
    public void reportBid(int price) {
        super.reportBid(price);
        nativeAd.sendWinNotification(price);
    }

    @Override
    public boolean showInto(@Nullable final Activity contextActivity, @NonNull ViewGroup container) {
        if (!checkNetwork()) {
            return false;
        }

        if (!super.showInto(contextActivity, container)) {
            return false;
        }
        activityRef = new WeakReference<>(contextActivity);

        adContainer2 = (NativeAdContainer) LayoutInflater.from(AppProxy.getContext()).inflate(statusFlag, null, false);
        ViewGroup.LayoutParams p = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        adContainer2.setLayoutParams(p);

        // 初始化 views 空间，方便使用
        bindViews(adContainer2);
        // 显示广告前最好把上次的广告内容清理一下
        clearAdViews();

        bindAdView(nativeAd);
        if (container != null && isPrepared()) {
            container.setVisibility(View.VISIBLE);
            container.removeAllViews();
            container.addView(adContainer2);
            closeView = adContainer.findViewById(R.id.iv_close);
            ((TextView) closeView).setText(AppProxy.getContext().getString(R.string.click_to_close_timer, cacheCountLimit));
            closeView.setVisibility(View.VISIBLE);
            closeView.postDelayed(countdownRunnable, 1000);
            if (AdUtils.isAboveDislikeThreshold(ParametersConfig.interstitialConfigs, getAdPositionTag(), itemBean)) {
                attachCloseClick();
            }
            shown = true;
            return true;
        }
        return false;
    }

    private void bindViews(View bindSource) {
        adViewHolder = new AdViewHolder(bindSource);
        mediaView = adContainer2.findViewById(R.id.gdt_media_view);
        posterView = adContainer2.findViewById(R.id.img_poster);
        downloadButton = adContainer2.findViewById(R.id.btn_download);
        ctaButton = adContainer2.findViewById(R.id.btn_cta);
        View adBtn = adContainer2.findViewById(R.id.ad_button);
        if (adBtn != null) {
            // 按钮左右抖动
            ObjectAnimator animator = ObjectAnimator.ofFloat(adBtn,
                    View.TRANSLATION_X, -20, 0, 20, 0);
            animator.setDuration(200);
            animator.setRepeatCount(4);
            animator.setRepeatMode(ValueAnimator.REVERSE);
            animator.start();
        }
    }

    /**
     * 绑定广告位
     */
    private void bindAdView(NativeUnifiedADData adData) {
        bindContent(adData);

        // 单广告绑定
        List<View> clickableViews = new ArrayList<>();

        adContainer2.setClickable(true);
        if (!SampleConfig.isButtonClickOnly()) {
            clickableViews.add(adContainer2.findViewById(R.id.img_logo));
            clickableViews.add(adContainer2.findViewById(R.id.text_title));
            clickableViews.add(adContainer2.findViewById(R.id.text_desc));
            View interParent = adContainer2.findViewById(R.id.inter_parent);
            if (interParent != null) {
                clickableViews.add(interParent);
            }
            View spaceBottom = adContainer2.findViewById(R.id.space_bottom);
            if (spaceBottom != null) {
                clickableViews.add(spaceBottom);
            }
            clickableViews.add(adContainer2.findViewById(R.id.custom_container));
        }
        clickableViews.add(downloadButton);
        if (adData.getAdPatternType() == 1 || adData.getAdPatternType() == 4) {
            clickableViews.add(posterView);
        }
        adData.bindAdToView(activity, adContainer2, null, clickableViews);
        if (adData.getAdPatternType() == 2) {
            posterView.setVisibility(View.GONE);
            mediaView.setVisibility(View.VISIBLE);
            adData.bindMediaView(mediaView, buildVideoOption(), new NativeADMediaListener() {
                @Override
                public void onVideoInit() {

                }

                @Override
                public void onVideoLoading() {

                }

                @Override
                public void onVideoReady() {

                }

                @Override
                public void onVideoLoaded(int i) {

                }

                @Override
                public void onVideoStart() {

                }

                @Override
                public void onVideoPause() {

                }

                @Override
                public void onVideoResume() {

                }

                @Override
                public void onVideoCompleted() {

                }

                @Override
                public void onVideoError(AdError adError) {
                    rewardAndClose();
                }

                @Override
                public void onVideoStop() {

                }

                @Override
                public void onVideoClicked() {

                }
            });
        }
        // 注册广告行为监听器
        adData.setNativeAdEventListener(new NativeADEventListener() {
            @Override
            public void onADExposed() {
                notifyImpression();
            }

            @Override
            public void onADClicked() {
                attachCloseClick();
                notifyClick();
            }

            @Override
            public void onADError(AdError adError) {
                rewardAndClose();
            }

            @Override
            public void onADStatusChanged() {
                // 更新按钮文字
                setButtonText(downloadButton, adData);
            }
        });
        setButtonText(downloadButton, adData);
        List<View> ctaViews = new ArrayList<>();
        ctaViews.add(ctaButton);
        adData.bindCTAViews(ctaViews);
        String ctaText = adData.getCTAText();
        if (!TextUtils.isEmpty(ctaText)) {
            ctaButton.setText(ctaText);
            ctaButton.setVisibility(View.VISIBLE);
            downloadButton.setVisibility(View.INVISIBLE);
        }
    }

    private void setButtonText(Button button, NativeUnifiedADData adData) {
        if (!adData.isAppAd()) {
            button.setText(StringDecryptor.decrypt(""));
        } else {
            switch (adData.getAppStatus()) {
                case 0:
                    button.setText(StringDecryptor.decrypt(""));
                    break;
                case 1:
                    button.setText(StringDecryptor.decrypt(""));
                    break;
                case 2:
                    button.setText(StringDecryptor.decrypt(""));
                    break;
                case 4:
                    button.setText(AppProxy.getContext().getString(R.string.ads_downloading, adData.getProgress()));
                    break;
                case 8:
                    button.setText(StringDecryptor.decrypt(""));
                    break;
                case 16:
                    button.setText(StringDecryptor.decrypt(""));
                    break;
                default:
                    button.setText(StringDecryptor.decrypt(""));
            }
        }
    }

    private void bindContent(NativeUnifiedADData adData) {
        int type = adData.getAdPatternType();
        switch (type) {
            case 1:
            case 2:
                posterView.setVisibility(View.VISIBLE);
                Glide.with(activity).load(
                        adData.getIconUrl()).into(
                        adViewHolder.logoView);
                Glide.with(activity).load(
                        adData.getImgUrl()).into(
                        adViewHolder.posterView);
                adViewHolder.titleView.setText(adData.getTitle());
                adViewHolder.descView.setText(adData.getDesc());
                break;
        }
        if (type == 4) {
            Glide.with(activity).load(
                    adData.getImgUrl()).into(
                    adViewHolder.logoView);
            adViewHolder.posterView.setImageDrawable(null);
            adViewHolder.titleView.setText(adData.getTitle());
            adViewHolder.descView.setText(adData.getDesc());
        }
    }

    @Override
    public void reportBidResult(ItemSlot itemSlot) {
        super.reportBidResult(itemSlot);
        if (itemSlot.getSlot() == PriceLevel.LOW_FLOOR_PRICE || itemSlot.getSlot() == PriceLevel.LOW_OTHER_PRICE) {
            nativeAd.sendLossNotification(itemSlot.getPosition(), 1, "");
        } else {
            nativeAd.sendLossNotification(0, 10001, "");
        }
    }

    private static class AdViewHolder {
        ImageView logoView;
        ImageView posterView;
        TextView titleView;
        TextView descView;

        public AdViewHolder(View topParent) {
            logoView = topParent.findViewById(R.id.img_logo);
            posterView = topParent.findViewById(R.id.img_poster);
            titleView = topParent.findViewById(R.id.text_title);
            descView = topParent.findViewById(R.id.text_desc);
        }

        public void clear() {
            titleView.setText("");
            descView.setText("");
            logoView.setImageDrawable(null);
            posterView.setImageDrawable(null);
        }
    }
}
