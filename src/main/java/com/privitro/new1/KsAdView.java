package com.privitro.new1;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.privitro.R;
import com.privitro.common.bean.ItemBean;
import com.privitro.sdk.SampleConfig;
import com.vallelia.cleaner.StringDecryptor;
import com.kunyu.lib.app_proxy.analytics.AnalyticsRecorder;
import com.kunyu.lib.app_proxy.app.AppProxy;
import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsAppDownloadListener;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsNativeAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

class KsAdView extends AbstractAd {
    private final KsNativeAd ad;
    private int layoutId;

    public KsAdView(@NonNull String id, @NonNull ItemBean itemBean, @NonNull KsNativeAd ad) {
        super(id, itemBean);
        this.ad = ad;

        // Pick the layout for the ad type
        String adTypeId = itemBean.getAdTypeId();
        if (adTypeId.equals(StringDecryptor.decrypt(""))) {
            layoutId = R.layout.ks_view_main_banner_150;
        } else if (adTypeId.equals(StringDecryptor.decrypt(""))) {
            layoutId = R.layout.ks_native_custom_view_done;
        } else if (adTypeId.equals(StringDecryptor.decrypt(""))) {
            layoutId = R.layout.ks_native_custom_view_lock;
        } else if (adTypeId.equals(StringDecryptor.decrypt(""))) {
            layoutId = R.layout.ks_view_main_banner_ad;
        } else if (adTypeId.equals(StringDecryptor.decrypt(""))) {
            layoutId = R.layout.ks_native_page;
        } else if (adTypeId.equals(StringDecryptor.decrypt(""))) {
            layoutId = R.layout.ks_view_main_banner_ad_float;
        } else {
            layoutId = R.layout.ks_native_default_view;
        }
    }

    @Override
    public boolean showInto(@Nullable Activity activity, @NonNull ViewGroup container) {
        if (!isNetworkReady()) {
            return false;
        }
        if (!super.showInto(activity, container)) {
            return false;
        }
        final View adView = createAdView(ad);
        if (this.container == null || adView == null) {
            return false;
        }
        // Add new view
        this.container.addView(adView);
        attached = true;
        return true;
    }

    /**
     * Create single image view instance and bind ad data to view.
     */
    protected View createSingleImageView(ViewGroup parentView, KsNativeAd imageAd) {
        View adtView = LayoutInflater.from(activity)
                .inflate(layoutId, parentView, false);
        IconViewHolder iconViewHolder = new IconViewHolder(adtView);
        bindAdView((ViewGroup) adtView, iconViewHolder, imageAd);

        // 返回的图片素材
        if (imageAd.getImageList() != null && !imageAd.getImageList().isEmpty()) {
            KsImage image = imageAd.getImageList().get(0);
            iconViewHolder.adImage.setVisibility(View.VISIBLE);
            if (image != null && image.isValid() && !activity.isFinishing()) {
                Glide.with(activity)
                        .load(image.getImageUrl()).into(iconViewHolder.adImage);
            }
        }

        return adtView;
    }

    /**
     * Create video view instance and bind ad data to view.
     */
    protected View createVideoView(ViewGroup parentView, KsNativeAd videoAd) {
        View adtView = LayoutInflater.from(activity)
                .inflate(layoutId, parentView, false);
        VideoViewHolder videoViewHolder = new VideoViewHolder(adtView);
        bindAdView((ViewGroup) adtView, videoViewHolder, videoAd);

        videoAd.setVideoPlayListener(new KsNativeAd.VideoPlayListener() {
            @Override
            public void onVideoPlayStart() {

            }

            @Override
            public void onVideoPlayComplete() {

            }

            @Override
            public void onVideoPlayError(int i, int i1) {
                notifyExposureFailed();
            }
        });

        KsAdVideoPlayConfig config = new KsAdVideoPlayConfig.Builder()
                .videoSoundEnable(false)
                .dataFlowAutoStart(true)
                .build();
        try {
            View videoView = videoAd.getVideoView(activity.getApplicationContext(), config);
            if (videoView != null
                    && videoView.getParent() == null) {
                videoViewHolder.adFrame.removeAllViews();
                videoViewHolder.adFrame.addView(videoView);
            }
        } catch (Exception e) {
            AnalyticsRecorder.getInstance().onThrowable(e);
        }

        return adtView;
    }

    View createAdView(KsNativeAd ksNativeAd) {
        View adView;
        switch (ksNativeAd.getMaterialType()) {
            case 1:
                adView = createVideoView(container, ksNativeAd);
                break;
            case 2:
                adView = createSingleImageView(container, ksNativeAd);
                break;
            case 3:
                adView = createThreeImageView(container, ksNativeAd);
                break;
            default:
                adView = createPlaceholderView(container);
                break;
        }

        return adView != null &&
                adView.getParent() == null ? adView : null;
    }

    /**
     * Create three images view instance and bind ad data to view.
     */
    protected View createThreeImageView(ViewGroup parentView, KsNativeAd imageAd) {
        View adtView = LayoutInflater.from(activity)
                .inflate(layoutId, parentView, false);
        ImagesViewHolder imagesViewHolder = new ImagesViewHolder(adtView);
        bindAdView((ViewGroup) adtView, imagesViewHolder, imageAd);

        imagesViewHolder.imagesGroup.setVisibility(View.VISIBLE);
        List<KsImage> images = imageAd.getImageList();
        if (images != null && !images.isEmpty()) {
            for (int index = 0; index < images.size(); index++) {
                KsImage image = imageAd.getImageList().get(index);
                if (image != null && image.isValid() && !activity.isFinishing()) {
                    if (index == 0) {
                        Glide.with(activity).load(image.getImageUrl()).into(imagesViewHolder.leftImage);
                    } else if (index == 1) {
                        Glide.with(activity).load(image.getImageUrl()).into(imagesViewHolder.midImage);
                    } else if (index == 2) {
                        Glide.with(activity).load(image.getImageUrl()).into(imagesViewHolder.rightImage);
                    }
                }
            }
        }

        return adtView;
    }

    /**
     * Create placeholder view when pass unsupported ad data
     */
    @SuppressLint("DefaultLocale")
    protected View createPlaceholderView(ViewGroup container) {
        View adView = LayoutInflater.from(activity).inflate(R.layout.ks_native_item_normal, container, false);
        PlaceholderViewHolder placeholderViewHolder = new PlaceholderViewHolder(adView);
        placeholderViewHolder.textView.setText(StringDecryptor.decrypt(""));
        return adView;
    }

    private void bindAdView(ViewGroup adRootView, AdViewHolder viewHolder, KsNativeAd ad) {
        // clickable view
        List<View> clickViews = new ArrayList<>();
        adRootView.setClickable(true);
        if (!SampleConfig.isButtonClickOnly()) {
            clickViews.add(adRootView);
        }
        clickViews.add(viewHolder.downloadButton);
        clickViews.add(viewHolder.ctaButton);

        // Bind listener to view for responding to user-initiated clicks.
        ad.registerViewForInteraction(activity, adRootView,
                clickViews, new KsNativeAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, KsNativeAd ksNativeAd) {
                        if (activity != null && !activity.isFinishing()) {
                            notifyClicked();
                        }
                    }

                    @Override
                    public void onAdShow(KsNativeAd ksNativeAd) {
                        if (activity != null && !activity.isFinishing()) {
                            notifyShown();
                        }
                    }

                    @Override
                    public boolean handleDownloadDialog(DialogInterface.OnClickListener dialogInterface) {
                        return false;
                    }

                    @Override
                    public void onDownloadTipsDialogShow() {
                    }

                    @Override
                    public void onDownloadTipsDialogDismiss() {
                    }
                });

        // bind ad info to view
        viewHolder.descView.setText(ad.getAdDescription());
        ad.getAppScore();
        ad.getAppDownloadCountDes();
        // Fill in required fields based on the interaction type
        int type = ad.getInteractionType();
        switch (type) {
            case 1:
                // app download ad
                if (TextUtils.isEmpty(ad.getAppIconUrl())) {
                    viewHolder.iconView.setVisibility(View.GONE);
                } else {
                    if (!TextUtils.equals(itemBean.getAdTypeId(), StringDecryptor.decrypt(""))) {
                        viewHolder.iconView.setVisibility(View.VISIBLE);
                        if (!activity.isFinishing()) {
                            Glide.with(activity.getApplicationContext()).load(ad.getAppIconUrl()).into(viewHolder.iconView);
                        }
                    }
                }
                viewHolder.titleView.setText(ad.getAppName());
                viewHolder.descView.setText(ad.getAdDescription());
                viewHolder.downloadButton.setText(ad.getActionDescription());
                if (viewHolder.h5Container != null) {
                    viewHolder.h5Container.setVisibility(View.GONE);
                }
                if (viewHolder.downloadContainer != null) {
                    viewHolder.downloadContainer.setVisibility(View.VISIBLE);
                }
                viewHolder.downloadButton.setVisibility(View.VISIBLE);
                viewHolder.ctaButton.setVisibility(View.GONE);
                if (viewHolder.appDescView != null) {
                    viewHolder.appDescView.setText(ad.getAdDescription());
                }
                bindDownloadListener(viewHolder, ad);
                break;
            case 2:
                // open page
                viewHolder.descView.setText(ad.getAdDescription());
                viewHolder.ctaButton.setText(ad.getActionDescription());
                viewHolder.downloadButton.setVisibility(View.GONE);
                viewHolder.ctaButton.setVisibility(View.VISIBLE);
                viewHolder.iconView.setVisibility(View.GONE);
                viewHolder.adContainer.setVisibility(View.VISIBLE);
                if (viewHolder.h5Container != null) {
                    viewHolder.h5Container.setVisibility(View.VISIBLE);
                }
                if (viewHolder.downloadContainer != null) {
                    viewHolder.downloadContainer.setVisibility(View.GONE);
                }
                if (viewHolder.h5DescView != null) {
                    viewHolder.h5DescView.setText(ad.getAdDescription());
                }
                break;
        }
        if (viewHolder.pvView != null) {
            viewHolder.pvView.setText(AppProxy.getContext().getString(R.string.text_ad_pv, new Random().nextInt(22999) + 72009));
        }
        viewHolder.closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (activity != null && !activity.isFinishing()) {
                    notifyClosed();
                }
            }
        });
    }

    private void bindDownloadListener(AdViewHolder holder, KsNativeAd ad) {
        ad.setDownloadListener(new KsAppDownloadListener() {
            @Override
            public void onIdle() {
                holder.downloadButton.setText(ad.getActionDescription());
            }

            @Override
            public void onDownloadStarted() {
                Toast.makeText(activity, StringDecryptor.decrypt(""), Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onProgressUpdate(int percent) {
                if (percent == 0) {
                    Toast.makeText(activity, StringDecryptor.decrypt(""), Toast.LENGTH_SHORT).show();
                }
                holder.downloadButton.setText(AppProxy.getContext().getString(R.string.ads_downloading, percent));
            }

            @Override
            public void onDownloadFinished() {
                holder.downloadButton.setText(StringDecryptor.decrypt(""));
            }

            @Override
            public void onDownloadFailed() {
                holder.downloadButton.setText(ad.getActionDescription());
            }

            @Override
            public void onInstalled() {
                holder.downloadButton.setText(StringDecryptor.decrypt(""));
            }
        });
    }

    @Override
    public void onDestroy() {

    }

    private static class PlaceholderViewHolder {
        TextView textView;

        PlaceholderViewHolder(View root) {
            textView = root.findViewById(R.id.tv);
        }
    }

    private static class AdViewHolder {
        ImageView iconView;
        TextView descView;
        TextView titleView;
        TextView appDescView;
        Button downloadButton;
        ViewGroup adContainer;
        Button ctaButton;
        ViewGroup h5Container;
        ViewGroup downloadContainer;
        TextView h5DescView;
        View closeView;
        TextView pvView;

        AdViewHolder(View root) {
            this.descView = root.findViewById(R.id.text_desc);
            this.iconView = root.findViewById(R.id.img_logo);
            this.titleView = root.findViewById(R.id.text_title);
            this.downloadButton = root.findViewById(R.id.btn_download);
            this.ctaButton = root.findViewById(R.id.btn_cta);
            this.adContainer = root.findViewById(R.id.fl_ad);
            this.closeView = root.findViewById(R.id.iv_close);
            this.h5Container = root.findViewById(R.id.ad_h5_container);
            this.downloadContainer = root.findViewById(R.id.ad_download_container);
            this.appDescView = root.findViewById(R.id.app_desc);
            this.h5DescView = root.findViewById(R.id.h5_desc);
            this.pvView = root.findViewById(R.id.ad_pv);
        }
    }

    private static class IconViewHolder extends AdViewHolder {
        ImageView adImage;

        IconViewHolder(View root) {
            super(root);
            this.adImage = root.findViewById(R.id.iv_ad);

        }
    }

    private static class VideoViewHolder extends AdViewHolder {
        FrameLayout adFrame;

        VideoViewHolder(View root) {
            super(root);
            this.adFrame = root.findViewById(R.id.fl_ad);
        }
    }

    private static class ImagesViewHolder extends AdViewHolder {
        ImageView leftImage;
        ImageView midImage;
        ImageView rightImage;
        View imagesGroup;

        ImagesViewHolder(View root) {
            super(root);
            this.leftImage = root.findViewById(R.id.ad_image_left);
            this.midImage = root.findViewById(R.id.ad_image_mid);
            this.rightImage = root.findViewById(R.id.ad_image_right);
            this.imagesGroup = root.findViewById(R.id.view_group_images);
        }
    }

}
