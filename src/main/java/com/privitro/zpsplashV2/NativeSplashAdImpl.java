package com.privitro.zpsplashV2;

import android.app.Activity;
import android.content.Context;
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

import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.bumptech.glide.Glide;
import com.privitro.ItemSlot;
import com.privitro.PriceLevel;
import com.privitro.R;
import com.privitro.common.bean.ItemBean;
import com.privitro.common.config.ParametersConfig;
import com.privitro.sdk.SampleConfig;
import com.privitro.utils.AdUtils;
import com.vallelia.cleaner.StringDecryptor;
import com.kunyu.lib.app_proxy.app.AppProxy;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Renders a Baidu native response into a custom splash layout and runs its own skip countdown.
 */
class NativeSplashAdImpl extends ZpInnerSplashAdImpl {
    private NativeResponse nativeResponse;
    private Activity hostActivity;
    private int layoutId;
    private CharSequence appName;
    private Drawable appIcon;
    /**
     * Countdown in seconds. It starts at 5 and is shared by the task and the skip click.
     */
    int countdown = 5;
    View skipView;
    /**
     * Runs once per second. It shows the current value, enables skip below 3, and closes at 0.
     * With a start of 5, the text reads 5, 4, ... 0, and the ad is dispatched about 5 seconds
     * after the first tick is posted.
     */
    Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            ((TextView) skipView).setText(AppProxy.getContext().getString(R.string.do_ads_click_to_skip, countdown));
            if (countdown < 3) {
                bindSkipClick();
            }
            if (countdown <= 0) {
                dispatchWhenResumed();
            } else {
                skipView.postDelayed(countdownTask, 1000);
            }
            // Decremented after the check, so the 0 tick dispatches once and does not repost.
            countdown--;
        }
    };
    private Button downloadButton;
    private boolean skipBound;


    public NativeSplashAdImpl(@NonNull String tag, @NonNull ItemBean item, @NonNull NativeResponse nativeResponse) {
        super(tag, item);
        this.nativeResponse = nativeResponse;
        layoutId = R.layout.bd_native_custom_splash;
        // Milliseconds: 30 minutes.
        expireMinutes = 30;

        Context context = AppProxy.getContext();
        // The host app's own label and icon are shown in the layout, not the advertiser's.
        appName = context.getPackageManager().getApplicationLabel(context.getApplicationInfo());
        appIcon = context.getPackageManager().getApplicationIcon(context.getApplicationInfo());
    }

    private void startCountdown() {
        // skipView must be non-null and a TextView here, because it is cast without a check.
        skipView.setVisibility(View.VISIBLE);
        ((TextView) skipView).setText(AppProxy.getContext().getString(R.string.do_ads_click_to_skip, countdown));
        skipView.postDelayed(countdownTask, 1000);
        // Some configured positions allow skipping at once instead of waiting for the countdown to
        // fall below 3.
        if (AdUtils.isAboveDislikeThreshold(ParametersConfig.splashConfigs, getAdPositionTag(), this.item)){
            bindSkipClick();
        }
    }

    private View createAdView() {
        // Inflated with a null parent. show2 attaches it afterwards.
        View convertView = LayoutInflater.from(AppProxy.getContext()).inflate(layoutId, null);
        downloadButton = convertView.findViewById(R.id.btn_download);
        XNativeView videoView = convertView.findViewById(R.id.native_video_view);
        View imageView = convertView.findViewById(R.id.native_main_image);
        ImageView logoView = convertView.findViewById(R.id.img_logo);

        TextView adPv = convertView.findViewById(R.id.ad_pv);
        ImageView adLogo = convertView.findViewById(R.id.ad_applogo);
        TextView adLabel = convertView.findViewById(R.id.ad_applabel);
        ImageView adChoice = convertView.findViewById(R.id.ad_choice);

        ImageView nativeAdLogo = convertView.findViewById(R.id.native_adlogo);

        adLabel.setText(appName);
        adLogo.setImageDrawable(appIcon);
        downloadButton.setText(getButtonText(nativeResponse));
        convertView.setClickable(true);

        // A non-empty video URL means video creative. Otherwise the main image is loaded.
        if (!TextUtils.isEmpty(nativeResponse.getVideoUrl())) {
            // VideoUrl不为空视为视频素材
            videoView.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.INVISIBLE);
            videoView.setNativeItem(nativeResponse);
            videoView.render();
        } else {
            videoView.setVisibility(View.INVISIBLE);
            imageView.setVisibility(View.VISIBLE);
            // Glide is bound to hostActivity, so it must be assigned before this view is built.
            Glide.with(hostActivity).load(nativeResponse.getImageUrl())
                    .into((ImageView) convertView.findViewById(R.id.native_main_image));
        }
        // The logo view may be missing from the layout, hence the null check.
        if (logoView != null) {
            if (TextUtils.isEmpty(nativeResponse.getIconUrl())) {
                logoView.setVisibility(View.GONE);
            } else {
                Glide.with(hostActivity).load(nativeResponse.getIconUrl()).into(logoView);
            }
        }
        ((TextView) convertView.findViewById(R.id.text_desc)).setText(nativeResponse.getDesc());
        ((TextView) convertView.findViewById(R.id.text_title)).setText(nativeResponse.getTitle());
        ((TextView) convertView.findViewById(R.id.native_brand_name)).setVisibility(View.GONE);
        String logoUrl = nativeResponse.getBaiduLogoUrl();
        if (TextUtils.isEmpty(logoUrl)) {
            adChoice.setVisibility(View.GONE);
        } else {
            adChoice.setVisibility(View.VISIBLE);
            bindLogoClick(adChoice, nativeResponse);
            Glide.with(hostActivity).load(logoUrl).into(adChoice);
        }
        String adLogoUrl = nativeResponse.getAdLogoUrl();
        if (TextUtils.isEmpty(adLogoUrl)) {
            nativeAdLogo.setVisibility(View.GONE);
        } else {
            bindLogoClick(nativeAdLogo, nativeResponse);
            nativeAdLogo.setVisibility(View.VISIBLE);
            Glide.with(hostActivity).load(adLogoUrl).into(nativeAdLogo);
        }

        // 可点击的区域
        List<View> clickableViews = new ArrayList<>();
        // 所有可交互的区域
        List<View> creativeViews = new ArrayList<>();

        // Decides whether only the button, or the whole ad view, takes clicks.
        if (SampleConfig.isButtonClickOnly()) {
            // 仅按钮可点击
            clickableViews.add(downloadButton);
            creativeViews.add(downloadButton);
        } else {
            // 按钮和整个广告区域都可点击
            clickableViews.add(downloadButton);
            clickableViews.add(convertView);
            creativeViews.add(downloadButton);
            creativeViews.add(convertView);
        }
        // The SDK needs the root view plus both lists to track exposure and clicks.
        nativeResponse.registerViewForInteraction(convertView, clickableViews, creativeViews,
                new NativeResponse.AdInteractionListener() {

                    @Override
                    public void onAdUnionClick() {

                    }

                    @Override
                    public void onADExposed() {
                        notifyShow();
                    }

                    @Override
                    public void onADExposureFailed(int arg0) {
                        // If exposure fails, the splash is closed so the user is not left waiting.
                        if (skipView != null) skipView.removeCallbacks(countdownTask);
                        dispatchWhenResumed();
                    }

                    @Override
                    public void onADStatusChanged() {
                        // Refreshes the download progress text while the status changes.
                        if (downloadButton != null) {
                            downloadButton.setText(getButtonText(nativeResponse));
                        }
                    }

                    @Override
                    public void onAdClick() {
                        // Skip is bound only while the host activity is still alive.
                        if (hostActivity != null && !hostActivity.isFinishing()) {
                            bindSkipClick();
                        }
                        notifyClicked();
                    }

                });
        return convertView;
    }

    /**
     * skipBound makes binding idempotent. It may be called from the countdown, the config check
     * and the click callback.
     */
    private void bindSkipClick() {
        if (!skipBound && skipView != null) {
            skipBound = true;
            skipView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Zeroing the count and removing the pending task stops further ticks before
                    // dispatch.
                    countdown = 0;
                    skipView.removeCallbacks(countdownTask);
                    dispatchWhenResumed();
                }
            });
        }
    }

    /**
     * Left empty, so the added view is not removed or destroyed here.
     */
    @Override
    public void removeContainerViews() {

    }

    @Override
    public void reportShowEvent(int ecpm) {
        super.reportShowEvent(ecpm);
        nativeResponse.biddingSuccess("");
    }

    @Override
    public boolean isExpired() {
        // Expired when there is no response, the SDK reports it unavailable, or the base timeout
        // passed.
        return nativeResponse == null
                || !nativeResponse.isAdAvailable(AppProxy.getContext())
                || super.isExpired();
    }

    @Override
    public String getECPMLevel() {
        return nativeResponse.getECPMLevel();
    }

    @Override
    public void reportBidResult(ItemSlot itemSlot) {
        super.reportBidResult(itemSlot);
        if (itemSlot.getSlot() == PriceLevel.LOW_FLOOR_PRICE) {
            nativeResponse.biddingFail(StringDecryptor.decrypt("c18L"));
        } else if (itemSlot.getSlot() == PriceLevel.LOW_OTHER_PRICE) {
            nativeResponse.biddingFail(StringDecryptor.decrypt("c18K"));
        } else {
            nativeResponse.biddingFail(StringDecryptor.decrypt("eF8J"));
        }
    }

    @Override
    public boolean show2(@Nullable Activity activity, View skipView, @NonNull ViewGroup parent) {
        super.show2(activity, skipView, parent);
        // Checks run before any state is stored, so a refused show leaves this object untouched.
        if (!ensureAdEnabled()) return false;
        if (layoutId == 0) return false;
        hostActivity = activity;
        this.skipView = skipView;
        // The view must be attached before the countdown starts updating skipView.
        parent.addView(createAdView());
        startCountdown();
        blocked = true;
        return true;
    }

    private String getButtonText(NativeResponse nrAd) {
        if (nrAd == null) {
            return "";
        }
        String btnText;
        // Action types 2 and 3 get download-state text. Status values 0 to 100 are shown as a
        // progress number, 101 to 104 get fixed labels, and any other value gets a default label.
        if (nrAd.getAdActionType() == 2 || nrAd.getAdActionType() == 3) {
            int downloadStatus = nrAd.getDownloadStatus();
            if (downloadStatus >= 0 && downloadStatus <= 100) {
                btnText = StringDecryptor.decrypt("pdeyrMjKjvbsgIXe") + downloadStatus + StringDecryptor.decrypt("ZA==");
            } else if (downloadStatus == 101) {
                btnText = StringDecryptor.decrypt("pu2AofLMj+DIh5rB");
            } else if (downloadStatus == 102) {
                btnText = StringDecryptor.decrypt("ptSeo87ajvbKh4T5");
            } else if (downloadStatus == 103) {
                btnText = StringDecryptor
                        .decrypt("pu2AofLMj97uirPs");
            } else if (downloadStatus == 104) {
                btnText = StringDecryptor.decrypt("qOi0ouPHjvbKh4T5");
            } else {
                btnText = StringDecryptor.decrypt("pu2AofLMjvbKh4T5");
            }
        } else {
            btnText = StringDecryptor.decrypt("p/Cco+n8guHnibrB");
        }

        return btnText;
    }

    private void bindLogoClick(View unionLogo, final NativeResponse nrAd) {

        unionLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nrAd.unionLogoClick();
            }
        });
    }
}
