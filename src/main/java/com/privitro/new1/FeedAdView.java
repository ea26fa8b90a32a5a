/*
 * Renders a self-drawn feed ad from an SDK feed-ad object into a caller-supplied ViewGroup. The
 * constructor picks a layout resource from the item's ad type id, and showInto then picks a
 * builder from the ad's image mode: video, three-image or single poster. Each builder inflates
 * that layout, wraps it in a view holder and calls bindAdView, which registers the clickable views
 * with the SDK, fills the shared text, icon, logo and action button, and wires the close button to
 * the dislike flow. SDK callbacks are forwarded through notifyClicked, notifyShown and
 * notifyClosed, and onDestroy releases the ad so later shows fail.
 */
package com.privitro.new1;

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
import com.privitro.sdk.SampleConfig;
import com.privitro.utils.ViewUtils;
import com.vallelia.cleaner.StringDecryptor;
import com.kunyu.lib.app_proxy.app.AppProxy;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 信息流广告自渲染：根据广告类型选择布局，并按图片模式填充内容
 */
class FeedAdView extends AbstractAd {

    /**
     * Application context taken from AppProxy at construction; used for inflation, Glide loads and
     * string lookup, while the Activity passed to showInto is used only for SDK dialogs, download
     * handling and the logo ImageView.
     */
    private Context context;
    /**
     * Set once in the constructor and cleared by onDestroy; showInto checks for null, so a
     * destroyed ad is never rendered.
     */
    private TTFeedAd feedAd;
    private int layoutRes;

    /**
     * Only the first matching type id sets the layout, so the four branches are mutually
     * exclusive.
     */
    public FeedAdView(@NonNull String id, @NonNull ItemBean item, @NonNull TTFeedAd ttFeedAd) {
        super(id, item);
        this.feedAd = ttFeedAd;
        this.context = AppProxy.getInstance().getApplicationContext();

        // 未匹配的类型保持 layoutRes 为 0，展示时直接失败
        String adTypeId = item.getAdTypeId();
        // Each branch compares against a constant produced at runtime by StringDecryptor and maps
        // it to one of four layout resources.
        if (adTypeId.equals(StringDecryptor.decrypt("NRtmNBg="))) {
            layoutRes = R.layout.m_native_page;
        } else if (adTypeId.equals(StringDecryptor.decrypt("NRtmKhYoByw="))) {
            layoutRes = R.layout.ttm_view_main_banner_ad;
        } else if (adTypeId.equals(StringDecryptor.decrypt("NRtmKioT"))) {
            layoutRes = R.layout.m_native_custom_container_done;
        } else if (adTypeId.equals(StringDecryptor.decrypt("NRtmJhsoW3tx"))) {
            layoutRes = R.layout.m_native_custom_container_banner_150;
        }
    }


    /**
     * 图文广告: 海报自渲染，广告素材和信息自行渲染
     */
    @SuppressWarnings({"unchecked", "RedundantCast"})
    private View createPosterView(Activity activity) {

        // Inflated with no parent; showInto attaches the returned root to the caller's parent
        // afterwards.
        View layout = LayoutInflater.from(context)
                .inflate(layoutRes, null, false);
        PosterViewHolder holder = new PosterViewHolder(layout);

        List<View> clickViews = new ArrayList<>();
        clickViews.add(holder.posterImage);
        // Binding happens before the poster image loads, so titles, buttons and click registration
        // are in place even when the image list is empty.
        bindAdView(activity, holder, clickViews, feedAd);

        // 取第一张图作为海报
        if (feedAd.getImageList() != null && feedAd.getImageList().size() > 0) {
            // Only the first image is used; an empty or null list, or an invalid first image,
            // leaves the poster view unfilled.
            TTImage ttImage = feedAd.getImageList().get(0);
            if (ttImage != null && ttImage.isValid()) {
                Glide.with(context)
                        .load(ttImage.getImageUrl())
                        .into((ImageView) holder.posterImage);
            }
        }

        return layout;

    }


    /**
     * 视频广告 : 自渲染
     */
    private View createVideoView(Activity activity) {

        // 1. 加载 view
        View view = LayoutInflater.from(context)
                .inflate(layoutRes, null, false);

        // 2. 找到 view 中的各个控件
        VideoViewHolder holder = new VideoViewHolder(view);

        // 3. 绑定事件
        List<View> clickViews = new ArrayList<>();
        // The media container is both a click view and, further down, the host for the SDK's own
        // video view.
        clickViews.add(holder.mediaView);
        bindAdView(activity, holder, clickViews, feedAd);

        // 视频事件监听（空实现）
        feedAd.setVideoAdListener(new TTFeedAd.VideoAdListener() {
            @Override
            public void onVideoLoad(TTFeedAd ad) {

            }

            @Override
            public void onVideoError(int errorCode, int extraCode) {

            }

            @Override
            public void onVideoAdStartPlay(TTFeedAd ad) {
            }

            @Override
            public void onVideoAdPaused(TTFeedAd ad) {
            }

            @Override
            public void onVideoAdContinuePlay(TTFeedAd ad) {
            }

            @Override
            public void onProgressUpdate(long current, long duration) {

            }

            @Override
            public void onVideoAdComplete(TTFeedAd ad) {
            }

        });

        // 4. 获取广告的视频 view 并放入媒体容器；布局完成后再按视频宽高比调整容器高度
        final View videoView = feedAd.getAdView();
        // Without a video view from the SDK the layout is returned as inflated, with an empty
        // media container and no resizing posted.
        if (videoView == null) {
            return view;
        }
        // Posted because widths are zero until layout has run; the runnable executes after this
        // method returns, when the video view has been added and measured.
        holder.mediaView.post(new Runnable() {
            @Override
            public void run() {

                // 容器宽度不变，高度按视频 view 的宽高比计算
                int width = holder.mediaView.getWidth();
                int adWidth = videoView.getWidth();
                int adHeight = videoView.getHeight();
                // The container keeps its width and takes the video view's aspect ratio, e.g.
                // width 1080 with a 640x360 video gives 1080 / (640 / 360.0) = 607.5, truncated to
                // 607.
                ViewUtils.setSize(holder.mediaView, width, (int) ((double) width / ((double) adWidth / (double) adHeight)));

            }
        });
        // The video view is added only when it has no parent; if it is already attached elsewhere
        // it is left there and the container keeps its current children.
        if (videoView.getParent() == null) {
            holder.mediaView.removeAllViews();
            holder.mediaView.addView(videoView);
        }

        return view;
    }


    /**
     * 创建适合 广告 展示的视图
     */
    private View createViewForImageMode(Activity activity) {
        // Modes 5 and 15 go to the video builder, 4 to the three-image builder, and every other
        // value falls through to the single poster.
        int imageMode = feedAd.getImageMode();
        switch (imageMode) {
            case 5:
            case 15:
                return createVideoView(activity);

            case 4:
                return createThreeImageView(activity);

            default:
                return createPosterView(activity);

        }
    }


    @Override
    public boolean showInto(@Nullable Activity activity, @NonNull ViewGroup parent) {

        // The network check comes first, so an offline call returns false without touching the
        // base class or the ad.
        if (!isNetworkReady()) {
            return false;
        }

        // The base class decides whether showing may proceed; its false result is passed straight
        // back.
        if (!super.showInto(activity, parent)) {
            return false;
        }

        if (feedAd == null) {
            return false;
        }

        // Zero means the constructor matched none of the known ad type ids.
        if (layoutRes == 0) {
            return false;
        }

        // Any failing check above returns false before inflation, so the parent only gains a child
        // on the success path.
        View adView = createViewForImageMode(activity);
        parent.addView(adView);

        // Inherited flag, set only after the ad view has been added to the parent.
        attached = true;
        return true;
    }

    @Override
    public void onDestroy() {
        // Nulling the field makes a second onDestroy a no-op and makes any later showInto return
        // false.
        if (feedAd != null) {
            feedAd.destroy();
            feedAd = null;
        }
    }

    /**
     * 纯图文信息流广告 : 多张图片排列
     */
    private View createThreeImageView(Activity activity) {

        View view = LayoutInflater.from(context)
                .inflate(layoutRes, null, false);
        ThreeImageViewHolder holder = new ThreeImageViewHolder(view);

        List<View> clickViews = new ArrayList<>();
        // All three image views are passed as click views, matching the images loaded below.
        clickViews.add(holder.imageOne);
        clickViews.add(holder.imageTwo);
        clickViews.add(holder.imageThree);

        bindAdView(activity, holder, clickViews, feedAd);

        // 多图模式，加载前三张图片
        if (feedAd.getImageList() != null && feedAd.getImageList().size() >= 3) {
            // At least three images are required; with fewer, none are loaded and all three views
            // stay empty, even if one or two images exist.
            TTImage imageOne = feedAd.getImageList().get(0);
            TTImage imageTwo = feedAd.getImageList().get(1);
            TTImage imageThree = feedAd.getImageList().get(2);
            // Each image is checked on its own, so one invalid entry leaves only its own view
            // blank.
            if (imageOne != null && imageOne.isValid()) {
                Glide.with(context)
                        .load(imageOne.getImageUrl())
                        .into(holder.imageOne);
            }
            if (imageTwo != null && imageTwo.isValid()) {
                Glide.with(context)
                        .load(imageTwo.getImageUrl())
                        .into(holder.imageTwo);
            }
            if (imageThree != null && imageThree.isValid()) {
                Glide.with(context)
                        .load(imageThree.getImageUrl())
                        .into(holder.imageThree);
            }
        }

        return view;
    }


    /**
     * 绑定广告需要的视图, 并且注册点击事件 【所有广告形式都需要绑定】
     */
    private void bindAdView(Activity activity, BaseViewHolder holder, List<View> clickViews, TTFeedAd ad) {

        // Runs first so the close view is visible and wired before the SDK registration below
        // receives it as the dislike view.
        bindDislike(holder.closeImage, ad, activity);

        List<View> clickjustViews = new ArrayList<>();
        // The root is made clickable in both modes, even when it is not added to the click list.
        holder.root.setClickable(true);

        // In button-only mode, the only entry in this list is the download button added after this
        // block; otherwise the root, texts, icon and the holder's image or media views are added
        // too.
        if (!SampleConfig.isButtonClickOnly()) { // 非模板模式时，整块广告内容都可点击
            clickjustViews.add(holder.root);
            clickjustViews.add(holder.titleText);
            clickjustViews.add(holder.descText);
            clickjustViews.add(holder.logoImage);
            // Subclass checks add the mode-specific views; a plain BaseViewHolder would add
            // nothing here.
            if (holder instanceof PosterViewHolder) {
                clickjustViews.add(((PosterViewHolder) holder).posterImage);
            } else if (holder instanceof VideoViewHolder) {
                clickjustViews.add(((VideoViewHolder) holder).mediaView);
            } else if (holder instanceof ThreeImageViewHolder) {
                ThreeImageViewHolder threeImageHolder = (ThreeImageViewHolder) holder;
                clickjustViews.add(threeImageHolder.imageOne);
                clickjustViews.add(threeImageHolder.imageTwo);
                clickjustViews.add(threeImageHolder.imageThree);
            }
        }

        // 下载按钮也作为点击视图
        clickjustViews.add(holder.downloadButton);

        // 创意视图
        List<View> creativeViews = new ArrayList<>();
        // The download button appears in both this list and the previous one, so it is registered
        // for both kinds of click.
        creativeViews.add(holder.downloadButton);

        // The root is cast to ViewGroup, so every layout used here must have a ViewGroup at its
        // top.
        ad.registerViewForInteraction((ViewGroup) holder.root, clickViews, clickjustViews, creativeViews, holder.closeImage, new TTNativeAd.AdInteractionListener() {

            // 当广告的创意按钮被点击时，回调此方法
            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                // Creative clicks and ordinary ad clicks both report through notifyClicked, so
                // callers cannot tell them apart.
                notifyClicked();
            }

            // 当广告view被点击时，回调此方法
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                notifyClicked();
            }

            // 当广告展示时，回调此方法
            @Override
            public void onAdShow(TTNativeAd ad) {
                // Impressions are reported when the SDK reports the ad as shown, not when showInto
                // adds the view.
                notifyShown();
            }

        });

        // 填充标题和描述
        holder.titleText.setText(ad.getTitle());
        holder.descText.setText(ad.getDescription());

        TTImage icon = ad.getIcon();
        // 加载图标
        if (icon != null && icon.isValid() && icon.getImageUrl() != null) {
            // Loads only when the icon exists, is valid and has a non-null URL; otherwise the logo
            // view keeps its layout default.
            Glide.with(context)
                    .load(icon.getImageUrl())
                    .into(holder.logoImage);
        }

        // 显示广告来源 logo
        Bitmap adLogo = ad.getAdLogo();
        // A new ImageView is added to the logo group on every bind; each show inflates a fresh
        // layout, so the group starts empty each time.
        if (adLogo != null) {
            holder.logoGroup.setVisibility(View.VISIBLE);
            ImageView logoView = new ImageView(activity);
            logoView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            holder.logoGroup.addView(logoView);
            logoView.setImageBitmap(adLogo);
        }

        // 显示一个随机的浏览量
        {
            TextView pvText = holder.pvText;
            // Layouts without an ad_pv view give null here, and the text is skipped.
            if (pvText != null) {
                // nextInt(22999) yields 0 to 22998, so the shown number ranges from 72009 to 95007
                // and changes on every bind.
                int i = new Random().nextInt(22999) + 72009;
                pvText.setText(context.getString(R.string.text_ad_pv, i));
            }
        }

        // 绑定操作按钮的动作
        Button button = holder.downloadButton;
        // The interaction type picks the button state: 4 gets SDK download handling and live
        // status text, 2 and 3 share one fixed label, 5 gets another, and any other value hides
        // the button.
        switch (ad.getInteractionType()) {

            case 4: // 下载app
                // The SDK receives the Activity for download handling before the status listener
                // is attached.
                ad.setActivityForDownloadApp(activity);
                button.setVisibility(View.VISIBLE);
                bindDownloadStatus(button, holder, ad);
                break;

            case 2:
            case 3:
                button.setVisibility(View.VISIBLE);
                button.setText(StringDecryptor.decrypt("p/Cco+n8guHnibrB"));
                break;

            case 5:
                button.setVisibility(View.VISIBLE);
                button.setText(StringDecryptor.decrypt("psSyofjEjMXpibDX"));
                break;

            default:
                button.setVisibility(View.GONE);
        }
    }

    /**
     * 下载按钮文案回调
     */
    @SuppressLint("SetTextI18n")
    private void bindDownloadStatus(Button button, BaseViewHolder holder, TTFeedAd ad) {
        // The listener replaces the button text on each SDK download event; all captions except
        // the percentage come from StringDecryptor constants.
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
                button.setText(StringDecryptor.decrypt("pNO5odL8jvbKh4T5"));
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                // A non-positive total means the size is unknown, so a fixed text is shown and the
                // division below is never reached.
                if (totalBytes <= 0L) {
                    button.setText(StringDecryptor.decrypt("cUo="));
                } else {
                    // Integer percentage, truncated, e.g. 512 of 2048 bytes gives 512 * 100 / 2048
                    // = 25 followed by a decrypted suffix; multiplying before dividing keeps
                    // precision.
                    button.setText(currBytes * 100L / totalBytes + StringDecryptor.decrypt("ZA=="));
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                if (totalBytes <= 0L) {
                    button.setText(StringDecryptor.decrypt("cUo="));
                } else {
                    // Paused uses the same rule as active, so the paused button still shows the
                    // last percentage.
                    button.setText(currBytes * 100L / totalBytes + StringDecryptor.decrypt("ZA=="));
                }
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                button.setText(StringDecryptor.decrypt("qOi0ouPHjvbKh4T5"));
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                button.setText(StringDecryptor.decrypt("pu2AofLMj+DIh5rB"));
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                button.setText(StringDecryptor.decrypt("pu2AofLMjMfSioXE"));
            }
        });
    }

    /**
     * Looks up the views shared by all layouts by id; any id missing from the inflated layout
     * leaves its field null.
     */
    private static class BaseViewHolder {

        View root;
        ImageView logoImage;
        ImageView closeImage;
        Button downloadButton;
        TextView titleText;
        TextView descText;
        RelativeLayout logoGroup; // 广告来源 logo 容器
        TextView pvText;

        public BaseViewHolder(View root) {
            this.root = root;
            logoImage = root.findViewById(R.id.img_logo);
            closeImage = root.findViewById(R.id.iv_close);
            downloadButton = root.findViewById(R.id.btn_download);
            titleText = root.findViewById(R.id.text_title);
            descText = root.findViewById(R.id.text_desc);
            logoGroup = root.findViewById(R.id.group_adnetwork_logo);
            // May be null on layouts without this id; bindAdView checks it before use.
            pvText = root.findViewById(R.id.ad_pv);
        }
    }

    // 海报（大图）
    private static class PosterViewHolder extends BaseViewHolder {

        /**
         * Passed to registration as the poster's click view and filled with the first ad image.
         */
        ImageView posterImage;

        PosterViewHolder(View root) {
            super(root);
            posterImage = root.findViewById(R.id.img_poster);
        }
    }

    // 视频模式
    private static class VideoViewHolder extends BaseViewHolder {

        /**
         * Holds the SDK's video view, and after layout its height is recalculated from the video's
         * aspect ratio.
         */
        FrameLayout mediaView; // 视频播放控件

        VideoViewHolder(View root) {
            super(root);
            mediaView = root.findViewById(R.id.gdt_media_view);
        }
    }

    // 三图模式
    private static class ThreeImageViewHolder extends BaseViewHolder {

        /**
         * Filled with images 0, 1 and 2 of the ad's image list, in that order.
         */
        ImageView imageOne;
        ImageView imageTwo;
        ImageView imageThree;

        ThreeImageViewHolder(View root) {
            super(root);
            imageOne = root.findViewById(R.id.ad_image_image1);
            imageTwo = root.findViewById(R.id.ad_image_image2);
            imageThree = root.findViewById(R.id.ad_image_image3);
        }
    }


    /**
     * 拒绝反馈
     */
    private void bindDislike(View view, TTFeedAd ad, Activity activity) {
        // Layouts without a close view skip the dislike wiring entirely.
        if (view == null) {
            return;
        }

        view.setVisibility(View.VISIBLE);

        // Obtained with the Activity passed to showInto; it may be null, which the click handler
        // below covers.
        TTAdDislike dislikeDialog = ad.getDislikeDialog(activity);
        if (dislikeDialog != null) {
            dislikeDialog.setDislikeInteractionCallback(new TTAdDislike.DislikeInteractionCallback() {

                @Override
                public void onSelected(int position, String value, boolean enforce) {
                    // Any selected dislike reason closes the ad; cancelling the dialog does
                    // nothing.
                    notifyClosed();
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onShow() {

                }
            });
        }
        // The close view either opens the dislike dialog, where closing waits for a selection, or,
        // with no dialog, closes the ad at once.
        view.setOnClickListener(v -> {
            if (dislikeDialog != null) {
                dislikeDialog.showDislikeDialog();
            } else {
                notifyClosed();
            }
        });
    }

}
