/*
 * Shows a native feed ad as a splash screen. show2 checks readiness, inflates one shared layout
 * and fills it with a video, three-image or single-image view chosen by the ad's image mode. Each
 * builder wraps the layout in a holder and passes it to bindAdView, which registers views with the
 * ad SDK, sets texts, icons and the action button, and wires the dislike control. A countdown
 * runnable posted on the skip view ticks once a second on the inherited retryCount and ends the
 * splash through dispatchWhenResumed at zero. The skip listener is attached at most once by
 * bindSkipClick, which the countdown, a threshold check in show2 and ad clicks can all trigger.
 */
package com.privitro.zpsplashV2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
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

class FeedSplashAd extends ZpInnerSplashAdImpl {
     /**
      * Set in the constructor and cleared by removeContainerViews after destroy; once null, show2
      * returns false, so the instance cannot be shown again.
      */
     private TTFeedAd ttFeedAd;
     /**
      * The only layout inflated by all three builders; each holder looks up its own ids in it, so
      * an id absent from the layout leaves that holder field null.
      */
     private int layoutId;
     /**
      * Application context is used for inflation and for Glide, so image loads are bound to the
      * application rather than to the showing activity.
      */
     private Context appContext;
     /**
      * Host app label and icon are read once from the package manager in the constructor and
      * placed into every layout's app label and logo views.
      */
     private CharSequence label;
     private Drawable icon;
     /**
      * Countdown tick, first posted one second after show2. Example with retryCount 3: ticks at
      * 1s, 2s, 3s and 4s show 3, 2, 1 and 0; skip becomes clickable at the 2s tick, and the 4s
      * tick dispatches instead of reposting.
      */
     private Runnable countdownRunnable = new Runnable() {
          @Override
          public void run() {
               ((TextView) skipView).setText(
                       AppProxy.getContext().getString(R.string.do_ads_click_to_skip, retryCount));
               // Once the count is below three, tapping skip is allowed; bindSkipClick's flag
               // makes the repeat calls on later ticks do nothing.
               if (retryCount < 3) {
                    bindSkipClick();
               }
               // At zero the splash ends and the runnable is not reposted, so the loop stops here.
               if (retryCount <= 0) {
                    dispatchWhenResumed();
               } else {
                    skipView.postDelayed(this, 1000);
               }
               // The decrement comes after the text and the checks, so the number shown on a tick
               // is the value tested on that tick.
               retryCount--;
          }
     };
     /**
      * Supplied by show2 and cast to TextView wherever text is set, so callers must pass a
      * TextView or null.
      */
     private View skipView;
     private boolean skipListenerAttached;

     public FeedSplashAd(@NonNull String unitId, @NonNull ItemBean item, @NonNull TTFeedAd ttFeedAd) {
          super(unitId, item);
          this.ttFeedAd = ttFeedAd;
          appContext = AppProxy.getContext().getApplicationContext();
          layoutId = R.layout.m_native_container_splash;
          // APP 名称通过系统 API 获取：
          label = appContext.getPackageManager().getApplicationLabel(appContext.getApplicationInfo());
          // 通过系统 API 获取的应用 logo 的 Drawable 对象：
          icon = appContext.getPackageManager().getApplicationIcon(appContext.getApplicationInfo());
     }

     /**
      * Checks run in order: ensureAdEnabled, the base show2, then a live ad, a layout id and
      * isPrepared; any failure returns false before the container is touched.
      */
     @Override
     public boolean show2(@Nullable Activity activity, View skipView, @NonNull ViewGroup adContainer) {
          if (!ensureAdEnabled())
               return false;
          if (!super.show2(activity, skipView, adContainer) || ttFeedAd == null || layoutId == 0 || !isPrepared()) {
               return false;
          }
          adContainer.setVisibility(View.VISIBLE);
          // The container is cleared first so only this splash's view stays in it.
          adContainer.removeAllViews();
          this.skipView = skipView;
          View adViewHolder = buildAdView(activity);
          // Without a skip view no countdown is posted and no skip listener is set; the dislike
          // control can still end the splash.
          if (this.skipView != null) {
               this.skipView.setVisibility(View.VISIBLE);
               ((TextView) this.skipView).setText(AppProxy.getContext().getString(R.string.do_ads_click_to_skip, retryCount));
               // The text set just above shows the starting value until this first tick runs one
               // second later.
               this.skipView.postDelayed(countdownRunnable, 1000);
               // When this check passes for the splash configs, position tag and item, skip is
               // clickable at once instead of waiting for the count to drop below three.
               if (AdUtils.isAboveDislikeThreshold(ParametersConfig.splashConfigs, getAdPositionTag(), item)) {
                    bindSkipClick();
               }
          }
          adContainer.addView(adViewHolder);
          // The inherited flag is set only on the success path, after the ad view is in the
          // container.
          blocked = true;
          return true;
     }

     private View buildAdView(Activity activity) {
          View viewHolder = null;
          // Image mode picks the builder; any mode not listed falls through to the single-image
          // layout.
          int imageMode = ttFeedAd.getImageMode();
          switch (imageMode) {
               case 5: // 视频
               case 15: // 竖版视频
                    viewHolder = buildFeedAdView(activity);
                    break;
               case 4: // 组图
                    viewHolder = buildThreeImageView(activity);
                    break;
               default:
                    viewHolder = buildSingleImageView(activity);
          }
          return viewHolder;
     }

     //构建视频View
     private View buildFeedAdView(Activity activity) {
          // Inflated with no parent because show2 adds the result to the container itself.
          View feedAdView = LayoutInflater.from(appContext).inflate(layoutId, null, false);
          final MediaViewHolder mediaViewHolder = new MediaViewHolder(feedAdView);
          List<View> clickableViews = new ArrayList<>();
          clickableViews.add(mediaViewHolder.mediaView);
          bindAdView(activity, mediaViewHolder, clickableViews, ttFeedAd);
          ttFeedAd.setVideoAdListener(new TTFeedAd.VideoAdListener() {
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
          // The SDK's own video view; when it is absent the layout is returned with an empty media
          // frame.
          final View adView = ttFeedAd.getAdView();
          if (adView == null) {
               return feedAdView;
          }
          // Posted so sizes are read after layout, when the frame has a width. Example: a
          // 1080-wide frame and a 640x360 video give a ratio of about 1.78 and a height of 607.
          mediaViewHolder.mediaView.post(new Runnable() {
               @Override
               public void run() {
                    int mediaWidth = mediaViewHolder.mediaView.getWidth();
                    int videoWidth = adView.getWidth();
                    int videoHeight = adView.getHeight();
                    int mediaHeight = (int) (mediaWidth / ((double) videoWidth / videoHeight));
                    ViewUtils.setSize(mediaViewHolder.mediaView, mediaWidth, mediaHeight);
               }
          });
          // A view that already has a parent cannot be added to another, so the frame is filled
          // only when the video view is free.
          if (adView.getParent() == null) {
               mediaViewHolder.mediaView.removeAllViews();
               mediaViewHolder.mediaView.addView(adView);
          }
          return feedAdView;
     }

     //构建三张图View
     private View buildThreeImageView(Activity activity) {
          View threeImageView = LayoutInflater.from(appContext).inflate(layoutId, null, false);
          ThreeImageViewHolder threeImageViewHolder = new ThreeImageViewHolder(threeImageView);
          List<View> clickableViews = new ArrayList<>();
          clickableViews.add(threeImageViewHolder.image1View);
          clickableViews.add(threeImageViewHolder.image2View);
          clickableViews.add(threeImageViewHolder.image3View);
          bindAdView(activity, threeImageViewHolder, clickableViews, ttFeedAd);
          // Images are drawn only when at least three exist, and each view becomes visible only if
          // its own image is valid; otherwise the layout's defaults remain.
          if (ttFeedAd.getImageList() != null && ttFeedAd.getImageList().size() >= 3) {
               TTImage image1 = ttFeedAd.getImageList().get(0);
               TTImage image2 = ttFeedAd.getImageList().get(1);
               TTImage image3 = ttFeedAd.getImageList().get(2);
               if (image1 != null && image1.isValid()) {
                    threeImageViewHolder.image1View.setVisibility(View.VISIBLE);
                    Glide.with(appContext).load(image1.getImageUrl()).into(threeImageViewHolder.image1View);
               }
               if (image2 != null && image2.isValid()) {
                    threeImageViewHolder.image2View.setVisibility(View.VISIBLE);
                    Glide.with(appContext).load(image2.getImageUrl()).into(threeImageViewHolder.image2View);
               }
               if (image3 != null && image3.isValid()) {
                    threeImageViewHolder.image3View.setVisibility(View.VISIBLE);
                    Glide.with(appContext).load(image3.getImageUrl()).into(threeImageViewHolder.image3View);
               }
          }
          return threeImageView;
     }

     //构建单张View
     private View buildSingleImageView(Activity activity) {
          View posterView = LayoutInflater.from(appContext).inflate(layoutId, null, false);
          PosterViewHolder posterViewHolder = new PosterViewHolder(posterView);
          List<View> clickableViews = new ArrayList<>();
          clickableViews.add(posterViewHolder.posterImage);
          bindAdView(activity, posterViewHolder, clickableViews, ttFeedAd);
          // Only the first image is used; a missing or empty list leaves the poster view unset.
          if (ttFeedAd.getImageList() != null && ttFeedAd.getImageList().size() > 0) {
               TTImage image = ttFeedAd.getImageList().get(0);
               if (image != null && image.isValid()) {
                    Glide.with(appContext).load(image.getImageUrl()).into(posterViewHolder.posterImage);
               }
          }
          return posterView;
     }

     /**
      * Shared by all three builders: clickableViews comes from the builder, creativeViews is built
      * here, and clickViews holds only the download button. The root view must be a ViewGroup for
      * the cast in registration.
      */
     private void bindAdView(Activity activity, AdViewHolder holder, List<View> clickableViews, TTFeedAd ad) {
          bindDislike(holder.dislikeView, ad, activity);
          List<View> creativeViews = new ArrayList<>();
          holder.rootView.setClickable(true);
          // When isButtonClickOnly is set, only the download button is registered as a creative
          // view; otherwise the root, texts, logo and the holder's media views are added too.
          if (!SampleConfig.isButtonClickOnly()) {
               creativeViews.add(holder.rootView);
               creativeViews.add(holder.titleText);
               creativeViews.add(holder.descText);
               creativeViews.add(holder.logoImage);
               if (holder instanceof PosterViewHolder) {
                    creativeViews.add(((PosterViewHolder) holder).posterImage);
               } else if (holder instanceof MediaViewHolder) {
                    creativeViews.add(((MediaViewHolder) holder).mediaView);
               } else if (holder instanceof ThreeImageViewHolder) {
                    creativeViews.add(((ThreeImageViewHolder) holder).image1View);
                    creativeViews.add(((ThreeImageViewHolder) holder).image2View);
                    creativeViews.add(((ThreeImageViewHolder) holder).image3View);
               }
          }
          // The button is registered in both modes, and it is also the sole click view.
          creativeViews.add(holder.downloadButton);
          List<View> clickViews = new ArrayList<>();
          clickViews.add(holder.downloadButton);
          //使用注册方式注册View
          ad.registerViewForInteraction((ViewGroup) holder.rootView, clickableViews, creativeViews, clickViews, holder.dislikeView, new TTNativeAd.AdInteractionListener() {

               // Both click callbacks notify the base class and also unlock skip, so after a click
               // the user can leave without waiting for the countdown.
               @Override
               public void onAdClicked(View view, TTNativeAd ad) {
                    FeedSplashAd.this.notifyClicked();
                    bindSkipClick();
               }

               @Override
               public void onAdCreativeClick(View view, TTNativeAd ad) {
                    FeedSplashAd.this.notifyClicked();
                    bindSkipClick();
               }

               @Override
               public void onAdShow(TTNativeAd ad) {
                    FeedSplashAd.this.notifyShow();
               }
          });
          //显示标题
          holder.titleText.setText(ad.getTitle());
          //显示描述信息
          holder.descText.setText(ad.getDescription());
          //设置app名称和图标
          holder.appLabelText.setText(label);
          holder.appLogoImage.setImageDrawable(icon);
          //显示logo控件
          TTImage logoImg = ad.getIcon();
          if (logoImg != null && logoImg.isValid() && logoImg.getImageUrl() != null) {
               Glide.with(appContext).load(logoImg.getImageUrl()).into(holder.logoImage);
          }
          //显示广告标志
          Bitmap adLogoBmp = ad.getAdLogo();
          // Only when the SDK supplies a logo bitmap is the group made visible and filled with a
          // new ImageView holding it.
          if (adLogoBmp != null) {
               holder.adLogoGroup.setVisibility(View.VISIBLE);
               ImageView adLogoImg = new ImageView(activity);
               adLogoImg.setLayoutParams(new ViewGroup.LayoutParams(
                       ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
               holder.adLogoGroup.addView(adLogoImg);
               adLogoImg.setImageBitmap(adLogoBmp);
          }
          //根据广告类型显示不同的广告控件
          Button btn = holder.downloadButton;
          // Type 4 routes downloads through the activity and tracks progress on the button, types
          // 5, 3 and 2 show fixed labels, and any other type hides the button.
          int interactionType = ad.getInteractionType();
          switch (interactionType) {
               case 4: // 下载类型
                    ad.setActivityForDownloadApp(activity);
                    btn.setVisibility(View.VISIBLE);
                    bindDownloadButton(btn, holder, ad);
                    break;
               case 5:
                    btn.setVisibility(View.VISIBLE);
                    btn.setText(StringDecryptor.decrypt("psSyofjEjMXpibDX"));
                    break;
               case 3:
               case 2:
                    btn.setVisibility(View.VISIBLE);
                    btn.setText(StringDecryptor.decrypt("p/Cco+n8guHnibrB"));
                    break;
               default:
                    btn.setVisibility(View.GONE);
          }
     }

     /**
      * The listener keeps a reference to this button, so SDK download events keep updating this
      * layout's text.
      */
     private void bindDownloadButton(Button btn, AdViewHolder holder, TTFeedAd ad) {
          //设置下载状态回调，按钮上显示不同状态文案
          ad.setDownloadListener(new TTAppDownloadListener() {

               @Override
               @SuppressLint("SetTextI18n")
               public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                    // A total of zero or less means the size is unknown, so fixed text replaces
                    // the percentage and division by zero is avoided. Example: 25 of 100 bytes
                    // shows 25 followed by a fixed suffix.
                    if (totalBytes <= 0L) {
                         btn.setText(StringDecryptor.decrypt("cUo="));
                    } else {
                         btn.setText(currBytes * 100L / totalBytes + StringDecryptor.decrypt("ZA=="));
                    }
               }

               @Override
               @SuppressLint("SetTextI18n")
               public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                    // Paused uses the same formula as active, so the button keeps showing the
                    // reached percentage.
                    if (totalBytes <= 0L) {
                         btn.setText(StringDecryptor.decrypt("cUo="));
                    } else {
                         btn.setText(currBytes * 100L / totalBytes + StringDecryptor.decrypt("ZA=="));
                    }
               }

               @Override
               public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                    btn.setText(StringDecryptor.decrypt("qOi0ouPHjvbKh4T5"));
               }

               @Override
               public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                    btn.setText(StringDecryptor.decrypt("pu2AofLMj+DIh5rB"));
               }

               @Override
               public void onInstalled(String fileName, String appName) {
                    btn.setText(StringDecryptor.decrypt("pu2AofLMjMfSioXE"));
               }

               @Override
               public void onIdle() {
                    btn.setText(StringDecryptor.decrypt("pNO5odL8jvbKh4T5"));
               }
          });
     }

     //绑定dislike事件
     private void bindDislike(View dislikeView, TTFeedAd ad, Activity activity) {
          // Layouts without a dislike view skip this.
          if (dislikeView == null) {
               return;
          }
          dislikeView.setVisibility(View.VISIBLE);
          // The dialog may be null; the click handler below then ends the splash directly instead
          // of showing a dialog.
          final TTAdDislike dislikeDialog = ad.getDislikeDialog(activity);
          if (dislikeDialog != null) {
               dislikeDialog.setDislikeInteractionCallback(new TTAdDislike.DislikeInteractionCallback() {
                    @Override
                    public void onSelected(int position, String value, boolean enforce) {
                         // Pending ticks are removed first so the countdown cannot dispatch again
                         // after this dispatch.
                         if (skipView != null) skipView.removeCallbacks(countdownRunnable);
                         dispatchWhenResumed();
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onShow() {
                    }
               });
          }
          dislikeView.setOnClickListener(v -> {
               if (dislikeDialog != null) {
                    dislikeDialog.showDislikeDialog();
               } else {
                    if (skipView != null) skipView.removeCallbacks(countdownRunnable);
                    dispatchWhenResumed();
               }
          });
     }

     /**
      * Fields every layout variant shares, looked up once per inflated view; an id missing from
      * the layout leaves its field null.
      */
     private static class AdViewHolder {
          View rootView;
          ImageView logoImage;
          Button downloadButton;
          TextView titleText;
          TextView descText;
          RelativeLayout adLogoGroup;
          TextView pvText;
          ImageView appLogoImage;
          TextView appLabelText;
          ImageView dislikeView;

          public AdViewHolder(View v) {
               this.rootView = v;
               logoImage = v.findViewById(R.id.img_logo);
               downloadButton = v.findViewById(R.id.btn_download);
               titleText = v.findViewById(R.id.text_title);
               descText = v.findViewById(R.id.text_desc);
               adLogoGroup = v.findViewById(R.id.group_adnetwork_logo);
               pvText = v.findViewById(R.id.ad_pv);
               appLogoImage = v.findViewById(R.id.ad_applogo);
               appLabelText = v.findViewById(R.id.ad_applabel);
               dislikeView = v.findViewById(R.id.ad_dislike);
          }
     }

     private static class MediaViewHolder extends AdViewHolder {
          /**
           * Receives the SDK video view and is resized to its aspect ratio after layout.
           */
          FrameLayout mediaView;

          MediaViewHolder(View v) {
               super(v);
               mediaView = v.findViewById(R.id.gdt_media_view);
          }
     }

     private static class PosterViewHolder extends AdViewHolder {
          ImageView posterImage;

          PosterViewHolder(View v) {
               super(v);
               posterImage = v.findViewById(R.id.img_poster);
          }
     }

     private static class ThreeImageViewHolder extends AdViewHolder {
          ImageView image1View;
          ImageView image2View;
          ImageView image3View;

          ThreeImageViewHolder(View v) {
               super(v);
               image1View = v.findViewById(R.id.ad_image_image1);
               image2View = v.findViewById(R.id.ad_image_image2);
               image3View = v.findViewById(R.id.ad_image_image3);
          }
     }

     /**
      * Destroys the SDK ad and drops the reference; a second call does nothing, and later show2
      * calls fail on the null check.
      */
     @Override
     public void removeContainerViews() {
          if (ttFeedAd != null) {
               ttFeedAd.destroy();
               ttFeedAd = null;
          }
     }

     /**
      * 设置 "点击跳过" 逻辑
      */
     private void bindSkipClick() {
          // Returns early when already attached or when show2 received no skip view; the flag is
          // set before the listener so later calls stop here.
          if (skipListenerAttached || skipView == null)
               return;
          skipListenerAttached = true;
          skipView.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                    // Zeroing the count and removing pending ticks stops the countdown, so the
                    // runnable cannot dispatch a second time.
                    retryCount = 0;
                    skipView.removeCallbacks(countdownRunnable);
                    dispatchWhenResumed();
               }
          });
     }
}
