/*
 * Shows a Sigmob native ad as an interstitial inside a container the caller supplies. showInto
 * wraps the ad in a WindNativeAdContainer and connects it with a SigmobNativeRender. That render's
 * createView inflates one layout and its renderAdView fills text, icon, images or video and
 * registers clickable and creative views with the ad. Ad events travel through two listener
 * layers: the render's wrapper forwards each SDK event, and updates the call-to-action text on
 * status changes, to the listener built in showInto. That listener reports impressions and clicks
 * and allows closing. A one-second countdown on iv_close, driven by cacheCountLimit, decides when
 * tapping it closes the ad.
 */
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

public class SigmobNativeInterstitial extends AbstractZpAd implements View.OnClickListener {

    private TextView closeTimerView;
    /**
     * Counts cacheCountLimit down by one per second and enables tap-to-close once the count is
     * below 2. At 0 it shows the plain close text and stops reposting. Example starting at 3: the
     * ticks show 2, then 1 (the listener is attached), then 0 (stopped).
     */
    private Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            cacheCountLimit--;
            closeTimerView.setText(AppProxy.getContext().getString(R.string.click_to_close_timer, cacheCountLimit));
            if (cacheCountLimit < 2) {
                enableCloseOnClick();
            }
            closeTimerView.setText(AppProxy.getContext().getString(R.string.click_to_close_timer, cacheCountLimit));
            if (cacheCountLimit <= 0) {
                closeTimerView.setText(R.string.click_to_close);
                closeTimerView.removeCallbacks(countdownTask);
            } else {
                closeTimerView.postDelayed(countdownTask, 1000);
            }
        }
    };
    /**
     * The activity from the latest showInto call; closing and enabling close both check that it is
     * not finishing. It is assigned before the nativeAd null check, so it is set even when that
     * show attempt fails.
     */
    private Activity activity2;
    private NativeADData nativeAd;
    /**
     * Guards against attaching the close listener more than once, and stays false until
     * closeTimerView exists.
     */
    private boolean clickListenerAttached;

    protected SigmobNativeInterstitial(@NonNull String adPositionTag, @NonNull ItemBean itemBean, @NonNull NativeADData ad) {
        super(adPositionTag, itemBean);
        nativeAd = ad;
    }

    private void enableCloseOnClick() {
        if (!clickListenerAttached) {
            if (null != closeTimerView) {
                clickListenerAttached = true;
                closeTimerView.setOnClickListener(this);
            }
        }
    }

    /**
     * Displays the starting count and schedules the first tick after one second. If
     * AdUtils.isAboveDislikeThreshold is true for this position and item, the close tap works
     * straight away.
     */
    private void startCountdown() {
        if (null != closeTimerView) {
            closeTimerView.setText(AppProxy.getContext().getString(R.string.click_to_close_timer, cacheCountLimit));
            closeTimerView.setVisibility(View.VISIBLE);
            closeTimerView.postDelayed(countdownTask, 1000);

            if (AdUtils.isAboveDislikeThreshold(ParametersConfig.interstitialConfigs, getAdPositionTag(), itemBean)) {
                enableCloseOnClick();
            }
        }
    }

    /**
     * Base-class teardown runs before the native ad is destroyed. Nulling the ad makes later calls
     * skip it and makes showInto return false.
     */
    @Override
    public void onDestroyAd() {
        super.onDestroyAd();
        if (null != nativeAd) {
            nativeAd.destroy();
            nativeAd = null;
        }
    }

    /**
     * The count is zeroed so that a pending tick stops on its next run. The ad is closed and
     * ActivityRewardNative.finishCurrent() is called only while activity2 is alive.
     */
    @Override
    public void onClick(View v) {
        cacheCountLimit = 0;
        if (null != activity2 && !activity2.isFinishing()) {
            closeAd();
            ActivityRewardNative.finishCurrent();
        }
    }

    @Override
    public boolean showInto(@Nullable Activity activity, @NonNull ViewGroup container) {
        if (!checkNetwork()) {
            return false;
        }
        if (!super.showInto(activity, container)) {
            return false;
        }

        activity2 = activity;

        if (null == nativeAd) {
            return false;
        }

        // The SDK's wrapper view is created with the activity as its context and becomes the only
        // child of the container.
        WindNativeAdContainer dontConfuseMe = new WindNativeAdContainer(activity);

        // The render receives the ad type id and this listener; every SDK event the render sees is
        // forwarded here.
        SigmobNativeRender nativeRender = new SigmobNativeRender(itemBean.getAdTypeId(), new NativeADEventListener() {
            @Override
            public void onADError(WindAdError windAdError) {
                rewardAndClose();
            }

            @Override
            public void onADStatusChanged(String status) {

            }

            @Override
            public void onADClicked() {
                // A click on the ad enables tap-to-close while activity2 is alive, then reports
                // the click.
                if (null != activity2 && !activity2.isFinishing()) {
                    enableCloseOnClick();
                }

                notifyClick();
            }

            @Override
            public void onADExposed() {
                notifyImpression();
            }
        });
        // Hands the render and wrapper to the ad; the render's createView and renderAdView build
        // and fill the view inside dontConfuseMe.
        nativeAd.connectAdToView(activity, dontConfuseMe, nativeRender);

        container.setVisibility(View.VISIBLE);
        // Clearing the container first means the later iv_close lookup can only find a view inside
        // this ad's wrapper.
        container.removeAllViews();
        container.addView(dontConfuseMe);
        closeTimerView = container.findViewById(R.id.iv_close);
        startCountdown();
        this.shown = true;
        return true;
    }

    /**
     * Static, so it holds no reference to the interstitial; it talks back only through the
     * listener passed in.
     */
    public static class SigmobNativeRender implements WindNativeAdRender<NativeADData> {
        private ImageView iconView;
        private ImageView channelLogoView;
        private TextView titleView;
        private View customContainer;
        private TextView descView;
        private FrameLayout mediaContainer;
        private ImageView posterView;
        private FrameLayout imageGroup;
        private ImageView imageLeftView;
        private ImageView imageMidView;
        private ImageView imageRightView;
        private Button downloadButton;

        /**
         * Stored by createView and used by renderAdView for binding, so createView must run first.
         */
        private Context context;
        private String adTypeId;
        /**
         * Inflated once per render and reused by later createView calls.
         */
        private View adView;

        private NativeADEventListener listener;

        public SigmobNativeRender(String adTypeId, NativeADEventListener windNativeAdLoadListener) {
            this.adTypeId = adTypeId;
            this.listener = windNativeAdLoadListener;
        }

        @Override
        public View createView(Context context, int i) {
            this.context = context;
            if (adView == null) {
                // the comparison result is not used; every ad type gets the same layout
                if (adTypeId.hashCode() == -902481946) {
                    adTypeId.equals(StringDecryptor.decrypt("MgZeGxsR"));
                }
                adView = LayoutInflater.from(context).inflate(R.layout.sig_native_custom_container_interstitial_o, null);
            }
            // A reused view may still be attached to an earlier parent. It is detached here
            // because Android throws when a view that already has a parent is added again.
            if (adView != null && adView.getParent() != null) {
                ViewGroup vp = (ViewGroup) adView.getParent();
                vp.removeView(adView);
            }
            return adView;
        }

        /**
         * Looks up every child view again on each call. All of them except the two space views are
         * used without null checks, so the layout must contain them.
         */
        @Override
        public void renderAdView(View view, NativeADData advertisement) {
            iconView = view.findViewById(R.id.img_logo);
            channelLogoView = view.findViewById(R.id.channel_ad_logo);
            customContainer = view.findViewById(R.id.custom_container);
            descView = view.findViewById(R.id.text_desc);
            mediaContainer = view.findViewById(R.id.fl_ad);
            posterView = view.findViewById(R.id.img_poster);
            imageGroup = view.findViewById(R.id.view_group_images);
            imageLeftView = view.findViewById(R.id.ad_image_left);
            imageMidView = view.findViewById(R.id.ad_image_mid);
            imageRightView = view.findViewById(R.id.ad_image_right);
            titleView = view.findViewById(R.id.text_title);
            downloadButton = view.findViewById(R.id.btn_download);

            // An empty icon URL hides the icon entirely instead of leaving an empty slot.
            if (!TextUtils.isEmpty(advertisement.getIconUrl())) {
                iconView.setVisibility(View.VISIBLE);
                Glide.with(view.getContext()).load(advertisement.getIconUrl()).into(iconView);
            } else {
                iconView.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(advertisement.getTitle())) {
                titleView.setText(advertisement.getTitle());
            } else {
                // A missing title or description falls back to a fixed string returned by
                // StringDecryptor.
                titleView.setText(StringDecryptor.decrypt("pu2Aocn3jNLIibrOkOH2"));
            }

            if (!TextUtils.isEmpty(advertisement.getDesc())) {
                descView.setText(advertisement.getDesc());
            } else {
                descView.setText(StringDecryptor.decrypt("pP+VrNrDjcz4ioXEkNnpqdvr3f7PnunzpdWdoM/xj+v8h4bUVA=="));
            }

            // Views that trigger the ad's click: only the download button in button-only mode,
            // otherwise the root and most of its parts. The two space views are added straight
            // from findViewById, so the list can contain nulls.
            List<View> clickableViews = new ArrayList<>();
            if (SampleConfig.isButtonClickOnly()) {
                clickableViews.add(downloadButton);
            } else {
                clickableViews.add(view);
                clickableViews.add(iconView);
                clickableViews.add(downloadButton);
                clickableViews.add(titleView);
                clickableViews.add(descView);
                clickableViews.add(customContainer);
                clickableViews.add(view.findViewById(R.id.view_top_space));
                clickableViews.add(view.findViewById(R.id.view_bottom_space));
                clickableViews.add(posterView);
                clickableViews.add(imageGroup);
            }

            // Creative views cover the same area as the clickable list except the poster and the
            // image group.
            List<View> creativeViews = new ArrayList<>();
            customContainer.setClickable(true);

            if (SampleConfig.isButtonClickOnly()) {
                creativeViews.add(downloadButton);
            } else {
                creativeViews.add(downloadButton);
                creativeViews.add(iconView);
                creativeViews.add(titleView);
                creativeViews.add(descView);
                creativeViews.add(customContainer);
                creativeViews.add(view);
                creativeViews.add(view.findViewById(R.id.view_top_space));
                creativeViews.add(view.findViewById(R.id.view_bottom_space));
            }

            // Patterns 1 and 2 show one poster image, and 3 shows three images side by side.
            // Pattern 4 is handled after binding as video. Any other value leaves visibilities as
            // they are and binds no images.
            int adPatternType = advertisement.getAdPatternType();
            List<ImageView> imageList = new ArrayList<>();

            switch (adPatternType) {
                case 1:
                case 2:
                    posterView.setVisibility(View.VISIBLE);
                    imageGroup.setVisibility(View.GONE);
                    mediaContainer.setVisibility(View.GONE);
                    imageList.add(posterView);
                    break;
                case 3:
                    imageGroup.setVisibility(View.VISIBLE);
                    posterView.setVisibility(View.GONE);
                    mediaContainer.setVisibility(View.GONE);
                    imageList.add(imageLeftView);
                    imageList.add(imageMidView);
                    imageList.add(imageRightView);
                    break;
            }

            // This wrapper forwards each event unchanged to the listener from showInto; status
            // changes also refresh the button text.
            advertisement.bindViewForInteraction(context, view, clickableViews, creativeViews, null, new NativeADEventListener() {
                @Override
                public void onADError(WindAdError windAdError) {
                    listener.onADError(windAdError);
                }

                @Override
                public void onADClicked() {
                    listener.onADClicked();
                }

                @Override
                public void onADExposed() {
                    listener.onADExposed();
                }

                @Override
                public void onADStatusChanged(String s) {
                    listener.onADStatusChanged(s);
                    setCtaText(s);
                }
            });

            // A non-empty list means an image pattern matched, so the images are bound starting at
            // index 0. Otherwise only pattern 4 gets a media view.
            if (!imageList.isEmpty()) {
                advertisement.bindImageViews(context, imageList, 0);
            } else {
                // pattern type 4: video
                if (adPatternType == 4) {
                    posterView.setVisibility(View.GONE);
                    imageGroup.setVisibility(View.GONE);
                    mediaContainer.setVisibility(View.VISIBLE);
                    // Video callbacks are accepted but trigger nothing; closing and reporting rely
                    // on the outer listener alone.
                    advertisement.bindMediaView(context, mediaContainer, new NativeADData.NativeADMediaListener() {
                        @Override
                        public void onVideoLoad() {

                        }

                        @Override
                        public void onVideoError(WindAdError windAdError) {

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
                    });
                }
            }

            // Sets the first call-to-action text; later status changes overwrite it through
            // setCtaText.
            setCtaText(advertisement.getCTAText());
        }

        /**
         * An empty text makes the button INVISIBLE rather than GONE, so it still takes up its
         * space in the layout.
         */
        private void setCtaText(String ctaText) {
            if (!TextUtils.isEmpty(ctaText)) {
                downloadButton.setText(ctaText);
                downloadButton.setVisibility(View.VISIBLE);
            } else {
                downloadButton.setVisibility(View.INVISIBLE);
            }
        }

    }

}
