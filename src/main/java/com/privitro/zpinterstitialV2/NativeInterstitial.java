package com.privitro.zpinterstitialV2;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bytedance.msdk.adapter.util.UIUtils;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMVideoListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;
import com.privitro.R;
import com.privitro.common.bean.ItemBean;
import com.privitro.common.config.ParametersConfig;
import com.privitro.sdk.SampleConfig;
import com.privitro.utils.AdUtils;
import com.vallelia.cleaner.StringDecryptor;
import com.kunyu.lib.app_proxy.app.AppProxy;

import java.util.ArrayList;
import java.util.List;

class NativeInterstitial extends AbstractZpAd implements View.OnClickListener {
    private Context context;
    private GMNativeAd nativeAd;
    private View closeView;
    private boolean clickBound;

    public NativeInterstitial(@NonNull String adPositionTag, @NonNull ItemBean itemBean, @NonNull GMNativeAd nativeAd) {
        super(adPositionTag, itemBean);
        this.nativeAd = nativeAd;
        this.context = AppProxy.getContext().getApplicationContext();
        itemBean.getAdTypeId();
        int cpm = AdUtils.parseCpm(nativeAd.getPreEcpm());
        reportRealEcpm(cpm / 100);
        setEcpm(cpm);
        if (TextUtils.equals(adPositionTag, StringDecryptor.decrypt(""))
                ||TextUtils.equals(adPositionTag, StringDecryptor.decrypt(""))
                ||TextUtils.equals(adPositionTag, StringDecryptor.decrypt(""))
                ||TextUtils.equals(adPositionTag, StringDecryptor.decrypt(""))
                ||TextUtils.equals(adPositionTag, StringDecryptor.decrypt(""))
                ||TextUtils.equals(adPositionTag, StringDecryptor.decrypt(""))
                ||TextUtils.equals(adPositionTag, StringDecryptor.decrypt(""))
                ||TextUtils.equals(adPositionTag, StringDecryptor.decrypt(""))
                ||TextUtils.equals(adPositionTag, StringDecryptor.decrypt(""))
                ||TextUtils.equals(adPositionTag, StringDecryptor.decrypt(""))
                ||TextUtils.equals(adPositionTag, StringDecryptor.decrypt(""))) {
            statusFlag = R.layout.m_native_container_interstitial_o;
        } else {
            statusFlag = R.layout.m_native_container_interstitial;
        }

    }

    @Override
    public void onDestroyAd() {
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
    }

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            cacheCountLimit--;
            failCount++;
            if (cacheCountLimit < 2) {
                bindCloseClick();
            }
            ((TextView) closeView).setText(AppProxy.getContext().getString(R.string.click_to_close_timer, cacheCountLimit));
            if (cacheCountLimit > 0) {
                closeView.postDelayed(runnable, 1000);
            } else {
                ((TextView) closeView).setText(R.string.click_to_close);
                closeView.removeCallbacks(runnable);
            }
        }
    };

    // 将 SDK 的图片模式映射为 createAdView 使用的视图类型
    public int getImageMode() {
        if (nativeAd != null && nativeAd.isExpressAd()) {
            return 6;
        }
        if (nativeAd == null) {
            return 0;
        }
        if (nativeAd.getAdImageMode() == 2) {
            return 2;
        } else if (nativeAd.getAdImageMode() == 3) {
            return 3;
        } else if (nativeAd.getAdImageMode() == 4) {
            return 1;
        } else if(nativeAd.getAdImageMode() == 5){
            return 4;
        } else if(nativeAd.getAdImageMode() == 16){
            return 5;
        }else if(nativeAd.getAdImageMode() == 15){
            return 7;
        }
        return 0;

    }

    @Override
    public void onClick(View v) {
        if (R.id.iv_close == v.getId()) {
            closeAd();
        }
    }

    private void bindCloseClick() {
        if (!clickBound && closeView != null) {
            clickBound = true;
            closeView.setOnClickListener(this);
        }
    }

    private View createImageListView(Activity activity, @NonNull GMNativeAd nativeAd) {
        View finalAdView = LayoutInflater.from(context).inflate(statusFlag, null, false);
        ImageListViewHolder imageListViewHolder = new ImageListViewHolder(finalAdView);
        GMViewBinder viewRes = new GMViewBinder.Builder(statusFlag)
                .titleId(R.id.text_title)
                .descriptionTextId(R.id.text_desc)
                .iconImageId(R.id.img_logo)
                .callToActionId(R.id.btn_download)
                .logoLayoutId(R.id.group_adnetwork_logo)
                .mainImageId(R.id.ad_image_image1)
                .build();
        bindAdView(activity, finalAdView, imageListViewHolder, nativeAd, viewRes);

        if (nativeAd.getImageList() == null || nativeAd.getImageList().size() < 3) {
            return finalAdView;
        }
        String image1Url = nativeAd.getImageList().get(0);
        String image2Url = nativeAd.getImageList().get(1);
        String image3Url = nativeAd.getImageList().get(2);

        if (image1Url != null) {
            imageListViewHolder.image1.setVisibility(View.VISIBLE);
            Glide.with(context).load(image1Url).into(imageListViewHolder.image1);
        }
        if (image2Url != null) {
            imageListViewHolder.image2.setVisibility(View.VISIBLE);
            Glide.with(context).load(image2Url).into(imageListViewHolder.image2);
        }
        if (image3Url != null) {
            imageListViewHolder.image3.setVisibility(View.VISIBLE);
            Glide.with(context).load(image3Url).into(imageListViewHolder.image3);
        }

        return finalAdView;
    }

    private View createPosterView(Activity activity, @NonNull GMNativeAd nativeAd) {
        final View finalAdView = LayoutInflater.from(context).inflate(statusFlag, null, false);
        PosterViewHolder posterViewHolder = new PosterViewHolder(finalAdView);
        GMViewBinder viewRes = new GMViewBinder.Builder(statusFlag)
                .titleId(R.id.text_title)
                .descriptionTextId(R.id.text_desc)
                .iconImageId(R.id.img_logo)
                .callToActionId(R.id.btn_download)
                .logoLayoutId(R.id.group_adnetwork_logo)
                .mainImageId(R.id.img_poster)
                .build();
        bindAdView(activity, finalAdView, posterViewHolder, nativeAd, viewRes);

        if (nativeAd.getImageUrl() != null) {
            Glide.with(context).load(nativeAd.getImageUrl()).into(posterViewHolder.posterImage);
        }
        return finalAdView;
    }

    private View createVideoView(Activity activity, @NonNull GMNativeAd nativeAd) {
        try {
            final View finalAdView = LayoutInflater.from(context).inflate(statusFlag, null, false);
            VideoViewHolder videoViewHolder = new VideoViewHolder(finalAdView);
            GMViewBinder viewRes = new GMViewBinder.Builder(statusFlag)
                    .titleId(R.id.text_title)
                    .descriptionTextId(R.id.text_desc)
                    .iconImageId(R.id.img_logo)
                    .callToActionId(R.id.btn_download)
                    .logoLayoutId(R.id.group_adnetwork_logo)
                    .mediaViewIdId(R.id.gdt_media_view)
                    .build();
            nativeAd.setVideoListener(new GMVideoListener() {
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
                public void onVideoError(AdError adError) {

                }

                @Override
                public void onVideoCompleted() {
                }
            });
            bindAdView(activity, finalAdView, videoViewHolder, nativeAd, viewRes);
            return finalAdView;
        } catch (Exception e) {
            return null;
        }
    }

    // UI渲染，设置监听器
    private void bindAdView(Activity activity, View finalAdView, BaseViewHolder baseViewHolder, GMNativeAd nativeAd, GMViewBinder viewRes) {
        // 设置广告状态监听器
        nativeAd.setNativeAdListener(adListener);

        List<View> clickViews = new ArrayList();
        List<View> clickViewContainer = new ArrayList();

        finalAdView.setClickable(true);

        if (!SampleConfig.isButtonClickOnly()) {
            clickViews.add(finalAdView);
            clickViews.add(finalAdView.findViewById(R.id.m_ad_container));
            clickViews.add(baseViewHolder.titleText);
            clickViews.add(baseViewHolder.descText);
            clickViews.add(baseViewHolder.logoImage);

            if (baseViewHolder instanceof PosterViewHolder) {
                clickViews.add(((PosterViewHolder) baseViewHolder).posterImage);
            } else if (baseViewHolder instanceof VideoViewHolder) {
                clickViews.add(((VideoViewHolder) baseViewHolder).mediaView);
            } else if (baseViewHolder instanceof ImageListViewHolder) {
                clickViews.add(((ImageListViewHolder) baseViewHolder).image1);
                clickViews.add(((ImageListViewHolder) baseViewHolder).image2);
                clickViews.add(((ImageListViewHolder) baseViewHolder).image3);
            }
        }

        clickViews.add(baseViewHolder.actionButton);
        clickViewContainer.add(baseViewHolder.actionButton);

        // GroMore Ad UI渲染
        nativeAd.registerView((ViewGroup) finalAdView, clickViews, clickViewContainer, viewRes);
        baseViewHolder.titleText.setText(nativeAd.getTitle());
        baseViewHolder.descText.setText(nativeAd.getDescription());

        // 加载ICON
        String iconUrl = nativeAd.getIconUrl();
        if (iconUrl != null) {
            Glide.with(context).load(iconUrl).into(baseViewHolder.logoImage);
        }
        // 设置按钮行为和样式
        final Button creativeButton = baseViewHolder.actionButton;
        int interactionType = nativeAd.getInteractionType();
        switch (interactionType) {
            case 2:
            case 3:
                creativeButton.setVisibility(View.VISIBLE);
                creativeButton.setText(TextUtils.isEmpty(nativeAd.getActionText()) ? StringDecryptor.decrypt("") : nativeAd.getActionText());
                break;
            case 4:
                creativeButton.setVisibility(View.VISIBLE);
                creativeButton.setText(TextUtils.isEmpty(nativeAd.getActionText()) ? StringDecryptor.decrypt("") : nativeAd.getActionText());
                break;
            case 5:
                creativeButton.setVisibility(View.VISIBLE);
                creativeButton.setText(StringDecryptor.decrypt(""));
                break;
            default:
                creativeButton.setVisibility(View.GONE);
                break;
        }

        if (nativeAd.getAdNetworkPlatformId() == 7) {
            baseViewHolder.logoLayout.setVisibility(View.GONE);
            baseViewHolder.logoLayoutKs.setVisibility(View.VISIBLE);
        }

    }

    // 展示广告
    @Override
    public boolean showInto(@Nullable Activity activity, @NonNull ViewGroup adContainer) {
        if (!checkNetwork()) {
            return false;
        }

        if (!super.showInto(activity, adContainer)) {
            return false;
        }
        if (nativeAd == null) {
            return false;
        }
        if (adContainer == null) {
            return false;
        }

        if (!isPrepared()) {
            return false;
        }
        adContainer.setVisibility(View.VISIBLE);
        adContainer.removeAllViews();
        // 根据广告的类型创建对应的视图
        View adView = createAdView(activity);
        if (adView != null) {
            shown = true;
            adContainer.addView(adView);
            closeView = this.adContainer.findViewById(R.id.iv_close);

            ((TextView) closeView).setText(AppProxy.getContext().getString(R.string.click_to_close_timer, cacheCountLimit));
            closeView.setVisibility(View.VISIBLE);
            closeView.postDelayed(runnable, 1000);
            if (AdUtils.isAboveDislikeThreshold(ParametersConfig.interstitialConfigs, getAdPositionTag(), itemBean)) {
                bindCloseClick();
            }
            return true;
        } else {
            return false;
        }
    }

    public View createAdView(Activity activity) {
        View view;
        int adType = getImageMode();
        switch (adType) {
            case 4:
            case 7:
                view = createVideoView(activity, nativeAd);
                break;
            case 1:
                view = createImageListView(activity, nativeAd);
                break;
            default:
                view = createPosterView(activity, nativeAd);
                break;
            case 6:
                view = createExpressView(activity, nativeAd);
                break;
        }
        return view;
    }

    private View createExpressView(Activity activity, @NonNull final GMNativeAd nativeAd) {
        try {
            final View finalAdView = LayoutInflater.from(context).inflate(R.layout.m_ad_native_express, null, false);
            ExpressViewHolder expressHolder = new ExpressViewHolder(finalAdView);

            if (nativeAd.hasDislike()) {
                nativeAd.setDislikeCallback(activity, new GMDislikeCallback() {
                    @Override
                    public void onShow() {

                    }

                    @Override
                    public void onSelected(int i, String s) {
                        closeAd();
                        ActivityRewardNative.finishCurrent();
                    }

                    @Override
                    public void onCancel() {
                        closeAd();
                        ActivityRewardNative.finishCurrent();
                    }

                    @Override
                    public void onRefuse() {
                        closeAd();
                        ActivityRewardNative.finishCurrent();
                    }
                });
            }
            nativeAd.setNativeAdListener(new GMNativeExpressAdListener() {
                @Override
                public void onAdShow() {
                    notifyImpression();
                }

                @Override
                public void onAdClick() {
                    bindCloseClick();
                    notifyClick();
                }

                @Override
                public void onRenderFail(View view, String s, int code) {
                    rewardAndClose();
                }

                @Override
                public void onRenderSuccess(float width,float height) {
                    if (expressHolder.expressContainer != null) {

                        int screenWidth;
                        int screenHeight;
                        View expressView = nativeAd.getExpressView();
                        if (width == -1 && height == -2) {
                            screenWidth = -1;
                            screenHeight = -2;
                        } else {
                            screenWidth = UIUtils.getScreenWidth(context);
                            screenHeight = (int) (screenWidth * height / width);
                        }
                        if (expressView != null && expressView.getParent() == null) {
                            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(screenWidth, screenHeight);
                            expressHolder.expressContainer.removeAllViews();
                            expressHolder.expressContainer.addView(expressView, params);
                        }
                    }
                }
            });

            nativeAd.setVideoListener(new GMVideoListener() {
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
                public void onVideoError(AdError adError) {
                    rewardAndClose();
                }

                @Override
                public void onVideoCompleted() {

                }
            });
            nativeAd.render();
            return finalAdView;
        } catch (Exception e) {
            return null;
        }
    }

    GMNativeAdListener adListener = new GMNativeAdListener() {
        @Override
        public void onAdShow() {
            notifyImpression();
        }

        @Override
        public void onAdClick() {
            bindCloseClick();
            notifyClick();
        }
    };

    private static class BaseViewHolder {
        ImageView logoImage;
        Button actionButton;
        TextView titleText;
        TextView descText;
        RelativeLayout logoLayout;
        View logoLayoutKs;

        BaseViewHolder(View baseView) {
            logoImage = baseView.findViewById(R.id.img_logo);
            actionButton = baseView.findViewById(R.id.btn_download);
            titleText = baseView.findViewById(R.id.text_title);
            descText = baseView.findViewById(R.id.text_desc);
            logoLayout = baseView.findViewById(R.id.group_adnetwork_logo);
            logoLayoutKs = baseView.findViewById(R.id.group_adnetwork_logo_ks);
        }
    }

    private static class ExpressViewHolder {
        FrameLayout expressContainer;

        ExpressViewHolder(View expressView) {
            expressContainer = expressView.findViewById(R.id.iv_listitem_express);
        }
    }

    private static class VideoViewHolder extends BaseViewHolder {
        FrameLayout mediaView;

        VideoViewHolder(View videoView) {
            super(videoView);
            mediaView = videoView.findViewById(R.id.gdt_media_view);
        }
    }

    private static class PosterViewHolder extends BaseViewHolder {
        ImageView posterImage;

        PosterViewHolder(View posterView) {
            super(posterView);
            posterImage = posterView.findViewById(R.id.img_poster);
        }
    }

    private static class ImageListViewHolder extends BaseViewHolder {
        ImageView image1;
        ImageView image2;
        ImageView image3;

        ImageListViewHolder(View imageView) {
            super(imageView);
            image1 = imageView.findViewById(R.id.ad_image_image1);
            image2 = imageView.findViewById(R.id.ad_image_image2);
            image3 = imageView.findViewById(R.id.ad_image_image3);
        }
    }

}
