/*
 * Renders a KsNativeAd as a full-screen splash view and runs a skip countdown beside it. show2
 * stores the activity, skip view and container, then renderAd starts the countdown and picks a
 * builder from the ad's material type. The video, single-image and image-group builders share
 * bindNormalView, which fills text and buttons, registers click targets with the SDK and, for
 * download ads, tracks download state on the button. The countdown runnable, the skip tap and the
 * video error callback each end the ad through dispatchWhenResumed, and clickListenerSet limits
 * the skip listener to one binding. show2 must run before the builders, because they read the
 * stored activity and container.
 */
package com.privitro.zpsplashV2;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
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
import com.privitro.common.config.ParametersConfig;
import com.privitro.sdk.SampleConfig;
import com.privitro.utils.AdUtils;
import com.vallelia.cleaner.StringDecryptor;
import com.kunyu.lib.app_proxy.app.AppProxy;
import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsAppDownloadListener;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsNativeAd;

import java.util.ArrayList;
import java.util.List;

class KsNativeSplashAd extends ZpInnerSplashAdImpl {
    private final KsNativeAd ksNativeAd;
    private CharSequence appName;
    private Drawable appIcon;
    private int layoutId;

    public KsNativeSplashAd(@NonNull String positionId, @NonNull ItemBean item, @NonNull KsNativeAd ksNativeAd) {
        super(positionId, item);
        this.ksNativeAd = ksNativeAd;
        if (item.getAdTypeId().equals(StringDecryptor.decrypt("KhxmNyoZCQ=="))) {
            layoutId = R.layout.ks_native_custom_splash;
        } else {
            layoutId = R.layout.ks_native_custom_splash;
        }

        // The host application's own label and icon are read once here, and bindNormalView shows
        // them in every layout's ad_applabel and ad_applogo.
        Context context = AppProxy.getContext();
        appName = context.getPackageManager().getApplicationLabel(context.getApplicationInfo());
        appIcon = context.getPackageManager().getApplicationIcon(context.getApplicationInfo());
    }
    /**
     * The runnable shows the value before it decrements. Starting from 5, the skip view reads 5 at
     * show time and again one second later, then 4, 3, 2, 1 and 0. The ad closes on the tick that
     * shows 0, about six seconds after renderAd.
     */
    int countdown = 5;
    // Ticks the skip countdown once per second and closes the ad when it reaches zero.
    Runnable countdownRunnable = () -> {
        ((TextView) this.skipView).setText(AppProxy.getContext().getString(R.string.do_ads_click_to_skip,(countdown)));
        // Tap-to-skip turns on once the shown value drops below 3. From a start of 5 that is the
        // tick showing 2, about four seconds in, unless renderAd or an ad click has already bound
        // it.
        if (countdown < 3) {
            bindSkipClick();
        }
        // At zero the runnable stops reposting itself, so the chain of posted ticks ends here.
        if (countdown <= 0) {
            dispatchWhenResumed();
        }else {
            this.skipView.postDelayed(this.countdownRunnable, 1000);
        }
        countdown--;
    };

    /**
     * Guards bindSkipClick so the listener is set once, however many ticks or ad clicks call it.
     */
    private boolean clickListenerSet;

    private void bindSkipClick() {
        if (!clickListenerSet && skipView != null){
            clickListenerSet = true;
            skipView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Zeroing countdown and removing the pending tick keep the runnable from
                    // firing again after the tap has closed the ad.
                    countdown = 0;
                    skipView.removeCallbacks(countdownRunnable);
                    dispatchWhenResumed();
                }
            });
        }

    }
    View skipView;
    private Activity activity;

    @Nullable
    private ViewGroup adContainer;

    @Override
    public boolean show2(@Nullable Activity activity, View skipView, @NonNull ViewGroup adContainer) {
        // The base call runs before the enabled check, so it receives the arguments even when this
        // method then returns false.
        super.show2(activity, skipView, adContainer);
        if (!ensureAdEnabled()) {
            return false;
        }
        // These fields must be set before renderAd, which reads skipView and adContainer directly
        // and whose builders inflate with activity.
        this.activity = activity;
        this.skipView = skipView;
        this.adContainer = adContainer;

        View adView = renderAd(ksNativeAd);

        final ViewGroup container2 = this.adContainer;
        if (container2 != null && adView != null) {
            container2.addView(adView);
            // The method returns true only when the rendered view was attached. A null view or a
            // null container gives false.
            blocked = true;
            return true;
        }

        return false;
    }

    View renderAd(KsNativeAd ksNativeAd){
        // The countdown starts as soon as a skip view exists, before the layout is chosen.
        if (skipView != null) {
            skipView.setVisibility(View.VISIBLE);
            ((TextView)skipView).setText(AppProxy.getContext().getString(R.string.do_ads_click_to_skip,(countdown)));
            skipView.postDelayed(countdownRunnable, 1000);

            // When AdUtils reports the item above the dislike threshold for this position,
            // skipping works from the start instead of after the countdown.
            if (AdUtils.isAboveDislikeThreshold(ParametersConfig.splashConfigs, getAdPositionTag(), item)) {
                bindSkipClick();
            }
        }

        View adView;
        int materialType = ksNativeAd.getMaterialType();
        switch (materialType) {
            case 1: // video
                adView = createVideoView(adContainer, ksNativeAd);
                break;
            case 2: // single image
                adView = createImageView(adContainer, ksNativeAd);
                break;
            case 3: // image group
                adView = createThreeImageView(adContainer, ksNativeAd);
                break;
            default:
                // Unknown material types get the plain text layout. It never goes through
                // bindNormalView, so it is not registered with the SDK for clicks or impressions.
                adView = createNormalView(adContainer);
                break;
        }

        // A view that already has a parent is not returned, so show2 never adds it a second time.
        if (adView != null && adView.getParent() == null) {
            View cta = adView.findViewById(R.id.ad_button);
            if (cta != null) {
                // Shakes the call-to-action button left and right. At 200 ms per run with 8
                // reverse repeats it plays 9 runs, about 1.8 seconds in all.
                ObjectAnimator animator = ObjectAnimator.ofFloat(cta, View.TRANSLATION_X, -20f, 0f, 20f, 0f);
                animator.setDuration(200);
                animator.setRepeatCount(8);
                animator.setRepeatMode(ObjectAnimator.REVERSE);
                animator.start();
            }
            return adView;
        }

        return null;
    }


    protected View createVideoView(ViewGroup container2, KsNativeAd ksNativeAd) {
        // Inflating with the container as root but without attaching gives the view the
        // container's layout parameters and leaves the add to show2.
        View layout = LayoutInflater.from(activity).inflate(layoutId, container2, false);
        FrameAdViewHolder holder = new FrameAdViewHolder(layout);
        bindNormalView((ViewGroup) layout, holder, ksNativeAd);
        ksNativeAd.setVideoPlayListener(new KsNativeAd.VideoPlayListener() {
            @Override
            public void onVideoPlayStart() {

            }

            @Override
            public void onVideoPlayError(int code, int extra) {
                // A playback error ends the ad at once. The pending countdown tick is removed
                // first so it cannot dispatch a second time.
                if (skipView != null) skipView.removeCallbacks(countdownRunnable);
                dispatchWhenResumed();
            }

            @Override
            public void onVideoPlayComplete() {
            }
        });

        // The video starts muted and may auto-play on mobile data.
        KsAdVideoPlayConfig config = new KsAdVideoPlayConfig.Builder().videoSoundEnable(false).dataFlowAutoStart(true).build();
        View videoView = ksNativeAd.getVideoView(activity.getApplicationContext(), config);
        // The SDK's video view replaces whatever fl_ad holds, but only when it has no parent yet.
        if (videoView != null && videoView.getParent() == null) {
            holder.flAdView.removeAllViews();
            holder.flAdView.addView(videoView);
        }
        return layout;
    }

    protected View createImageView(ViewGroup container2, KsNativeAd ksNativeAd) {
        View layout = LayoutInflater.from(activity).inflate(layoutId, container2, false);

        SingleImageViewHolder holder = new SingleImageViewHolder(layout);
        bindNormalView((ViewGroup) layout, holder, ksNativeAd);
        // Only the first image is loaded. The image view is made visible whenever the list is
        // non-empty, even if that first entry is null or invalid.
        if (ksNativeAd.getImageList() != null && !ksNativeAd.getImageList().isEmpty()) {
            KsImage image = ksNativeAd.getImageList().get(0);
            holder.adImage.setVisibility(View.VISIBLE);
            // No Glide request is started for a finishing activity.
            if (image != null && image.isValid() && !activity.isFinishing()) {
                Glide.with(activity)
                        .load(image.getImageUrl())
                        .into(holder.adImage);
            }
        }
        return layout;
    }

    protected View createThreeImageView( ViewGroup container2, KsNativeAd ksNativeAd) {
        View layout = LayoutInflater.from(activity).inflate(layoutId, container2, false);

        ThreeImageViewHolder holder = new ThreeImageViewHolder(layout);
        bindNormalView((ViewGroup) layout, holder, ksNativeAd);
        holder.imagesGroup.setVisibility(View.VISIBLE);

        List<KsImage> imageList = ksNativeAd.getImageList();
        if (imageList != null && !imageList.isEmpty()) {
            // Images map by index to the left, middle and right slots. Entries past index 2 are
            // ignored, and a null or invalid entry leaves its slot empty, so a list of two fills
            // only left and middle.
            for (int i = 0; i < imageList.size(); i++) {
                KsImage image = ksNativeAd.getImageList().get(i);
                if (image == null || !image.isValid() || activity.isFinishing()) {
                    continue;
                }
                if (i == 0) {
                    Glide.with(activity)
                            .load(image.getImageUrl())
                            .into(holder.leftImage);
                } else if (i == 1) {
                    Glide.with(activity)
                            .load(image.getImageUrl())
                            .into(holder.midImage);
                } else if (i == 2) {
                    Glide.with(activity)
                            .load(image.getImageUrl())
                            .into(holder.rightImage);
                }
            }
        }
        return layout;
    }

    @SuppressLint("DefaultLocale")
    protected View createNormalView(ViewGroup container2) {
        // Uses its own layout rather than layoutId; it holds a single text view with a fixed
        // message.
        View layout = LayoutInflater.from(activity).inflate(R.layout.ks_native_item_normal, container2, false);
        TextViewHolder holder = new TextViewHolder(layout);
        holder.textView.setText(StringDecryptor.decrypt("p92Youn+j/f+iqjO"));
        return layout;
    }

    private void bindNormalView(ViewGroup layout, AdViewHolder holder, KsNativeAd ksNativeAd) {
        // Shows the host application's name and icon captured in the constructor, not the
        // advertised app's.
        holder.appLabel.setText(appName);
        holder.appLogo.setImageDrawable(appIcon);

        List<View> clickViews = new ArrayList<>();
        layout.setClickable(true);
        // When button-only clicks are configured, only the download and call-to-action buttons
        // report clicks. Otherwise the whole layout reports them too.
        if (!SampleConfig.isButtonClickOnly()) {
            clickViews.add(layout);
        }
        clickViews.add(holder.downloadButton);
        clickViews.add(holder.ctaButton);

        // The SDK reports clicks and impressions here. onAdClicked calls notifyClicked and onAdShow
        // calls notifyShow, and both are ignored once the activity is finishing.
        ksNativeAd.registerViewForInteraction(activity, layout, clickViews, new KsNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, KsNativeAd ad) {
                if (activity == null || activity.isFinishing()) {
                    return;
                }

                // An ad click also enables tap-to-skip right away.
                bindSkipClick();

                notifyClicked();
            }

            @Override
            public void onAdShow(KsNativeAd ad) {
                if (activity == null || activity.isFinishing()) {
                    return;
                }

                notifyShow();
            }

            @Override
            public boolean handleDownloadDialog(@Nullable DialogInterface.OnClickListener onClickListener) {
                return false;
            }

            @Override
            public void onDownloadTipsDialogShow() {

            }

            @Override
            public void onDownloadTipsDialogDismiss() {

            }
        });

        holder.descText.setText(ksNativeAd.getAdDescription());
        ksNativeAd.getAppScore(); // 评分
        ksNativeAd.getAppDownloadCountDes(); // 热度

        // Type 2 switches to the layout's H5 part with the call-to-action button. Type 1 switches
        // to its download part with the download button and app icon. Any other value leaves the
        // views as inflated.
        int interactionType = ksNativeAd.getInteractionType();
        switch (interactionType) {
            case 2: // H5
                holder.descText.setText(ksNativeAd.getAdDescription());
                holder.ctaButton.setText(ksNativeAd.getActionDescription());
                holder.downloadButton.setVisibility(View.GONE);
                holder.ctaButton.setVisibility(View.VISIBLE);
                holder.logoImage.setVisibility(View.GONE);
                holder.flAdContainer.setVisibility(View.VISIBLE);
                // h5Container, downloadContainer, h5DescText and appDescText may be absent from
                // the inflated layout, hence the null checks here and below.
                if (holder.h5Container != null) {
                    holder.h5Container.setVisibility(View.VISIBLE);
                }
                if (holder.downloadContainer != null) {
                    holder.downloadContainer.setVisibility(View.GONE);
                }
                if (holder.h5DescText != null) {
                    holder.h5DescText.setText(ksNativeAd.getAdDescription());
                }
                break;
            case 1: // app download
                if (TextUtils.isEmpty(ksNativeAd.getAppIconUrl())) {
                    holder.logoImage.setVisibility(View.GONE);
                } else {
                    holder.logoImage.setVisibility(View.VISIBLE);
                    if (!activity.isFinishing()) {
                        Glide.with(activity)
                                .load(ksNativeAd.getAppIconUrl())
                                .into(holder.logoImage);
                    }
                }
                holder.titleText.setText(ksNativeAd.getAppName());
                holder.descText.setText(ksNativeAd.getAdDescription());
                holder.downloadButton.setText(ksNativeAd.getActionDescription());
                if (holder.h5Container != null) {
                    holder.h5Container.setVisibility(View.GONE);
                }
                if (holder.downloadContainer != null) {
                    holder.downloadContainer.setVisibility(View.VISIBLE);
                }
                holder.downloadButton.setVisibility(View.VISIBLE);
                holder.ctaButton.setVisibility(View.GONE);
                if (holder.appDescText != null) {
                    holder.appDescText.setText(ksNativeAd.getAdDescription());
                }
                // Only download ads get a download listener, which then drives the download
                // button's label.
                bindDownloadListener(holder, ksNativeAd);
                break;
        }
    }

    private void bindDownloadListener(AdViewHolder holder, KsNativeAd ksNativeAd) {
        ksNativeAd.setDownloadListener(new KsAppDownloadListener() {
            @Override
            public void onIdle() {
                // Idle and failure both put the button back to the SDK's action text.
                holder.downloadButton.setText(ksNativeAd.getActionDescription());
            }

            @Override
            public void onDownloadStarted() {
                Toast.makeText(activity, StringDecryptor.decrypt("p8KaoenfjvbKh4T5msvmpu7Y3uz4kurXou+7p/X1ic7D"), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onProgressUpdate(int i) {
                // Progress 0 repeats the start toast. Every update writes the value into the
                // button through the ads_downloading string.
                if (i == 0) {
                    Toast.makeText(activity, StringDecryptor.decrypt("p8KaoenfjvbKh4T5msvmpu7Y3uz4kurXou+7p/X1ic7D"), Toast.LENGTH_SHORT).show();
                }
                holder.downloadButton.setText(AppProxy.getContext().getString(R.string.ads_downloading,(i)));
            }

            @Override
            public void onDownloadFinished() {
                holder.downloadButton.setText(StringDecryptor.decrypt("psSyofjEj+DIh5rB"));
            }

            @Override
            public void onInstalled() {
                holder.downloadButton.setText(StringDecryptor.decrypt("psSyofjEjMfSioXE"));
            }

            @Override
            public void onDownloadFailed() {
                holder.downloadButton.setText(ksNativeAd.getActionDescription());
            }
        });
    }


    /**
     * Looks up the views shared by the ad layouts; the subclasses add the views specific to video,
     * single image or image group.
     */
    private static class AdViewHolder {
        TextView descText;
        ImageView logoImage;
        TextView titleText;
        Button downloadButton;
        Button ctaButton;
        ViewGroup flAdContainer;

        ViewGroup h5Container;
        ViewGroup downloadContainer;

        TextView appDescText;
        TextView h5DescText;
        ImageView appLogo;
        TextView appLabel;

        AdViewHolder(View view) {
            descText = view.findViewById(R.id.text_desc);
            logoImage = view.findViewById(R.id.img_logo);
            titleText = view.findViewById(R.id.text_title);
            downloadButton = view.findViewById(R.id.btn_download);
            ctaButton = view.findViewById(R.id.btn_cta);
            flAdContainer = view.findViewById(R.id.fl_ad);

            h5Container = view.findViewById(R.id.ad_h5_container);
            downloadContainer = view.findViewById(R.id.ad_download_container);

            appDescText = view.findViewById(R.id.app_desc);
            h5DescText = (TextView) view.findViewById(R.id.h5_desc);

            appLogo = (ImageView) view.findViewById(R.id.ad_applogo);
            appLabel = (TextView) view.findViewById(R.id.ad_applabel);
        }
    }

    /**
     * Holder for the fallback layout that createNormalView uses.
     */
    private static class TextViewHolder {
        TextView textView;

        TextViewHolder(View view) {
            textView = view.findViewById(R.id.tv);
        }
    }

    private static class FrameAdViewHolder extends AdViewHolder {
        FrameLayout flAdView;

        FrameAdViewHolder(View view) {
            super(view);
            // Uses the same id as flAdContainer, typed as a FrameLayout so the video builder can
            // replace its children.
            flAdView = view.findViewById(R.id.fl_ad);
        }
    }

    private static class SingleImageViewHolder extends AdViewHolder {
        ImageView adImage;

        SingleImageViewHolder(View view) {
            super(view);
            adImage = view.findViewById(R.id.iv_ad);
        }
    }

    private static class ThreeImageViewHolder extends AdViewHolder {
        ImageView leftImage;
        ImageView midImage;
        ImageView rightImage;

        /**
         * Made visible by createThreeImageView; the other builders leave it as inflated.
         */
        View imagesGroup;

        ThreeImageViewHolder(View view) {
            super(view);
            leftImage = view.findViewById(R.id.ad_image_left);
            midImage = view.findViewById(R.id.ad_image_mid);
            rightImage = view.findViewById(R.id.ad_image_right);
            imagesGroup = view.findViewById(R.id.view_group_images);
        }
    }
}
