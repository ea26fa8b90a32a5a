/*
 * Renders a native feed ad into the caller's container as an interstitial, picking a poster,
 * three-image or video layout from the ad's image mode. showInto runs its guards, inflates the
 * chosen layout and binds it to the SDK through bindFeedAd. It then starts a once-per-second
 * countdown on the close view. The close view becomes clickable only through bindCloseClick, which
 * binds at most once and is reached when the dislike threshold check passes, when the ad or its
 * creative is clicked, or when the countdown drops below 2. A click on the bound close view or a
 * dislike choice ends in closeAd, and so does a tap on the dislike view when the SDK returns no
 * dialog.
 */
package com.privitro.zpinterstitialV2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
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
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.privitro.R;
import com.privitro.common.bean.ItemBean;
import com.privitro.common.config.ParametersConfig;
import com.privitro.sdk.SampleConfig;
import com.privitro.utils.AdUtils;
import com.privitro.utils.ViewUtils;
import com.vallelia.cleaner.StringDecryptor;
import com.kunyu.lib.app_proxy.app.AppProxy;

import java.util.ArrayList;
import java.util.List;

class FeedInterstitialAd extends AbstractZpAd implements View.OnClickListener {
    /**
     * This is the application context, not the activity, so inflation and Glide image requests
     * follow the application lifecycle rather than one activity's.
     */
    private Context context;

    /**
     * Every layout variant inflates this same resource, and showInto refuses to show when it is 0.
     */
    private int layoutRes;
    private TTFeedAd feedAd = null;
    /**
     * Guards bindCloseClick so the listener is set once, however many of its callers fire.
     */
    private boolean closeClickBound = false;

    /**
     * The iv_close view found after inflation. It shows the countdown text and, once bound, closes
     * the ad through onClick. It stays null until showInto reaches that step.
     */
    private View countdownView;

    public FeedInterstitialAd(@NonNull String adPositionTag, @NonNull ItemBean itemBean, @NonNull TTFeedAd feedAd) {
        super(adPositionTag, itemBean);
        this.feedAd = feedAd;
        context = AppProxy.getContext().getApplicationContext();
        layoutRes = R.layout.m_native_container_interstitial;
    }

    private View createAdView(Activity activity) {
        // Image mode 4 selects the three-image layout and 5 or 15 the video layout, as the branch
        // comments say. Any other mode falls back to the single poster image.
        switch (feedAd.getImageMode()) {
            case 4:
                // 三图广告
                return createThreeImageView(activity);
            case 5:
            case 15:
                // 视频广告
                return createVideoView(activity);
        }
        return createPosterView(activity);
    }

    /**
     * Does nothing while countdownView is null, leaving the flag unset, so a later call can still
     * bind.
     */
    private void bindCloseClick() {
        if (!closeClickBound && countdownView != null) {
            closeClickBound = true;
            countdownView.setOnClickListener(this);
        }
    }

    /**
     * Releases the SDK ad and nulls the field, so a later showInto returns false at its feedAd
     * check.
     */
    @Override
    public void onDestroyAd() {
        // 销毁广告
        if (feedAd != null) {
            feedAd.destroy();
            feedAd = null;
        }
    }

    @Override
    public void onClick(View v) {
        // Only the close view reaches this listener, because bindCloseClick is the one place it is
        // set.
        int id = v.getId();
        if (R.id.iv_close == id) {
            // 关闭
            closeAd();
        }
    }

    /**
     * 创建海报视图
     */
    private View createPosterView(Activity activity) {
        // Inflated without a parent; showInto attaches the returned root to the container.
        View wrapperView = LayoutInflater.from(context).inflate(layoutRes, null, false);
        PosterViewHolder viewHolder = new PosterViewHolder(wrapperView);

        List<View> clickViews = new ArrayList<>();
        clickViews.add(viewHolder.posterImage);
        bindFeedAd(activity, viewHolder, clickViews, feedAd);

        // Only the first image is used. A null or empty list, or an invalid first image, leaves
        // the poster unloaded.
        if (feedAd.getImageList() != null && feedAd.getImageList().size() > 0) {
            TTImage image = feedAd.getImageList().get(0);
            if (image != null && image.isValid()) {
                Glide.with(context).load(image.getImageUrl()).into(viewHolder.posterImage);
            }
        }

        return wrapperView;
    }

    /**
     * 创建视频广告视图
     */
    private View createVideoView(Activity activity) {
        View wrapperView = LayoutInflater.from(context).inflate(layoutRes, null, false);
        MediaViewHolder viewHolder = new MediaViewHolder(wrapperView);

        List<View> clickViews = new ArrayList<>();
        clickViews.add(viewHolder.mediaView);
        bindFeedAd(activity, viewHolder, clickViews, feedAd);

        // Every video callback is left empty, so the listener is set but reacts to nothing.
        feedAd.setVideoAdListener(new TTFeedAd.VideoAdListener() {
            @Override
            public void onVideoLoad(TTFeedAd ad) {
                // 视频加载完成回调
            }

            @Override
            public void onVideoError(int errorCode, int extraCode) {
                // 视频错误回调：errorCode错误码、extraCode额外的错误码
            }

            @Override
            public void onVideoAdStartPlay(TTFeedAd ad) {
                // 开始播放时的回调
            }

            @Override
            public void onVideoAdPaused(TTFeedAd ad) {
                // 视频暂停时回调
            }

            @Override
            public void onVideoAdContinuePlay(TTFeedAd ad) {
                // 由暂停播放重新回到播放时的回调
            }

            @Override
            public void onProgressUpdate(long current, long duration) {
                // 当前播放的位置回调。current当前进度，duration总时长
            }

            @Override
            public void onVideoAdComplete(TTFeedAd ad) {
                // 视频播放完成回调
            }
        });

        // Without an SDK video view, the wrapper is returned with an empty media frame.
        View adView = this.feedAd.getAdView();
        if (adView == null) {
            return wrapperView;
        }

        // Deferred with post because widths read before layout are 0; by the time the runnable
        // runs, the frame and the video view have been measured.
        viewHolder.mediaView.post(new Runnable() {
            @Override
            public void run() {
                // The frame keeps its width and gets a height matching the video's aspect ratio. A
                // 1080-wide frame with a 1920x1080 video gives 1080 / (1920/1080) = 607.5,
                // truncated to 607.
                int containerWidth = viewHolder.mediaView.getWidth();
                int w = adView.getWidth();
                int h = adView.getHeight();

                // 按视频宽高比计算容器高度
                int rh = (int) ((double) containerWidth / ((double) w / (double) h));

                // 更新容器的尺寸
                ViewUtils.setSize(viewHolder.mediaView, containerWidth, rh);
            }
        });
        // An SDK view that already has a parent is left where it is, since adding a child that has
        // a parent throws. Otherwise the frame is cleared first so the video view is its only
        // child.
        if (adView.getParent() == null) {
            viewHolder.mediaView.removeAllViews();
            viewHolder.mediaView.addView(adView);
        }

        return wrapperView;
    }

    @Override
    public boolean showInto(@Nullable Activity activity, @NonNull ViewGroup adContainer) {
        // Each guard returns false before anything is added to the container, so a refused call
        // leaves the container and shown untouched.
        if (!checkNetwork()) {
            return false;
        }

        if (!super.showInto(activity, adContainer)) {
            return false;
        }

        if (feedAd == null) {
            return false;
        }

        if (layoutRes == 0) {
            return false;
        }

        if (!isPrepared()) {
            return false;
        }

        // The container is made visible and emptied so the new ad view is its only child.
        adContainer.setVisibility(View.VISIBLE);
        adContainer.removeAllViews();
        adContainer.addView(createAdView(activity));

        // The close view is looked up through the base class's adContainer field rather than the
        // parameter. It then gets the starting countdown text built from cacheCountLimit.
        countdownView = this.adContainer.findViewById(R.id.iv_close);
        ((TextView) countdownView).setText(AppProxy.getContext().getString(R.string.click_to_close_timer, cacheCountLimit));
        countdownView.setVisibility(View.VISIBLE);
        // Starts the countdown: countdownRunnable reposts itself every second until
        // cacheCountLimit reaches 0.
        countdownView.postDelayed(countdownRunnable, 1000);

        // When the dislike threshold check passes for this position and item, the close view is
        // clickable at once instead of waiting for a click or the countdown.
        if (AdUtils.isAboveDislikeThreshold(ParametersConfig.interstitialConfigs, getAdPositionTag(), itemBean)) {
            bindCloseClick();
        }

        shown = true;
        return true;
    }

    /**
     * 创建三图广告视图
     */
    private View createThreeImageView(Activity activity) {
        View wrapperView = LayoutInflater.from(context).inflate(layoutRes, null, false);
        ThreeImageViewHolder viewHolder = new ThreeImageViewHolder(wrapperView);

        List<View> clickViews = new ArrayList<>();
        clickViews.add(viewHolder.imageView1);
        clickViews.add(viewHolder.imageView2);
        clickViews.add(viewHolder.imageView3);
        bindFeedAd(activity, viewHolder, clickViews, feedAd);

        // With fewer than three images none is loaded. With three or more, each valid one of the
        // first three is made visible and loaded, and an invalid one keeps the visibility its
        // layout gives it.
        if (feedAd.getImageList() != null && feedAd.getImageList().size() >= 3) {
            TTImage image1 = feedAd.getImageList().get(0);
            TTImage image2 = feedAd.getImageList().get(1);
            TTImage image3 = feedAd.getImageList().get(2);

            if (image1 != null && image1.isValid()) {
                viewHolder.imageView1.setVisibility(View.VISIBLE);
                Glide.with(context).load(image1.getImageUrl()).into(viewHolder.imageView1);
            }
            if (image2 != null && image2.isValid()) {
                viewHolder.imageView2.setVisibility(View.VISIBLE);
                Glide.with(context).load(image2.getImageUrl()).into(viewHolder.imageView2);
            }
            if (image3 != null && image3.isValid()) {
                viewHolder.imageView3.setVisibility(View.VISIBLE);
                Glide.with(context).load(image3.getImageUrl()).into(viewHolder.imageView3);
            }
        }

        return wrapperView;
    }

    /**
     * 绑定广告
     */
    private void bindFeedAd(Activity activity, AdViewHolder viewHolder, List<View> clickViews, TTFeedAd ad) {
        // 绑定 dislike
        bindDislike(viewHolder.dislikeView, ad, activity);

        // rootView is made clickable in every case. In button-click-only mode the download button
        // alone goes into clickableViews; otherwise root, title, description, icon and the
        // layout's own media views are added as well.
        List<View> clickableViews = new ArrayList<>();
        viewHolder.rootView.setClickable(true);
        if (!SampleConfig.isButtonClickOnly()) {
            clickableViews.add(viewHolder.rootView);
            clickableViews.add(viewHolder.titleView);
            clickableViews.add(viewHolder.descView);
            clickableViews.add(viewHolder.iconView);
            if (viewHolder instanceof PosterViewHolder) {
                clickableViews.add(((PosterViewHolder) viewHolder).posterImage);
            } else if (viewHolder instanceof MediaViewHolder) {
                clickableViews.add(((MediaViewHolder) viewHolder).mediaView);
            } else if (viewHolder instanceof ThreeImageViewHolder) {
                ThreeImageViewHolder h = (ThreeImageViewHolder) viewHolder;
                clickableViews.add(h.imageView1);
                clickableViews.add(h.imageView2);
                clickableViews.add(h.imageView3);
            }
        }

        // Added unconditionally so the button is clickable in either mode; it is also the only
        // creative view.
        clickableViews.add(viewHolder.downloadButton);

        List<View> creativeViews = new ArrayList<>();
        creativeViews.add(viewHolder.downloadButton);
        // Registers the views with the SDK and routes its callbacks. A show becomes
        // notifyImpression, and either kind of click reports the click and makes the close view
        // clickable.
        ad.registerViewForInteraction((ViewGroup) viewHolder.rootView, clickViews, clickableViews, creativeViews, viewHolder.dislikeView, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdShow(TTNativeAd ad) {
                // 广告曝光回调
                notifyImpression();
            }

            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                // 广告点击回调
                FeedInterstitialAd.this.notifyClick();
                bindCloseClick();
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                // 广告的创意内容点击回调
                FeedInterstitialAd.this.notifyClick();
                bindCloseClick();
            }
        });

        viewHolder.titleView.setText(ad.getTitle());
        viewHolder.descView.setText(ad.getDescription());

        TTImage icon = ad.getIcon();
        // The icon is loaded only when the SDK returns a valid image with a URL; otherwise the
        // icon view keeps its layout content.
        if (icon != null && icon.isValid() && icon.getImageUrl() != null) {
            Glide.with(context).load(icon.getImageUrl()).into(viewHolder.iconView);
        }

        // 广告 Logo 处理
        Bitmap adLogo = ad.getAdLogo();
        // A new ImageView holding the SDK logo bitmap is added on each bind. With no bitmap, the
        // container keeps the visibility the layout gives it.
        if (adLogo != null) {
            viewHolder.logoContainer.setVisibility(View.VISIBLE);
            ImageView logo = new ImageView(activity);
            logo.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            viewHolder.logoContainer.addView(logo);
            logo.setImageBitmap(adLogo);
        }

        Button button = viewHolder.downloadButton;
        // The button's visibility and label follow the ad's interaction type, and any type other
        // than 2, 3, 4 or 5 hides it.
        switch (ad.getInteractionType()) {
            case 2:
            case 3:
                button.setVisibility(View.VISIBLE);
                // The label is a fixed string returned by StringDecryptor.
                button.setText(StringDecryptor.decrypt("p/Cco+n8guHnibrB"));
                break;
            case 4:
                // 应用下载
                ad.setActivityForDownloadApp(activity);
                button.setVisibility(View.VISIBLE);
                bindDownloadButton(button, viewHolder, ad);
                break;
            case 5:
                button.setVisibility(View.VISIBLE);
                button.setText(StringDecryptor.decrypt("psSyofjEjMXpibDX"));
                break;
            default:
                button.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 绑定下载按钮
     */
    private void bindDownloadButton(Button button, AdViewHolder viewHolder, TTFeedAd ad) {
        // Each download-state callback overwrites the button label, so the text shows the latest
        // reported state.
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
                button.setText(StringDecryptor.decrypt("pNO5odL8jvbKh4T5"));
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                // 当前下载进度值
                if (totalBytes <= 0L) {
                    button.setText(StringDecryptor.decrypt("cUo="));
                } else {
                    button.setText(currBytes * 100 / totalBytes + StringDecryptor.decrypt("ZA=="));
                }
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                button.setText(StringDecryptor.decrypt("pu2AofLMj+DIh5rB"));
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                button.setText(StringDecryptor.decrypt("qOi0ouPHjvbKh4T5"));
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                button.setText(StringDecryptor.decrypt("pu2AofLMjMfSioXE"));
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                // 当前下载进度值
                if (totalBytes <= 0L) {
                    button.setText(StringDecryptor.decrypt("cUo="));
                } else {
                    button.setText(currBytes * 100 / totalBytes + StringDecryptor.decrypt("ZA=="));
                }
            }
        });
    }

    /**
     * 绑定反馈按钮
     */
    private void bindDislike(View view, TTFeedAd ad, Activity activity) {
        // A layout without the dislike view skips both the dialog and the click handler.
        if (view == null) {
            return;
        }
        view.setVisibility(View.VISIBLE);
        // Choosing any dislike reason closes the ad, while cancel and show do nothing.
        final TTAdDislike dislike = ad.getDislikeDialog(activity);
        if (dislike != null) {
            dislike.setDislikeInteractionCallback(new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onSelected(int position, String value, boolean enforce) {
                    closeAd();
                }

                @Override
                public void onCancel() {
                    // 取消选择原因
                }

                @Override
                public void onShow() {
                    // 曝光
                }
            });
        }

        // When the SDK gives no dialog, tapping the dislike view closes the ad directly.
        view.setOnClickListener(v -> {
            // 有 dislike 弹窗时展示，否则直接关闭
            if (dislike != null) {
                dislike.showDislikeDialog();
            } else {
                closeAd();
            }
        });
    }

    /**
     * Looks up the views shared by every layout variant; an id missing from the inflated layout
     * leaves its field null.
     */
    private static class AdViewHolder {
        ImageView dislikeView;

        View rootView;

        ImageView iconView;
        Button downloadButton;
        TextView titleView;
        TextView descView;
        RelativeLayout logoContainer;
        TextView pvView;

        public AdViewHolder(View rootView) {
            this.rootView = rootView;
            this.iconView = rootView.findViewById(R.id.img_logo);
            this.downloadButton = rootView.findViewById(R.id.btn_download);
            this.titleView = rootView.findViewById(R.id.text_title);
            this.descView = rootView.findViewById(R.id.text_desc);
            this.logoContainer = rootView.findViewById(R.id.group_adnetwork_logo);
            this.pvView = rootView.findViewById(R.id.ad_pv);
            this.dislikeView = rootView.findViewById(R.id.ad_dislike);
        }
    }

    /**
     * Adds the single poster image.
     */
    private static class PosterViewHolder extends AdViewHolder {
        ImageView posterImage;

        PosterViewHolder(View view) {
            super(view);
            posterImage = view.findViewById(R.id.img_poster);
        }
    }

    /**
     * Adds the frame that hosts the SDK video view.
     */
    private static class MediaViewHolder extends AdViewHolder {
        FrameLayout mediaView;

        MediaViewHolder(View view) {
            super(view);
            mediaView = view.findViewById(R.id.gdt_media_view);
        }
    }

    /**
     * Adds the three image slots.
     */
    private static class ThreeImageViewHolder extends AdViewHolder {
        ImageView imageView1;
        ImageView imageView2;
        ImageView imageView3;

        ThreeImageViewHolder(View view) {
            super(view);
            imageView1 = view.findViewById(R.id.ad_image_image1);
            imageView2 = view.findViewById(R.id.ad_image_image2);
            imageView3 = view.findViewById(R.id.ad_image_image3);
        }
    }

    /**
     * Runs once per second on the close view. With cacheCountLimit at 3, the first tick shows 2.
     * The second shows 1 and binds the close click, since 1 < 2. The third reaches 0, shows the
     * plain close text and stops reposting. failCount goes up by one on every tick.
     */
    private Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            cacheCountLimit--;
            failCount++;
            if (cacheCountLimit < 2) {
                bindCloseClick();
            }

            ((TextView) countdownView).setText(AppProxy.getContext().getString(R.string.click_to_close_timer, cacheCountLimit));
            if (cacheCountLimit <= 0) {
                ((TextView) countdownView).setText(R.string.click_to_close);
                countdownView.removeCallbacks(countdownRunnable);
            } else {
                countdownView.postDelayed(countdownRunnable, 1000);
            }
        }
    };
}
