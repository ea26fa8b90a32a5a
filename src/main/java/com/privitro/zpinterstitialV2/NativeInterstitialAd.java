/*
 * Renders a Baidu native ad response as a custom interstitial inside a container supplied by the
 * caller, with a countdown close control. showInto runs the network and base checks, then inflates
 * and fills the layout with video or image, icon, logos, text and a download-state button. It
 * registers that view with the SDK and starts a one-second countdown on the container's close
 * text. The close control becomes clickable when the countdown drops below 2, after an ad click,
 * or at once when AdUtils reports the threshold for this position.
 */
package com.privitro.zpinterstitialV2;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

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

class NativeInterstitialAd extends AbstractZpAd {
    private NativeResponse nativeResponse;
    private int layoutRes;
    private Button downloadButton;
    private TextView closeTimerText;
    private boolean closeClickBound;
    /**
     * Each tick lowers cacheCountLimit by one and reposts itself after 1000 ms. For example,
     * starting at 3 the text shows 2, then 1, and close is bound at that point. The next tick
     * reaches 0, shows the plain close text and stops.
     */
    private Runnable closeTimerTask = new Runnable() {
        @Override
        public void run() {
            cacheCountLimit--;
            closeTimerText.setText(
                    AppProxy.getAppContext()
                            .getString(R.string.click_to_close_timer,cacheCountLimit));
            // Binding below 2 makes the text clickable for the last second, before the count
            // reaches 0.
            if (cacheCountLimit < 2) {
                bindCloseClick();
            }
            closeTimerText.setText(
                    AppProxy.getAppContext()
                            .getString(R.string.click_to_close_timer,cacheCountLimit));
            // Stops at zero or below. Otherwise the next tick is queued on the view's own handler.
            if (cacheCountLimit <= 0) {
                closeTimerText.setText(R.string.click_to_close);
                closeTimerText.removeCallbacks(closeTimerTask);
            }  else {
                closeTimerText.postDelayed(closeTimerTask, 1000);
            }
        }
    };

    public NativeInterstitialAd(@NonNull String requestId, @NonNull ItemBean item, @NonNull NativeResponse nativeResponse) {
        super(requestId, item);
        this.nativeResponse = nativeResponse;
        this.layoutRes = R.layout.bd_native_custom_container_interstitial_o;
        // Sets the inherited expiry window to 30 minutes, the same value the express variant uses.
        this.expireMillis = TimeUnit.MINUTES.toMillis(30);
    }


    private void startCloseCountdown() {
        // If the container has no R.id.iv_close view, the ad shows with no countdown, and
        // bindCloseClick can never bind.
        if (closeTimerText == null) {
            return;
        }
        closeTimerText.setText(AppProxy.getAppContext()
                .getString(R.string.click_to_close_timer,cacheCountLimit));
        closeTimerText.setVisibility(View.VISIBLE);
        // The first tick runs one second after the ad is shown, so the starting number stays
        // visible for that second.
        closeTimerText.postDelayed(closeTimerTask, 1000);
        // When AdUtils reports the threshold for this position and item, close is clickable at
        // once instead of only near the end of the countdown.
        if (AdUtils.isAboveDislikeThreshold(ParametersConfig.interstitialConfigs,getAdPositionTag(),itemBean)) {
            bindCloseClick();
        }

    }

    private View createNativeView() {
        // Inflated without a parent; showInto attaches the view to the container afterwards.
        View nativeView = LayoutInflater.from(AppProxy.getAppContext()).inflate(layoutRes, null);
        downloadButton = nativeView.findViewById(R.id.btn_download);
        XNativeView nativeVideoView = nativeView.findViewById(R.id.native_video_view);
        View imageOrGifView = nativeView.findViewById(R.id.native_main_image);
        ImageView iconView = nativeView.findViewById(R.id.img_logo);
        ImageView logoView = nativeView.findViewById(R.id.ad_choice);
        ImageView adlogo = nativeView.findViewById(R.id.native_adlogo);
        // downloadButton is kept in a field so that onADStatusChanged can refresh its label later.
        downloadButton.setText(getDownloadStatusText(nativeResponse));
        nativeView.setClickable(true);
        // A non-empty video URL renders through XNativeView. Otherwise Glide loads the main image.
        // The unused view is set INVISIBLE, so it keeps its space.
        if (!TextUtils.isEmpty(nativeResponse.getVideoUrl())) {
            nativeVideoView.setVisibility(View.VISIBLE);
            imageOrGifView.setVisibility(View.INVISIBLE);
            nativeVideoView.setNativeItem(nativeResponse);
            nativeVideoView.render();
        } else {
            nativeVideoView.setVisibility(View.INVISIBLE);
            imageOrGifView.setVisibility(View.VISIBLE);
            Glide.with(activity)
                    .load(nativeResponse.getImageUrl())
                    .into((ImageView) nativeView.findViewById(R.id.native_main_image));
        }

        // The icon view is optional in the layout. An empty icon URL hides it with GONE.
        if (null != iconView) {
            if (TextUtils.isEmpty(nativeResponse.getIconUrl())) {
                iconView.setVisibility(View.GONE);
            } else {
                Glide.with(activity)
                        .load(nativeResponse.getIconUrl())
                        .into(iconView);
            }
        }
        ((TextView) nativeView.findViewById(R.id.text_desc)).setText(nativeResponse.getDesc());
        ((TextView) nativeView.findViewById(R.id.text_title)).setText(nativeResponse.getTitle());
        View nativeBrandName = nativeView.findViewById(R.id.native_brand_name);
        // The brand name view is always hidden, whatever the response holds.
        nativeBrandName.setVisibility(View.GONE);
        //获取渲染logoUrl
        String baidulogoUrl = nativeResponse.getBaiduLogoUrl();
        //判断baidulogoUrl是否存在
        if (TextUtils.isEmpty(baidulogoUrl)) {
            logoView.setVisibility(View.GONE);
        } else {
            logoView.setVisibility(View.VISIBLE);
            // Both logo views forward taps to the SDK's unionLogoClick through bindLogoClick.
            bindLogoClick(logoView, nativeResponse);
            Glide.with(activity)
                    .load(baidulogoUrl)
                    .into(logoView);
        }
        //获取图片logoUrl
        String adLogoUrl = nativeResponse.getAdLogoUrl();
        if (TextUtils.isEmpty(adLogoUrl)) {
            adlogo.setVisibility(View.GONE);
        } else {
            bindLogoClick(adlogo, nativeResponse);
            adlogo.setVisibility(View.VISIBLE);
            Glide.with(activity)
                    .load(adLogoUrl)
                    .into(adlogo);
        }

        List<View> clickViews = new ArrayList<>();
        List<View> creativeViews = new ArrayList<>();

        // In button-only mode, only the button counts for clicks and creative interaction.
        // Otherwise the whole root view counts too.
        if (SampleConfig.isButtonClickOnly()) {
            clickViews.add(downloadButton);
            creativeViews.add(downloadButton);
        } else {
            clickViews.add(downloadButton);
            clickViews.add(nativeView);
            creativeViews.add(downloadButton);
            creativeViews.add(nativeView);
        }
        nativeResponse.registerViewForInteraction(nativeView, clickViews, creativeViews, new NativeResponse.AdInteractionListener() {
            @Override
            public void onAdUnionClick() {
            }

            @Override
            public void onAdClick() {
                // An ad click unlocks the close control early, but only while the activity is
                // alive. The base is told about the click in either case.
                if (activity != null && !activity.isFinishing()) {
                    bindCloseClick();
                }
                notifyClick();
            }

            @Override
            public void onADExposed() {
                notifyImpression();
            }

            // If exposure fails, the ad is closed instead of left on screen.
            @Override
            public void onADExposureFailed(int i) {
                closeAd();
            }

            @Override
            public void onADStatusChanged() {
                if (downloadButton != null) {
                    downloadButton.setText(getDownloadStatusText(nativeResponse));
                }
            }
        });
        return nativeView;
    }

    private void bindCloseClick() {
        // The flag is set only once closeTimerText exists. A call made before showInto does
        // nothing, so a later call can still bind.
        if (closeClickBound) {
            return;
        }
        if (closeTimerText != null) {
            closeClickBound = true;
            closeTimerText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps are ignored once the activity is null or finishing.
                    if (activity == null || activity.isFinishing()) {
                        return;
                    }
                    closeAd();
                }
            });
        }
    }

    @Override
    public boolean isExpired() {
        // Expired when there is no response, when the SDK reports it unavailable, or when the base
        // window has passed. Short-circuiting skips the SDK query when the response is null.
        return nativeResponse == null || !nativeResponse.isAdAvailable(AppProxy.getAppContext()) || super.isExpired();
    }

    @Override
    public void onDestroyAd() {
    }

    @Override
    public String getECPMLevel() {
        return nativeResponse.getECPMLevel();
    }

    @Override
    public void reportBidResult(ItemSlot bidItemSlot) {
        super.reportBidResult(bidItemSlot);
        // Uses the same slot-to-code mapping as the express variant. Levels other than the two
        // low-price ones fall through to the last code.
        if (bidItemSlot.getSlot() == PriceLevel.LOW_FLOOR_PRICE) {
            nativeResponse.biddingFail(StringDecryptor.decrypt("c18L"));
        } else if (bidItemSlot.getSlot() == PriceLevel.LOW_OTHER_PRICE) {
            nativeResponse.biddingFail(StringDecryptor.decrypt("c18K"));
        } else {
            nativeResponse.biddingFail(StringDecryptor.decrypt("eF8J"));
        }
    }

    @Override
    public void reportBid(int cpmFen) {
        super.reportBid(cpmFen);
        // The SDK is told about the win only after the base has received cpmFen.
        nativeResponse.biddingSuccess("");
    }

    @Override
    public boolean showInto(Activity activity, @NonNull ViewGroup container) {
        if (!checkNetwork()) {
            return false;
        }
        if (!super.showInto(activity, container)) {
            return false;
        }
        // Built here, after the base check, because createNativeView uses the inherited activity
        // for Glide.
        View nativeView = createNativeView();
        container.setVisibility(View.VISIBLE);
        container.addView(nativeView);
        // The lookup runs after addView, so the close view can come from the container or from the
        // inflated ad view.
        closeTimerText = container.findViewById(R.id.iv_close);
        startCloseCountdown();
        // Marked shown only after the view is attached and the countdown has started.
        shown = true;
        return true;
    }

    private String getDownloadStatusText(NativeResponse mResponse) {

        if (mResponse == null) {
            return "";
        }
        // Action types 2 and 3 show download state. Progress 0 to 100 becomes a prefix, the number
        // and a suffix, for example 45 for 45. The values 101 to 104 each have their own label.
        // Any other value gets a fallback label, and other action types get one fixed label.
        if (mResponse.getAdActionType() == 2
                || mResponse.getAdActionType() == 3) {
            int progress = mResponse.getDownloadStatus();
            if (progress >= 0 && progress <= 100) {
                return StringDecryptor.decrypt("pdeyrMjKjvbsgIXe") + progress + StringDecryptor.decrypt("ZA==");
            } else if (progress == 101) {
                return StringDecryptor.decrypt("pu2AofLMj+DIh5rB");
            } else if (progress == 102) {
                return StringDecryptor.decrypt("ptSeo87ajvbKh4T5");
            } else if (progress == 103) {
                return StringDecryptor.decrypt("pu2AofLMj97uirPs");
            } else if (progress == 104) {
                return StringDecryptor.decrypt("qOi0ouPHjvbKh4T5");
            } else {
                return StringDecryptor.decrypt("pu2AofLMjvbKh4T5");
            }
        } else {
            return StringDecryptor.decrypt("p/Cco+n8guHnibrB");
        }
    }

    private void bindLogoClick(View logoView, final NativeResponse nativeResponse) {
        logoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Forwards the logo tap to the SDK through the response captured when the listener
                // was bound.
                nativeResponse.unionLogoClick();
            }
        });
    }
}
