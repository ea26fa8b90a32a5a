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
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.privitro.ItemSlot;
import com.privitro.PriceLevel;
import com.privitro.R;
import com.privitro.common.bean.ItemBean;
import com.privitro.sdk.SampleConfig;
import com.privitro.utils.ActivityUtils;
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

import dl.confirm.DownloadConfirmHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 腾讯原生广告渲染器
 */
public class NativeAdRenderer extends AbstractAd {

    private NativeUnifiedADData adData;
    private WeakReference<Activity> activityRef;
    private int layoutId;
    private AdViewHolder holder;

    // 布局中的根容器
    private NativeAdContainer adContainer;

    private MediaView mediaView;
    private ImageView posterImage;
    private Button downloadButton;
    private Button ctaButton;

    public NativeAdRenderer(@NonNull String requestId, @NonNull ItemBean layer, @NonNull NativeUnifiedADData adData) {
        super(requestId, layer);
        this.adData = adData;
        String adTypeId = layer.getAdTypeId();
        if (adTypeId.equals(StringDecryptor.decrypt(""))) {
            layoutId = R.layout.tx_view_main_banner_ad;
        } else if (adTypeId.equals(StringDecryptor.decrypt(""))) {
            layoutId = R.layout.tx_view_main_banner_ad_float;
        } else if (adTypeId.equals(StringDecryptor.decrypt(""))) {
            layoutId = R.layout.tx_view_main_banner_150;
        } else if (adTypeId.equals(StringDecryptor.decrypt(""))) {
            layoutId = R.layout.tx_native_page;
        } else if (adTypeId.equals(StringDecryptor.decrypt(""))) {
            layoutId = R.layout.tx_native_custom_container_done;
        } else if (adTypeId.equals(StringDecryptor.decrypt(""))) {
            layoutId = R.layout.tx_native_custom_container_lock;
        } else {
            layoutId = R.layout.tx_native_custom_container_lock;
        }
    }

    private VideoOption buildVideoOption() {
        VideoOption.Builder builder = new VideoOption.Builder();
        builder.setAutoPlayPolicy(1);
        builder.setAutoPlayMuted(true);
        builder.setDetailPageMuted(true);
        builder.setNeedCoverImage(true);
        builder.setNeedProgressBar(true);
        builder.setEnableDetailPage(false);
        builder.setEnableUserControl(false);
        return builder.build();
    }

    private void clearHolder() {
        if (adData == null) {
            return;
        }
        int patternType = adData.getAdPatternType();
        switch (patternType) {
            case 1:
            case 2:
                holder.clear();
                break;
            case 4:
                holder.clear();
                break;
        }
    }

    @Override
    public int getEcpmCents() {
        return adData.getECPM();
    }

    @Override
    public void reportBid(int priceFenForWin) {
        super.reportBid(priceFenForWin);
        adData.sendWinNotification(priceFenForWin);
    }

    @Override
    public void onDestroy() {
        if (adData != null) {
            adData.destroy();
            adData = null;
        }
    }

    public void setDownloadConfirm() {
        if (adData == null) return;
        if (!SampleConfig.isTxDownloadDialog()) {
            return;
        }
        adData.setDownloadConfirmListener(new DownloadConfirmListener() {
            @Override
            public void onDownloadConfirm(Activity activity, int type, String message, DownloadConfirmCallBack downloadConfirmCallBack) {
                Activity targetActivity = activity;

                if (!ActivityUtils.isActivityAlive(targetActivity)) {
                    targetActivity = activityRef == null ? null : activityRef.get();
                }

                if (ActivityUtils.isActivityAlive(targetActivity)) {
                    DownloadConfirmHelper.showDownloadConfirm(targetActivity, type, message, downloadConfirmCallBack, null);
                }
            }
        });
    }

    private void renderAdView(NativeUnifiedADData adData) {
        loadImages(adData);

        List<View> clickableViews = new ArrayList<View>();

        adContainer.setClickable(true);
        if (!SampleConfig.isButtonClickOnly()) {
            clickableViews.add(adContainer.findViewById(R.id.img_logo));
            clickableViews.add(adContainer.findViewById(R.id.text_title));
            clickableViews.add(adContainer.findViewById(R.id.text_desc));
            View view = adContainer.findViewById(R.id.view_top);
            if (view != null) {
                clickableViews.add(view);
            }
            clickableViews.add(adContainer.findViewById(R.id.custom_container));
        }
        clickableViews.add(downloadButton);
        if (adData.getAdPatternType() == 1 || adData.getAdPatternType() == 4) {
            clickableViews.add(posterImage);
        }
        adData.bindAdToView(activity, adContainer, null, clickableViews);

        if (adData.getAdPatternType() == 2) {
            posterImage.setVisibility(View.GONE);
            mediaView.setVisibility(View.VISIBLE);
            adData.bindMediaView(mediaView, buildVideoOption(),
                                 new NativeADMediaListener() {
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
                                         notifyExposureFailed();
                                     }

                                     @Override
                                     public void onVideoStop() {
                                     }

                                     @Override
                                     public void onVideoClicked() {
                                     }
                                 });
        }

        adData.setNativeAdEventListener(new NativeADEventListener() {

            @Override
            public void onADError(AdError error) {
                notifyExposureFailed();
            }

            @Override
            public void onADExposed() {
                notifyShown();
            }

            @Override
            public void onADClicked() {
                notifyClicked();
            }

            @Override
            public void onADStatusChanged() {
                updateButtonText(downloadButton, adData);
            }
        });
        updateButtonText(downloadButton, adData);

        // CTA 按钮
        final List<View> ctaButtonViews = new ArrayList<View>();
        ctaButtonViews.add(ctaButton);
        adData.bindCTAViews(ctaButtonViews);

        String ctaText = adData.getCTAText();
        if (!TextUtils.isEmpty(ctaText)) {
            ctaButton.setText(ctaText);
            ctaButton.setVisibility(View.VISIBLE);
            downloadButton.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public boolean showInto(@Nullable Activity activity, @NonNull ViewGroup adContainer) {
        if (!isNetworkReady()) {
            return false;
        }

        if (!super.showInto(activity, adContainer)) {
            return false;
        }
        activityRef = new WeakReference<Activity>(activity);
        if (adData == null) {
            return false;
        }
        View rootView = LayoutInflater.from(AppProxy.getContext()).inflate(layoutId, null);
        NativeAdRenderer.this.adContainer = (NativeAdContainer) rootView;
        findViews(rootView);
        clearHolder();
        renderAdView(adData);

        if (adContainer != null) {
            adContainer.removeAllViews();
            adContainer.addView(rootView);
            this.attached = true;
            return true;
        }
        return false;
    }

    private void findViews(View root) {
        NativeAdRenderer.this.holder = new AdViewHolder(root);
        mediaView = (MediaView) adContainer.findViewById(R.id.gdt_media_view);
        posterImage = (ImageView) adContainer.findViewById(R.id.img_poster);
        downloadButton = (Button) adContainer.findViewById(R.id.btn_download);
        ctaButton = (Button) adContainer.findViewById(R.id.btn_cta);

        // 关闭按钮
        adContainer.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyClosed();
            }
        });
        // ad_pv
        TextView adPv = (TextView) adContainer.findViewById(R.id.ad_pv);
        if (adPv != null) {
            adPv.setText(AppProxy.getContext().getString(
                    R.string.text_ad_pv,
                    (72009 + new Random().nextInt(22999))
                    ));
        }
    }

    private void updateButtonText(Button button, NativeUnifiedADData ad) {
        if (!ad.isAppAd()) {
            button.setText(StringDecryptor.decrypt(""));
            return;
        }
        switch (ad.getAppStatus()) {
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
                button.setText(AppProxy.getContext().getString(R.string.ads_downloading, ad.getProgress()));//下载中
                break;
            case 8:
                button.setText(StringDecryptor.decrypt(""));
                break;
            case 16:
                button.setText(StringDecryptor.decrypt(""));
                break;
            default:
                button.setText(StringDecryptor.decrypt(""));
                break;
        }
    }

    /**
     * 报告竞价结果
     */
    @Override
    public void reportBidResult(ItemSlot level) {
        super.reportBidResult(level);
        if (level.getSlot() == PriceLevel.LOW_FLOOR_PRICE || level.getSlot() == PriceLevel.LOW_OTHER_PRICE) {
            adData.sendLossNotification(level.getPosition(), 1, "");
        } else {
            adData.sendLossNotification(0, 10001, "");
        }
    }


    private void loadImages(NativeUnifiedADData adData) {
        switch (adData.getAdPatternType()) {
            case 1:
            case 2:
                posterImage.setVisibility(View.VISIBLE);
                Glide.with(activity).load(adData.getIconUrl()).into(holder.logoImage);
                Glide.with(activity).load(adData.getImgUrl()).into(holder.posterImage);
                holder.titleText.setText(adData.getTitle());
                holder.descText.setText(adData.getDesc());
                break;
            case 4:
                Glide.with(activity).load(adData.getImgUrl()).into(holder.logoImage);
                holder.posterImage.setImageDrawable(null);
                holder.titleText.setText(adData.getTitle());
                holder.descText.setText(adData.getDesc());
                break;
        }
    }

    private static class AdViewHolder {

        ImageView logoImage;
        ImageView posterImage;
        TextView titleText;
        TextView descText;

        public AdViewHolder(View view) {
            logoImage = (ImageView) view.findViewById(R.id.img_logo);
            posterImage = (ImageView) view.findViewById(R.id.img_poster);
            titleText = (TextView) view.findViewById(R.id.text_title);
            descText = (TextView) view.findViewById(R.id.text_desc);
        }

        public void clear() {
            titleText.setText("");
            descText.setText("");
            logoImage.setImageDrawable(null);
            posterImage.setImageDrawable(null);
        }
    }
}
