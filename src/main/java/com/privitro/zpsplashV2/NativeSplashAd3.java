/*
 * Presents a loaded native ad as a splash screen. show2 inflates a NativeAdContainer layout, and
 * initViews finds its views and starts the skip countdown. bindAdData then fills in text and
 * images and registers the clickable, media and CTA views with the ad object before the view is
 * added to the caller's ViewGroup. The countdown, the skip click, and the video and ad error
 * callbacks all end in dispatchWhenResumed, sharing retryCount and skipView. Bid outcomes go back
 * to the ad as win or loss notifications, and removeContainerViews empties the host container
 * before destroying the ad.
 */
package com.privitro.zpsplashV2;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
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

import dl.confirm.ConfirmCallback;
import dl.confirm.DownloadConfirmHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class NativeSplashAd3 extends ZpInnerSplashAdImpl {
    /**
     * Threshold for the countdown: any tick that shows a retryCount below 3 makes the skip view
     * clickable.
     */
    private static final int TRY_SHOW_COUNT = 3;
    private final NativeUnifiedADData adData;
    private final int layoutId;
    private Button ctaButton;
    private Button downloadButton;
    private View skipView;
    /**
     * Keeps bindSkipClick to one listener, whether it is triggered by the countdown, an ad click
     * or the dislike threshold check.
     */
    private boolean skipClickBound;
    private NativeAdContainer adContainer;
    private MediaView mediaView;
    private ImageView posterImage;
    private AdViewHolder viewHolder;
    /**
     * Host ViewGroup given to show2; close empties and hides it.
     */
    private ViewGroup container4;
    private Activity activity;
    private CharSequence appName;
    private Drawable appIcon;
    /**
     * Fallback for the download confirm dialog when the activity the SDK passes is no longer
     * alive.
     */
    private WeakReference<Activity> activityRef2;
    /**
     * Ticks once a second on skipView's handler, showing retryCount and then decrementing it. If
     * retryCount were 3, the ticks would show 3, 2 (skip now bound), 1 and 0, and only the fourth
     * tick calls dispatchWhenResumed instead of reposting.
     */
    private Runnable skipCountdown = new Runnable() {
        @Override
        public void run() {
            ((TextView) skipView).setText(AppProxy.getContext().getString(R.string.do_ads_click_to_skip, retryCount));
            if (retryCount < TRY_SHOW_COUNT) {
                bindSkipClick();
            }
            if (retryCount <= 0) {
                dispatchWhenResumed();
            } else {
                skipView.postDelayed(this, 1000);
            }
            retryCount--;
        }
    };

    public NativeSplashAd3(@NonNull String adName,
                           @NonNull ItemBean service,
                           @NonNull NativeUnifiedADData adData) {
        super(adName, service);
        this.adData = adData;
        // The switch has only a default branch, so every ad type id uses the same layout.
        switch (service.getAdTypeId()) {
            default:
                layoutId = R.layout.tx_native_custom_container_splash;
                break;
        }
        // The host app's label and icon are read once here, and AdViewHolder later puts them on
        // ad_applabel and ad_applogo.
        Context app = AppProxy.getContext();
        final PackageManager pm = app.getPackageManager();
        appName = pm.getApplicationLabel(app.getApplicationInfo());
        appIcon = pm.getApplicationIcon(app.getApplicationInfo());
    }

    /**
     * A click zeroes retryCount and removes the pending tick, so the countdown cannot dispatch a
     * second time. With a null skipView the flag stays false, so a later call can still bind.
     */
    private void bindSkipClick() {
        if (skipClickBound) {
            return;
        }
        if (null != skipView) {
            skipClickBound = true;
            skipView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    retryCount = 0;
                    skipView.removeCallbacks(skipCountdown);
                    dispatchWhenResumed();
                }
            });
        }
    }

    /**
     * Used only for ad pattern type 2, where bindAdData binds the media view; autoplay policy 1 is
     * passed to the builder unchanged.
     */
    private VideoOption buildVideoOption() {
        VideoOption.Builder builder = new VideoOption.Builder();
        builder.setAutoPlayPolicy(1);
        builder.setAutoPlayMuted(true); // 开启自动播放时，默认是否静音
        builder.setDetailPageMuted(true); // 从大图页（用户点击大图后会转到大图页）开始播放时，是否静音
        builder.setNeedCoverImage(true); // 控制是否需要封面图
        builder.setNeedProgressBar(true); // 控制是否需要查看视频进度的进度条
        builder.setEnableDetailPage(false); // 是否需要视频详情页
        builder.setEnableUserControl(false); // 是否显示用户控制视频的控件（播放/暂停按钮，播放进度）， 设置为true时，显示用户控制的控件；设置为false，则不显示用户控制的控件
        return builder.build();
    }

    /**
     * Requires viewHolder, which initViews creates; show2 calls initViews first. Patterns 1, 2 and
     * 4 reset the holder's text and images, and any other pattern leaves them untouched.
     */
    private void clearViewHolder() {
        if (null == adData) {
            return;
        }
        int pattern = adData.getAdPatternType();
        if (pattern == 1
                || pattern == 2) {
            viewHolder.clear();
        } else if (pattern == 4) {
            viewHolder.clear();
        }
    }

    /**
     * Empties the host container first, then destroys the ad; with a null adData neither step
     * happens.
     */
    @Override
    public void removeContainerViews() {
        if (null == adData) {
            return;
        }
        close();
        adData.destroy();
    }

    /**
     * Installs a confirm listener only when SampleConfig enables the download dialog.
     */
    public void bindDownloadConfirm() {
        if (null == adData) {
            return;
        }
        if (SampleConfig.isTxDownloadDialog()) {
            adData.setDownloadConfirmListener(new DownloadConfirmListener() {
                @Override
                public void onDownloadConfirm(Activity activity,
                                              int i,
                                              String s,
                                              DownloadConfirmCallBack downloadConfirmCallBack) {
                    // If both the SDK's activity and the one stored by show2 are dead, no dialog
                    // is shown and the confirm callback is never invoked.
                    if (!ActivityUtils.isActivityAlive(activity)) {
                        activity = null == activityRef2 ? null : activityRef2.get();
                    }
                    if (!ActivityUtils.isActivityAlive(activity)) {
                        return;
                    }
                    final Activity safeActivity = activity;
                    DownloadConfirmHelper
                            .confirm(activity, i, s, downloadConfirmCallBack, new ConfirmCallback() {
                                @Override
                                public void onPaused() {
                                    if (ActivityUtils.isActivityAlive(safeActivity)) {
                                        if (null != skipView && null != skipCountdown) {
                                            skipView.removeCallbacks(skipCountdown);
                                        }
                                    }
                                }

                                @Override
                                public void onResumed() {
                                    if (ActivityUtils.isActivityAlive(safeActivity)) {
                                        if (null != skipView && null != skipCountdown) {
                                            skipView.postDelayed(skipCountdown, 1000);
                                        }
                                    }
                                }
                            });
                }
            });
        }
    }

    @Override
    public void close() {
        if (null != container4) {
            container4.removeAllViews();
            container4.setVisibility(View.GONE);
        }
    }

    @Override
    public int getEcpmCents() {
        return adData.getECPM();
    }

    @Override
    public void reportShowEvent(int slot) {
        // After the superclass report, the same slot value is sent to the ad as its win
        // notification.
        super.reportShowEvent(slot);
        adData.sendWinNotification(slot);
    }

    /**
     * Returns false without building any views when ensureAdEnabled fails; otherwise it returns
     * true, even when adListener is null and the built view is never attached. skipView and
     * activity must be set before initViews and bindAdData, because the countdown posts on
     * skipView and Glide and bindAdToView use activity.
     */
    @Override
    public boolean show2(@Nullable Activity activity, View skipView, @NonNull ViewGroup adListener) {
        super.show2(activity, skipView, adListener);
        if (!ensureAdEnabled()) {
            return false;
        }

        this.skipView = skipView;
        this.activity = activity;
        activityRef2 = new WeakReference<>(activity);
        // Inflated with no parent, so match-parent layout params are set explicitly.
        adContainer = (NativeAdContainer) LayoutInflater
                .from(AppProxy.getContext())
                .inflate(layoutId, null, false);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        adContainer.setLayoutParams(params);
        initViews(adContainer);
        clearViewHolder();
        bindAdData(adData);
        container4 = adListener;
        if (null != container4) {
            // Sets the inherited blocked flag only when there is a container to show the ad in.
            blocked = true;
            container4.setVisibility(View.VISIBLE);
            container4.removeAllViews();
            container4.addView(adContainer);
        }
        return true;
    }

    /**
     * Loads images and text first, then registers the views that respond to clicks, then the media
     * view for pattern 2, then the event listener and the CTA button.
     */
    private void bindAdData(final NativeUnifiedADData data) {
        loadImages(data);
        List<View> clickableViews = new ArrayList<>();
        adContainer.setClickable(true);
        // When button-only clicks are configured, only the download button, plus the poster for
        // patterns 1 and 4, respond to clicks.
        if (!SampleConfig.isButtonClickOnly()) {
            clickableViews.add(adContainer.findViewById(R.id.ad_applogo_vg));
            clickableViews.add(adContainer.findViewById(R.id.ad_applogo));
            clickableViews.add(adContainer.findViewById(R.id.img_logo));
            clickableViews.add(adContainer.findViewById(R.id.text_title));
            clickableViews.add(adContainer.findViewById(R.id.text_desc));
            clickableViews.add(adContainer.findViewById(R.id.space_bottom));
            clickableViews.add(adContainer.findViewById(R.id.custom_container));
        }
        clickableViews.add(downloadButton);
        if (data.getAdPatternType() == 1 || data.getAdPatternType() == 4) {
            clickableViews.add(posterImage);
        }
        data.bindAdToView(activity, adContainer, null, clickableViews);
        // For pattern 2 the poster that loadImages made visible is hidden again, and the video
        // plays in mediaView.
        if (data.getAdPatternType() == 2) {
            posterImage.setVisibility(View.GONE);
            mediaView.setVisibility(View.VISIBLE);
            data.bindMediaView(mediaView, buildVideoOption(), new NativeADMediaListener() {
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
                public void onVideoLoaded(int videoDuration) {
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
                public void onVideoError(AdError error) {
                    // A video error stops the countdown and dispatches at once rather than waiting
                    // for it to reach zero.
                    if (skipView != null) skipView.removeCallbacks(skipCountdown);
                    dispatchWhenResumed();
                }

                @Override
                public void onVideoStop() {
                }

                @Override
                public void onVideoClicked() {

                }
            });
        }
        data.setNativeAdEventListener(new NativeADEventListener() {
            @Override
            public void onADError(AdError error) {
                // An ad error likewise cancels the pending tick before dispatching, so no tick
                // dispatches later.
                if (skipView != null) skipView.removeCallbacks(skipCountdown);
                dispatchWhenResumed();
            }

            @Override
            public void onADStatusChanged() {
                // Keeps the download button label in step with the app's download status, such as
                // the progress percentage.
                updateButtonText(downloadButton, data);
            }

            @Override
            public void onADExposed() {
                notifyShow();
            }

            @Override
            public void onADClicked() {
                notifyClicked();
                // After a click the skip view becomes clickable even if the countdown has not
                // reached the threshold yet.
                bindSkipClick();
            }
        });
        updateButtonText(downloadButton, data);
        List<View> ctaViews = new ArrayList<>();
        ctaViews.add(ctaButton);
        /**
         * 绑定CTA按钮
         */
        data.bindCTAViews(ctaViews);
        /**
         * 设置CTA按钮的文本
         */
        String ctaText = data.getCTAText();
        // A non-empty CTA text swaps the CTA button in; INVISIBLE keeps the download button's
        // space in the layout. With empty text both buttons keep their layout visibility.
        if (!TextUtils.isEmpty(ctaText)) {
            ctaButton.setText(ctaText);
            ctaButton.setVisibility(View.VISIBLE);
            downloadButton.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Expects adContainer to be assigned already, since lookups go through it rather than adView.
     * The skip view shows retryCount at once, and the first tick runs one second later.
     */
    private void initViews(View adView) {
        viewHolder = new AdViewHolder(adView, appName, appIcon);
        mediaView = adContainer.findViewById(R.id.gdt_media_view);
        posterImage = adContainer.findViewById(R.id.img_poster);
        downloadButton = adContainer.findViewById(R.id.btn_download);
        ctaButton = adContainer.findViewById(R.id.btn_cta);
        downloadButton.setBackgroundResource(R.drawable.splash_ad_native_btn);
        if (null != skipView) {
            skipView.setVisibility(View.VISIBLE);
            ((TextView) skipView).setText(AppProxy.getContext().getString(R.string.do_ads_click_to_skip, retryCount));
            skipView.postDelayed(skipCountdown, 1000);
            // When the dislike threshold check passes for this position and item, skipping is
            // allowed from the start rather than only near the end of the countdown.
            if (AdUtils.isAboveDislikeThreshold(ParametersConfig.splashConfigs,
                    getAdPositionTag(), item)) {
                bindSkipClick();
            }
        }
        View adButton = adContainer.findViewById(R.id.ad_button);
        if (null != adButton) {
            // Shakes ad_button through -20, 0, 20 and 0 pixels. One start plus 8 reversed repeats
            // gives 9 runs of 200 ms, or 1.8 seconds.
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(adButton,
                    View.TRANSLATION_X, -20, 0, 20, 0);
            objectAnimator.setDuration(200);
            objectAnimator.setRepeatCount(8);
            objectAnimator.setRepeatMode(ValueAnimator.REVERSE);
            objectAnimator.start();
        }
    }

    @Override
    public void reportBidResult(ItemSlot slot) {
        super.reportBidResult(slot);
        // Only the two low price levels report the slot's position with reason 1. Every other
        // level reports 0 with reason 10001, and both codes are passed to the ad as they are.
        if (slot.getSlot() == PriceLevel.LOW_FLOOR_PRICE
                || slot.getSlot() == PriceLevel.LOW_OTHER_PRICE) {
            adData.sendLossNotification(slot.getPosition(), 1, "");
        } else {
            adData.sendLossNotification(0, 10001, "");
        }
    }

    /**
     * Ads that are not app ads get a fixed label. App ads pick a label from getAppStatus, where
     * status 4 formats the download progress into ads_downloading, and unlisted statuses fall back
     * to the same label as non-app ads.
     */
    private void updateButtonText(Button button, NativeUnifiedADData adItem) {
        if (!adItem.isAppAd()) {
            button.setText(StringDecryptor.decrypt("p9q2rNL/"));
            return;
        }
        final int appStatus = adItem.getAppStatus();
        switch (appStatus) {
            case 4:
                button.setText(AppProxy.getContext().getString(R.string.ads_downloading, adItem.getProgress()));
                break;
            case 1:
                button.setText(StringDecryptor.decrypt("pP+Wof/f"));
                break;
            case 2:
                button.setText(StringDecryptor.decrypt("p/SNouPH"));
                break;
            case 8:
                button.setText(StringDecryptor.decrypt("pMGwrNby"));
                break;
            case 16:
                button.setText(StringDecryptor.decrypt("pdeyrMjKj+rwh43hmsvmp8bi39LFk9LFqdKE"));
                break;
            case 0:
                button.setText(StringDecryptor.decrypt("pdeyrMjK"));
                break;
            default:
                button.setText(StringDecryptor.decrypt("p9q2rNL/"));
                break;
        }
    }

    /**
     * Needs activity for Glide, which show2 sets before bindAdData. Patterns 1 and 2 put the icon
     * in the logo and the image in the poster; pattern 4 puts the image in the logo and clears the
     * poster.
     */
    private void loadImages(NativeUnifiedADData nativeItem) {
        int type = nativeItem.getAdPatternType();
        if (type == 2
                || type == 1) {
            posterImage.setVisibility(View.VISIBLE);
            Glide.with(activity)
                    .load(nativeItem.getIconUrl())
                    .into(viewHolder.logoImage);
            Glide.with(activity)
                    .load(nativeItem.getImgUrl())
                    .into(viewHolder.posterImage);
            viewHolder.titleText.setText(nativeItem.getTitle());
            viewHolder.descText.setText(nativeItem.getDesc());
        } else if (type == 4) {
            Glide.with(activity)
                    .load(nativeItem.getImgUrl())
                    .into(viewHolder.logoImage);
            viewHolder.posterImage.setImageDrawable(null);
            viewHolder.titleText.setText(nativeItem.getTitle());
            viewHolder.descText.setText(nativeItem.getDesc());
        }
    }

    /**
     * Caches the four views that loadImages fills, and sets the app icon and label once at
     * construction; clear resets only the four cached views.
     */
    private static class AdViewHolder {
        ImageView logoImage;
        ImageView posterImage;
        TextView titleText;
        TextView descText;

        public AdViewHolder(View adView, CharSequence appName, Drawable appIcon) {
            logoImage = adView.findViewById(R.id.img_logo);
            posterImage = adView.findViewById(R.id.img_poster);
            titleText = adView.findViewById(R.id.text_title);
            descText = adView.findViewById(R.id.text_desc);
            ImageView appLogo = adView.findViewById(R.id.ad_applogo);
            appLogo.setImageDrawable(appIcon);
            TextView appLabel = adView.findViewById(R.id.ad_applabel);
            appLabel.setText(appName);
        }

        public void clear() {
            titleText.setText("");
            descText.setText("");
            logoImage.setImageDrawable(null);
            posterImage.setImageDrawable(null);
        }
    }
}
