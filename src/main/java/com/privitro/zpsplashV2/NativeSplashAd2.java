/*
 * Turns one loaded GMNativeAd into a splash screen. The constructor records its pre-bid eCPM.
 * show2 then picks a layout from the ad's image mode, inflates and binds it into the caller's
 * container, and starts a countdown on the skip view that ticks once per second. Every non-express
 * layout goes through bindViewHolder, which registers click areas and the shared adListener.
 * Express ads get their own listeners and are sized and attached only when rendering succeeds. The
 * countdown reaching zero, a skip click, any dislike outcome and render or video failures each end
 * in dispatchWhenResumed. skipView, activity and skipBound are written by show2 and read later by
 * the callbacks.
 */
package com.privitro.zpsplashV2;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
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
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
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

/**
 * 仅支持普通的GroMore 原生开屏
 * 1. 大图样式， image_mode 2、3、16 及其他。
 * 2. 三小图样式， image_mode 4。
 * 3. 媒体视图样式， image_mode 5 或 15。
 * 4. 模板渲染样式， 模板广告。
 */
class NativeSplashAd2 extends ZpInnerSplashAdImpl {
    private Context appContext;
    private GMNativeAd nativeAd;
    private View skipView;
    private Activity activity;
    /**
     * One layout resource serves the large-image, three-image and media styles; only the express
     * style inflates a different layout.
     */
    private int layoutRes;
    /**
     * Lets bindSkipClick attach the skip listener only once, whichever path reaches it first: the
     * countdown, show2 or an ad click.
     */
    private boolean skipBound;

    /**
     * Host app label and icon, read once in the constructor and written into every bound layout.
     */
    private CharSequence appName;
    private Drawable appIcon;

    public NativeSplashAd2(@NonNull String adPositionTag, @NonNull ItemBean itemBean, @NonNull GMNativeAd gmNativeAd) {
        super(adPositionTag, itemBean);
        nativeAd = gmNativeAd;
        appContext = AppProxy.getContext().getApplicationContext();
        layoutRes = R.layout.m_native_container_splash;
        Context context = AppProxy.getContext();
        PackageManager manager = context.getPackageManager();
        appName = manager.getApplicationLabel(context.getApplicationInfo());
        appIcon = manager.getApplicationIcon(context.getApplicationInfo());

        // parseCpm gives cents. The real eCPM is kept in whole units by integer division, so 1999
        // cents becomes 19, while setEcpmCent keeps the full 1999.
        int ecpmInCents = AdUtils.parseCpm(nativeAd.getPreEcpm());
        updateRealEcpm(ecpmInCents / 100);
        setEcpmCent(ecpmInCents);
    }

    private void bindSkipClick() {
        // Without the skipBound check, each ad click or countdown tick below 3 would install a
        // fresh listener.
        if (!skipBound && skipView != null) {
            skipBound = true;
            skipView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Zeroing retryCount and removing the pending tick stop the countdown from
                    // calling dispatchWhenResumed a second time after this click.
                    retryCount = 0;
                    skipView.removeCallbacks(countdownTask);
                    dispatchWhenResumed();
                }
            });
        }
    }

    @Override
    public void removeContainerViews() {
        // Nulling the ad makes any later show2 return false at its nativeAd check, so a destroyed
        // ad is never rebuilt.
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
    }

    /**
     * Maps the SDK image mode to a style code that getAdView reads. Express ads become 6 before
     * the mode is checked, and a missing ad becomes 0. Modes 2, 3, 4, 5, 16 and 15 become 2, 3, 1,
     * 4, 5 and 7, and any other mode falls back to 0.
     */
    public int getImageType() {
        if (nativeAd != null && nativeAd.isExpressAd()) {
            return 6;
        }
        int adTypeTemp;
        if (nativeAd == null) {
            adTypeTemp = 0;
        } else {
            if (nativeAd.getAdImageMode() == 2) {
                adTypeTemp = 2;
            } else if (nativeAd.getAdImageMode() == 3) {
                adTypeTemp = 3;
            } else if (nativeAd.getAdImageMode() == 4) {
                adTypeTemp = 1;
            } else if (nativeAd.getAdImageMode() == 5) {
                adTypeTemp = 4;
            } else if (nativeAd.getAdImageMode() == 16) {
                adTypeTemp = 5;
            } else if (nativeAd.getAdImageMode() == 15) {
                adTypeTemp = 7;
            } else {
                adTypeTemp = 0;
            }
        }
        return adTypeTemp;
    }

    GMSettingConfigCallback mSettingConfigCallback = new GMSettingConfigCallback() {
        @Override
        public void configLoad() {
        }
    };

    /**
     * Shared by all three non-express styles through bindViewHolder; a click also makes the skip
     * view clickable, even before the countdown allows it.
     */
    GMNativeAdListener adListener = new GMNativeAdListener() {
        @Override
        public void onAdShow() {
            notifyShow();
        }

        @Override
        public void onAdClick() {
            notifyClicked();
            bindSkipClick();
        }
    };


    /**
     * 大图样式
     */
    private View createLargeImageView(Activity adActivity, @androidx.annotation.NonNull GMNativeAd gmNativeAd) {
        // Inflated with the application context and no parent; show2 attaches the returned view to
        // its container.
        View view = LayoutInflater.from(appContext).inflate(layoutRes, null, false);
        PosterViewHolder holder = new PosterViewHolder(view);
        bindViewHolder(adActivity, view, holder, gmNativeAd, new GMViewBinder.Builder(layoutRes)
                .titleId(R.id.text_title)
                .descriptionTextId(R.id.text_desc)
                .iconImageId(R.id.img_logo)
                .callToActionId(R.id.btn_download)
                .logoLayoutId(R.id.group_adnetwork_logo)
                .mainImageId(R.id.img_poster)
                .build());
        // The poster is loaded with Glide only when the ad supplies a URL; otherwise the layout's
        // default image stays.
        if (gmNativeAd.getImageUrl() != null) {
            Glide.with(appContext).load(gmNativeAd.getImageUrl()).into(holder.poster);
        }
        return view;
    }

    /**
     * 媒体视图样式
     */
    private View createMediaView(Activity adActivity, @androidx.annotation.NonNull GMNativeAd gmNativeAd) {
        // Any exception while inflating or binding returns null, and show2 then adds no view and
        // returns false.
        try {
            View view = LayoutInflater.from(appContext).inflate(layoutRes, null, false);
            MediaViewHolder holder = new MediaViewHolder(view);
            GMViewBinder binder = new GMViewBinder.Builder(layoutRes)
                    .titleId(R.id.text_title)
                    .descriptionTextId(R.id.text_desc)
                    .iconImageId(R.id.img_logo)
                    .callToActionId(R.id.btn_download)
                    .logoLayoutId(R.id.group_adnetwork_logo)
                    .mediaViewIdId(R.id.gdt_media_view)
                    .build();

            // Video events are accepted but ignored in this style, whereas in the express style a
            // video error ends the splash.
            gmNativeAd.setVideoListener(new GMVideoListener() {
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
                    //视频播放完成时回调
                }

                @Override
                public void onVideoError(AdError adError) {
                    //视频播放错误时回调
                }
            });
            bindViewHolder(adActivity, view, holder, gmNativeAd, binder);
            return view;
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * Each tick shows the current count and then decrements it. Starting at 3: the first tick
     * shows 3 and reposts. The second shows 2, binds the skip click and reposts. The third shows 1
     * and reposts. The fourth shows 0 and calls dispatchWhenResumed.
     */
    private Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            ((TextView) skipView).setText(AppProxy.getContext().getString(R.string.do_ads_click_to_skip, retryCount));
            // The skip view becomes clickable once the count drops below 3; bindSkipClick ignores
            // repeat calls.
            if (retryCount < 3) {
                bindSkipClick();
            }
            // At zero or below, the splash ends instead of scheduling another tick, so the last
            // tick is never reposted.
            if (retryCount <= 0) {
                dispatchWhenResumed();
            } else {
                skipView.postDelayed(countdownTask, 1000);
            }
            --retryCount;
        }
    };

    @Override
    public boolean show2(@Nullable Activity adActivity, View skipView, @androidx.annotation.NonNull ViewGroup container) {
        // The local enable check runs before the base show2, and a destroyed ad (nativeAd null) is
        // refused before any container work.
        if (!ensureAdEnabled()) return false;
        if (!super.show2(adActivity, skipView, container)) return false;
        if (nativeAd == null) return false;
        // A null container or an unprepared ad skips everything below and returns false without
        // touching the views.
        boolean show = container != null && isPrepared();
        if (show) {
            // Stored before getAdView because the listeners it registers read skipView, and
            // createExpressView needs the activity for the dislike callback.
            this.skipView = skipView;
            this.activity = adActivity;
            container.setVisibility(View.VISIBLE);
            container.removeAllViews();
            View adView = getAdView(activity);
            if (this.skipView != null) {
                this.skipView.setVisibility(View.VISIBLE);
                ((TextView) this.skipView).setText(AppProxy.getContext().getString(R.string.do_ads_click_to_skip, retryCount));
                this.skipView.postDelayed(countdownTask, 1000);

                // At positions above the dislike threshold, the skip view is clickable at once.
                // Elsewhere it becomes clickable only when the countdown drops below 3 or the ad
                // is clicked.
                boolean isAboveDislikeThreshold = AdUtils.isAboveDislikeThreshold(
                        ParametersConfig.splashConfigs, getAdPositionTag(), item);
                if (isAboveDislikeThreshold) {
                    bindSkipClick();
                }
            }
            // Only a non-null view sets blocked and returns true; a null view from a failed
            // builder falls through to false with the container already cleared.
            if (adView != null) {
                blocked = true;
                container.addView(adView);
                return true;
            }
        }
        return false;
    }

    @Override
    public void close() {
        // container is not declared in this class, so this uses the inherited field rather than
        // anything show2 received; close empties and hides it.
        if (container != null) {
            container.removeAllViews();
            container.setVisibility(View.GONE);
        }
    }

    /**
     * Style codes from getImageType choose the builder. 1 gives the three-image view, 4 and 7 the
     * media view and 6 the express view. 0, 2, 3, 5 and any unknown code use the large-image view.
     */
    public View getAdView(Activity adActivity) {
        View wrapperView = null;
        switch (getImageType()) {
            case 0: // 大图样式
                wrapperView = createLargeImageView(adActivity, nativeAd);
                break;
            case 1: // 三小图样式
                wrapperView = createThreeImageView(adActivity, nativeAd);
                break;
            case 2: // 大图样式
            case 3: // 大图样式
                wrapperView = createLargeImageView(adActivity, nativeAd);
                break;
            case 4: // 媒体视图样式
            case 7: // 媒体视图样式
                wrapperView = createMediaView(adActivity, nativeAd);
                break;
            case 5: // 大图样式
                wrapperView = createLargeImageView(adActivity, nativeAd);
                break;
            case 6: // 模板渲染
                wrapperView = createExpressView(adActivity, nativeAd);
                break;
            default: // 大图样式
                wrapperView = createLargeImageView(adActivity, nativeAd);
        }
        return wrapperView;
    }

    /**
     * 三小图样式. image_mode = 4
     */
    private View createThreeImageView(Activity adActivity, @androidx.annotation.NonNull GMNativeAd gmNativeAd) {
        View view = LayoutInflater.from(appContext).inflate(layoutRes, null, false);
        ThreeImageViewHolder holder = new ThreeImageViewHolder(view);
        bindViewHolder(adActivity, view, holder, gmNativeAd, new GMViewBinder.Builder(layoutRes)
                .titleId(R.id.text_title)
                .descriptionTextId(R.id.text_desc)
                .iconImageId(R.id.img_logo)
                .callToActionId(R.id.btn_download)
                .logoLayoutId(R.id.group_adnetwork_logo)
                .mainImageId(R.id.ad_image_image1)
                .build());
        // With fewer than three URLs, all three small images keep their layout default. Otherwise
        // each of the first three URLs that is non-null is made visible and loaded.
        if (gmNativeAd.getImageList() != null && gmNativeAd.getImageList().size() >= 3) {
            String image1 = gmNativeAd.getImageList().get(0);
            String image2 = gmNativeAd.getImageList().get(1);
            String image3 = gmNativeAd.getImageList().get(2);
            if (image1 != null) {
                holder.image1.setVisibility(View.VISIBLE);
                Glide.with(appContext).load(image1).into(holder.image1);
            }
            if (image2 != null) {
                holder.image2.setVisibility(View.VISIBLE);
                Glide.with(appContext).load(image2).into(holder.image2);
            }
            if (image3 != null) {
                holder.image3.setVisibility(View.VISIBLE);
                Glide.with(appContext).load(image3).into(holder.image3);
            }
        }
        return view;
    }

    /**
     * 模板渲染
     */
    private View createExpressView(Activity adActivity, @androidx.annotation.NonNull GMNativeAd gmNativeAd) {
        try {
            // The express layout holds only a container; the SDK-rendered view is added to it in
            // onRenderSuccess, not here.
            View view = LayoutInflater.from(appContext).inflate(R.layout.m_ad_native_express, null, false);
            ExpressViewHolder holder = new ExpressViewHolder(view);
            // Every dislike outcome, including cancel and refuse, stops the countdown and ends the
            // splash.
            if (gmNativeAd.hasDislike()) {
                gmNativeAd.setDislikeCallback(adActivity, new GMDislikeCallback() {
                    @Override
                    public void onShow() {

                    }

                    @Override
                    public void onSelected(int i, String value) {
                        if (skipView != null) skipView.removeCallbacks(countdownTask);
                        dispatchWhenResumed();
                    }

                    @Override
                    public void onCancel() {
                        if (skipView != null) skipView.removeCallbacks(countdownTask);
                        dispatchWhenResumed();
                    }

                    @Override
                    public void onRefuse() {
                        if (skipView != null) skipView.removeCallbacks(countdownTask);
                        dispatchWhenResumed();
                    }
                });
            }
            gmNativeAd.setNativeAdListener(new GMNativeExpressAdListener() {
                @Override
                public void onAdShow() {
                    notifyShow();
                }

                @Override
                public void onAdClick() {
                    notifyClicked();
                    bindSkipClick();
                }

                @Override
                public void onRenderSuccess(float width, float height) {
                    if (holder.expressContainer != null) {
                        //获取view的实时宽高
                        View expressView = gmNativeAd.getExpressView();
                        // The defaults fill the width and wrap the height; they are kept only when
                        // the SDK reports exactly MATCH_PARENT by WRAP_CONTENT.
                        int expressWidth = ViewGroup.LayoutParams.MATCH_PARENT;
                        int expressHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
                        if (width != ViewGroup.LayoutParams.MATCH_PARENT ||
                                height != ViewGroup.LayoutParams.WRAP_CONTENT) {
                            // Any other reported size is scaled to the screen width with the same
                            // aspect ratio: 300 by 500 on a 1080-pixel screen gives 1080 by 1800.
                            expressWidth = UIUtils.getScreenWidth(appContext);
                            expressHeight = (int) (expressWidth * height / width);
                        }
                        // addView throws if the view already has a parent, so a repeated render
                        // callback does not re-add an attached view.
                        if (expressView != null && expressView.getParent() == null) {
                            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(expressWidth, expressHeight);
                            holder.expressContainer.removeAllViews();
                            holder.expressContainer.addView(expressView, lp);
                        }
                    }
                }

                @Override
                public void onRenderFail(View view, String msg, int code) {
                    // A render failure ends the splash at once instead of waiting for the
                    // countdown.
                    if (skipView != null) skipView.removeCallbacks(countdownTask);
                    dispatchWhenResumed();
                }
            });

            gmNativeAd.setVideoListener(new GMVideoListener() {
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
                    if (skipView != null) skipView.removeCallbacks(countdownTask);
                    dispatchWhenResumed();
                }
            });

            // The layout returned below is still empty; a later onRenderSuccess fills it, or
            // onRenderFail ends the splash.
            gmNativeAd.render();
            return view;
        } catch (Exception ignore) {
        }
        return null;
    }

    /**
     * Shared binder for the non-express styles. It registers the ad's click and creative views and
     * fills in the title, description, icon, action button, network logo and host app identity. It
     * also replaces any listener set earlier with adListener.
     */
    private void bindViewHolder(
            Activity adActivity,
            View view,
            NativeViewHolder holder,
            @NonNull GMNativeAd gmNativeAd,
            GMViewBinder binder) {

        gmNativeAd.setNativeAdListener(adListener);
        List<View> clicks = new ArrayList<>();
        view.setClickable(true);
        // In button-only mode this block is skipped, so only the download button below is
        // registered as clickable.
        if (!SampleConfig.isButtonClickOnly()) {
            clicks.add(view);
            clicks.add(view.findViewById(R.id.m_ad_container));
            clicks.add(holder.titleView);
            clicks.add(holder.descView);
            clicks.add(holder.logo);
            // Each holder subtype adds its own image or media views as extra click areas.
            if (holder instanceof PosterViewHolder) {
                clicks.add(((PosterViewHolder) holder).poster);
            } else if (holder instanceof MediaViewHolder) {
                clicks.add(((MediaViewHolder) holder).mediaView);
            } else if (holder instanceof ThreeImageViewHolder) {
                clicks.add(((ThreeImageViewHolder) holder).image1);
                clicks.add(((ThreeImageViewHolder) holder).image2);
                clicks.add(((ThreeImageViewHolder) holder).image3);
            }
        }
        // The download button is always a click area and the only creative view.
        clicks.add(holder.downloadButton);
        List<View> creatives = new ArrayList<>();
        creatives.add(holder.downloadButton);
        // The binder's ids must match the inflated layout, since registerView receives both the
        // layout and the binder.
        gmNativeAd.registerView((ViewGroup) view, clicks, creatives, binder);

        holder.titleView.setText(gmNativeAd.getTitle());
        holder.descView.setText(gmNativeAd.getDescription());
        String imageUrl = gmNativeAd.getIconUrl();
        if (imageUrl != null) {
            Glide.with(appContext).load(imageUrl).into(holder.logo);
        }

        Button button = holder.downloadButton;
        // 获取interactionType
        int interactionType = gmNativeAd.getInteractionType();
        // Types 2, 3 and 4 show the button with the ad's action text, or with a built-in default
        // when that text is empty (2 and 3 share one default). Type 5 always uses a fixed built-in
        // text. Any other type hides the button.
        switch (interactionType) {
            case 2:
            case 3:
                button.setVisibility(View.VISIBLE);
                button.setText(TextUtils.isEmpty(gmNativeAd.getActionText()) ?
                        StringDecryptor.decrypt("p/Cco+n8guHnibrB") :
                        gmNativeAd.getActionText());
                break;
            case 4:
                button.setVisibility(View.VISIBLE);
                button.setText(TextUtils.isEmpty(gmNativeAd.getActionText()) ?
                        StringDecryptor.decrypt("psSyofjEjvbKh4T5") :
                        gmNativeAd.getActionText());
                break;
            case 5:
                button.setVisibility(View.VISIBLE);
                button.setText(StringDecryptor.decrypt("psSyofjEjMXpibDX"));
                break;
            default:
                button.setVisibility(View.GONE);
                break;
        }
        // 快手联盟logo
        if (gmNativeAd.getAdNetworkPlatformId() == 7) {
            // Only this platform id swaps the logo groups; for every other id both groups keep
            // their layout visibility.
            holder.logoGroup.setVisibility(View.GONE);
            holder.logoGroupKs.setVisibility(View.VISIBLE);
        }

        holder.appLabel.setText(appName);
        holder.appLogo.setImageDrawable(appIcon);
    }

    /**
     * Finds the views common to all non-express layouts; any id missing from the inflated layout
     * leaves its field null.
     */
    private static class NativeViewHolder {
        ImageView logo;
        Button downloadButton;
        TextView titleView;
        TextView descView;

        RelativeLayout logoGroup;
        View logoGroupKs;
        ImageView appLogo;
        TextView appLabel;

        NativeViewHolder(View view) {
            logo = view.findViewById(R.id.img_logo);
            downloadButton = view.findViewById(R.id.btn_download);
            titleView = view.findViewById(R.id.text_title);
            descView = view.findViewById(R.id.text_desc);
            logoGroup = view.findViewById(R.id.group_adnetwork_logo);
            logoGroupKs = view.findViewById(R.id.group_adnetwork_logo_ks);
            appLogo = view.findViewById(R.id.ad_applogo);
            appLabel = view.findViewById(R.id.ad_applabel);
        }
    }

    /**
     * Adds the large poster image used by the large-image style.
     */
    private static class PosterViewHolder extends NativeViewHolder {
        ImageView poster;

        PosterViewHolder(View view) {
            super(view);
            poster = view.findViewById(R.id.img_poster);
        }
    }

    /**
     * Adds the media container used by modes mapped to style 4 or 7.
     */
    private static class MediaViewHolder extends NativeViewHolder {
        FrameLayout mediaView;

        MediaViewHolder(View view) {
            super(view);
            mediaView = view.findViewById(R.id.gdt_media_view);
        }
    }

    /**
     * Adds the three small images, which createThreeImageView makes visible one by one.
     */
    private static class ThreeImageViewHolder extends NativeViewHolder {
        ImageView image1, image2, image3;

        ThreeImageViewHolder(View view) {
            super(view);
            image1 = view.findViewById(R.id.ad_image_image1);
            image2 = view.findViewById(R.id.ad_image_image2);
            image3 = view.findViewById(R.id.ad_image_image3);
        }
    }

    /**
     * Express-only holder; it shares nothing with NativeViewHolder because the SDK supplies the
     * whole rendered view.
     */
    private static class ExpressViewHolder {
        FrameLayout expressContainer;

        ExpressViewHolder(View view) {
            expressContainer = view.findViewById(R.id.iv_listitem_express);
        }
    }
}
