/*
 * Shows a Sigmob native ad as a full-screen splash with a skip countdown run by the host. show2
 * stores the activity, skip view and container, starts the countdown, binds adData to a new
 * WindNativeAdContainer through a SigmobRender, and then places that container in the host
 * container. SigmobRender inflates one reusable layout and fills it with the ad's icon, title,
 * description, images or video and the host app's own label and icon. It also forwards SDK events
 * back to the outer listener. The countdown and the skip click share the countdown and
 * clickListenerAdded fields, and both end by calling dispatchWhenResumed.
 */
package com.privitro.zpsplashV2;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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
import com.vallelia.cleaner.StringDecryptor;
import com.kunyu.lib.app_proxy.app.AppProxy;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.natives.NativeADData;
import com.sigmob.windad.natives.NativeADEventListener;
import com.sigmob.windad.natives.WindNativeAdContainer;
import com.sigmob.windad.natives.WindNativeAdRender;

import java.util.ArrayList;
import java.util.List;

class NativeSplashAd extends ZpInnerSplashAdImpl {

    /**
     * 原生开屏的跳过按钮
     */
    View skipView;

    /**
     * Non-null by constructor contract, yet show2 still checks it and returns false when it is
     * null.
     */
    private final NativeADData adData;

    /**
     * Host app label and icon, read once in the constructor and shown in the branding row of the
     * ad layout.
     */
    private CharSequence appLabel = "";
    private Drawable appIcon;

    public NativeSplashAd(@NonNull String adPositionTag, @NonNull ItemBean item, @NonNull NativeADData adData) {
        super(adPositionTag, item);
        this.adData = adData;
        Context context = AppProxy.getContext();
        // Read through the application context, so the label and icon are the host app's own, not
        // the advertiser's.
        appLabel = context.getPackageManager().getApplicationLabel(context.getApplicationInfo());
        appIcon = context.getPackageManager().getApplicationIcon(context.getApplicationInfo());

    }

    /**
     * Seconds left on the skip button. The task decrements it after each tick, so it ends at -1
     * when the countdown runs out on its own.
     */
    int countdown = 5;

    /**
     * One tick per second, driven by postDelayed on skipView, so removing its callbacks stops the
     * chain. Trace from 5: startCountdown shows 5, then the ticks at 1 s to 6 s show 5, 4, 3, 2, 1
     * and 0. The skip click is enabled on the tick that shows 2, and dispatch happens on the tick
     * that shows 0.
     */
    Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            ((TextView) (NativeSplashAd.this.skipView)).setText(AppProxy.getContext().getString(R.string.do_ads_click_to_skip, countdown));
            // Below 3 the skip view becomes clickable. addSkipClickListener ignores repeat calls,
            // so later ticks add nothing more here.
            if (countdown < 3) {
                addSkipClickListener();
            }
            // At zero the task stops reposting itself, which ends the chain.
            if (countdown <= 0) {
                dispatchWhenResumed();
            } else {
                skipView.postDelayed(NativeSplashAd.this.countdownTask, 1000);
            }
            countdown--;
        }
    };

    /**
     * Requires skipView to be a TextView, because both this method and countdownTask cast it. A
     * null skipView skips the countdown entirely.
     */
    private void startCountdown() {
        if (skipView != null) {
            skipView.setVisibility(View.VISIBLE);
            ((TextView) (NativeSplashAd.this.skipView)).setText(AppProxy.getContext().getString(R.string.do_ads_click_to_skip, countdown));
            skipView.postDelayed(NativeSplashAd.this.countdownTask, 1000);
            // When the dislike threshold check passes, skipping is allowed from the first second
            // instead of waiting until the count drops below 3.
            if (AdUtils.isAboveDislikeThreshold(ParametersConfig.splashConfigs, getAdPositionTag(), this.item)) {
                addSkipClickListener();
            }
        }
    }

    /**
     * Guards against installing the skip listener twice. The threshold check, the countdown tick
     * and an ad click can each request it.
     */
    private boolean clickListenerAdded;

    private void addSkipClickListener() {
        if (!clickListenerAdded && skipView != null) {
            clickListenerAdded = true;
            skipView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Zeroing the count and removing the pending tick keep countdownTask from
                    // dispatching a second time after the user skips.
                    countdown = 0;
                    skipView.removeCallbacks(countdownTask);
                    dispatchWhenResumed();
                }
            });
        }
    }

    private Activity activity1;

    /**
     * The container which includes the ad view
     */
    private ViewGroup container3;

    /**
     * Returns false before touching any view when the ad is disabled or has no data. Otherwise it
     * starts the countdown and returns true only if a container was given to hold the ad view.
     */
    @Override
    public boolean show2(@Nullable Activity activity, View skipView, @NonNull ViewGroup container) {
        super.show2(activity, skipView, container);
        if (!ensureAdEnabled()) {
            return false;
        }
        if (adData == null) {
            return false;
        }
        this.activity1 = activity;

        this.skipView = skipView;
        this.container3 = container;

        startCountdown();

        //Native Ad Container
        WindNativeAdContainer windNativeAdContainer = new WindNativeAdContainer(activity);

        //Set Native Ad Render Listener and register listener to render Views
        SigmobRender sigmobRender = new SigmobRender(appIcon, appLabel, item.getAdTypeId(), new NativeADEventListener() {
            @Override
            public void onADClicked() {
                // SDK callbacks are ignored once the activity is finishing, so no click or show is
                // reported for a splash that is closing.
                if (activity1 != null && !activity1.isFinishing()) {
                    // An ad click also makes the skip view clickable at once, even while the
                    // countdown is still at 3 or more.
                    addSkipClickListener();
                    notifyClicked();
                }
            }

            @Override
            public void onADExposed() {
                if (activity1 != null && !activity1.isFinishing()) {
                    notifyShow();
                }
            }

            @Override
            public void onADError(WindAdError error) {
            }

            @Override
            public void onADStatusChanged(String status) {
            }
        });
        // Passes sigmobRender so that this ad uses the layout and bindings defined in
        // SigmobRender.
        adData.connectAdToView(activity, windNativeAdContainer, sigmobRender);

        if (container3 != null) {
            // Clears any earlier content of the container so that only this ad occupies it.
            container3.removeAllViews();
            container3.addView(windNativeAdContainer);
            blocked = true;
            return true;
        } else {
            return false;
        }
    }

    /**
     * Builds the splash layout for one native ad and wires its click, exposure and status events
     * to the listener given by NativeSplashAd. View references are kept as fields so that
     * setCtaText can update the button when the download status changes.
     */
    public static class SigmobRender implements WindNativeAdRender<NativeADData> {
        private TextView descView;
        private ImageView singleImageView;
        private ImageView leftImageView;
        private ImageView midImageView;
        private ImageView rightImageView;
        private ImageView logoView;
        private TextView titleView;
        private Button downloadButton;
        private FrameLayout adContainer;
        private FrameLayout imageGroup;
        private View customContainer;
        private ImageView channelLogoView;
        private Context context;
        private NativeADEventListener adListener;
        /**
         * Chooses the layout in createView. Every value falls to the default branch and the same
         * layout.
         */
        private String adTypeId;
        private CharSequence appLabel = "";
        private Drawable appIcon;

        /**
         * Inflated once and reused on later createView calls, which is why it must be detached
         * from any previous parent first.
         */
        private View adView;
        ImageView appLogoView;
        TextView appLabelView;

        public SigmobRender(Drawable appIcon, CharSequence appLabel, String adTypeId,
                            @NonNull NativeADEventListener listener) {
            this.adTypeId = adTypeId;
            this.adListener = listener;
            this.appIcon = appIcon;
            this.appLabel = appLabel;
        }

        //自定义原生视图
        @Override
        public View createView(Context context, int network) {
            // Kept for renderAdView, which passes it to the SDK bind calls.
            this.context = context;
            switch (adTypeId) {
                default:
                    if (adView == null) {
                        adView = LayoutInflater.from(context).inflate(R.layout.sig_native_custom_splash, null);
                    }
                    break;
            }

            //view将会添加到WindNativeAdContainer中,需要将parent去掉，不然的话Add View的时候会报错
            if (adView != null && adView.getParent() != null) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            return adView;
        }

        //完成原生视图绑定
        @Override
        public void renderAdView(View view, NativeADData ad) {
            appLogoView = view.findViewById(R.id.ad_applogo);
            appLabelView = view.findViewById(R.id.ad_applabel);
            logoView = view.findViewById(R.id.img_logo);
            channelLogoView = view.findViewById(R.id.channel_ad_logo);
            customContainer = view.findViewById(R.id.custom_container);
            descView = view.findViewById(R.id.text_desc);
            adContainer = view.findViewById(R.id.fl_ad);
            singleImageView = view.findViewById(R.id.iv_ad);
            imageGroup = view.findViewById(R.id.view_group_images);
            leftImageView = view.findViewById(R.id.ad_image_left);
            midImageView = view.findViewById(R.id.ad_image_mid);
            rightImageView = view.findViewById(R.id.ad_image_right);
            titleView = view.findViewById(R.id.text_title);
            downloadButton = view.findViewById(R.id.btn_download);

            // The branding row shows the host app's label and icon given to the constructor, not
            // fields from the ad.
            appLabelView.setText(appLabel);
            appLogoView.setImageDrawable(appIcon);

            //广告的icon--加载图片
            if (!TextUtils.isEmpty(ad.getIconUrl())) {
                // The icon is loaded asynchronously with Glide. With no URL the logo view is
                // hidden rather than left with stale content.
                logoView.setVisibility(View.VISIBLE);
                Glide.with(view.getContext()).load(ad.getIconUrl()).into(logoView);
            } else {
                logoView.setVisibility(View.GONE);
            }

            // An empty title or description falls back to a fixed text from StringDecryptor, so
            // these text views are never blank.
            if (!TextUtils.isEmpty(ad.getTitle())) {
                titleView.setText(ad.getTitle());
            } else {
                titleView.setText(StringDecryptor.decrypt("pu2Aocn3jNLIibrOkOH2"));
            }

            if (!TextUtils.isEmpty(ad.getDesc())) {
                descView.setText(ad.getDesc());
            } else {
                descView.setText(StringDecryptor.decrypt("pP+VrNrDjcz4ioXEkNnpqdvr3f7PnunzpdWdoM/xj+v8h4bUVA=="));
            }

            // These wrappers are optional in the layout, so they are added to the click lists only
            // when they are found.
            final View titleWrapper = view.findViewById(R.id.ll_text_wrapper);
            final View btnWrapper = view.findViewById(R.id.fl_btn_wrapper);

            List<View> clickableViews = new ArrayList<>();
            customContainer.setClickable(true);

            // Button-only mode limits both clicks and interactions to downloadButton. Otherwise
            // nearly every visible part of the ad responds, including the root view.
            if (SampleConfig.isButtonClickOnly()) {
                // 只响应下载按钮
                clickableViews.add(downloadButton);
            } else {
                //按需求添加可点击view
                clickableViews.add(view);
                clickableViews.add(logoView);
                clickableViews.add(downloadButton);
                clickableViews.add(titleView);
                clickableViews.add(descView);
                clickableViews.add(customContainer);
                clickableViews.add(appLogoView);
                clickableViews.add(appLabelView);
                // Looked up without a null check, so in full-click mode the layout must contain
                // ad_applogo_vg.
                View appLogoVg = view.findViewById(R.id.ad_applogo_vg);
                clickableViews.add(appLogoVg);
                if (titleWrapper != null) {
                    clickableViews.add(titleWrapper);
                }
                if (btnWrapper != null) {
                    clickableViews.add(btnWrapper);
                }
                clickableViews.add(singleImageView);
                clickableViews.add(imageGroup);
            }

            // A second list, passed to bindViewForInteraction after the clickable list. In
            // button-only mode it holds the same single button.
            List<View> interActionViews = new ArrayList<>();
            if (SampleConfig.isButtonClickOnly()) {
                interActionViews.add(downloadButton);
            } else {
                //按需求添加view--可触发按钮
                interActionViews.add(downloadButton);
                interActionViews.add(logoView);
                interActionViews.add(titleView);
                interActionViews.add(descView);
                interActionViews.add(customContainer);
                interActionViews.add(appLabelView);
                interActionViews.add(appLogoView);
                View appLogoVg = view.findViewById(R.id.ad_applogo_vg);
                interActionViews.add(appLogoVg);
                interActionViews.add(view);
                if (titleWrapper != null) {
                    interActionViews.add(titleWrapper);
                }
                if (btnWrapper != null) {
                    interActionViews.add(btnWrapper);
                }
            }


            // 绑定要关注曝光的view
            List<ImageView> imageViews = new ArrayList<>();
            // Pattern 1 or 2 shows one image, 3 shows three images, 4 is bound as video after the
            // interaction binding, and any other value binds no media. For example, pattern 3
            // hides singleImageView and adContainer and registers the left, mid and right images.
            int adPatternType = ad.getAdPatternType();
            switch (adPatternType) {
                case 1:
                case 2:
                    //绑定广告单图View
                    singleImageView.setVisibility(View.VISIBLE);
                    imageGroup.setVisibility(View.GONE);
                    adContainer.setVisibility(View.GONE);
                    imageViews.add(singleImageView);
                    break;
                case 3:
                    //绑定3图片VIEW
                    imageGroup.setVisibility(View.VISIBLE);
                    singleImageView.setVisibility(View.GONE);
                    adContainer.setVisibility(View.GONE);
                    imageViews.add(leftImageView);
                    imageViews.add(midImageView);
                    imageViews.add(rightImageView);
                    break;
                default:
                    break;
            }
            // Every event is forwarded to adListener, the listener created in
            // NativeSplashAd.show2. A status change also refreshes the button text with the status
            // string.
            ad.bindViewForInteraction(context, view, clickableViews, interActionViews, null, new NativeADEventListener() {
                @Override
                public void onADExposed() {
                    adListener.onADExposed();
                }

                @Override
                public void onADStatusChanged(String status) {
                    adListener.onADStatusChanged(status);
                    setCtaText(status);
                }

                @Override
                public void onADClicked() {
                    adListener.onADClicked();
                }

                @Override
                public void onADError(WindAdError error) {
                    adListener.onADError(error);
                }
            });
            // A non-empty image list means pattern 1, 2 or 3 matched. Only when the list is empty
            // and the pattern is 4 is the video bound into adContainer.
            if (!imageViews.isEmpty()) {
                //注册图片view
                ad.bindImageViews(context, imageViews, 0);
            } else if (adPatternType == 4) {
                //绑定视频View
                singleImageView.setVisibility(View.GONE);
                imageGroup.setVisibility(View.GONE);
                adContainer.setVisibility(View.VISIBLE);
                ad.bindMediaView(context, adContainer,
                        new NativeADData.NativeADMediaListener() {
                            @Override
                            public void onVideoError(WindAdError error) {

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
                            public void onVideoLoad() {

                            }
                        }
                );
            }

            //设置下载按钮文案
            setCtaText(ad.getCTAText());
        }

        /**
         * Non-empty text shows the button. Empty or null text hides it with INVISIBLE, which keeps
         * its space in the layout.
         */
        private void setCtaText(final String ctaText) {
            if (!TextUtils.isEmpty(ctaText)) {
                downloadButton.setText(ctaText);
                downloadButton.setVisibility(View.VISIBLE);
            } else {
                downloadButton.setVisibility(View.INVISIBLE);
            }
        }
    }
}
