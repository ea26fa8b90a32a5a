package com.privitro.common.bean;

import android.util.Log;

import com.vallelia.cleaner.StringDecryptor;

public class AdsBean {
    private InterstitialAdBean interstitialAdBean;
    private NativeAdBean nativeAdBean;
    private FeedAdsBean feedAdsBean;
    private SplashV2AdsBean splashV2AdsBean;

    public ConfigBean getAdBean(String placementId) {
        try {
            if (nativeAdBean != null && nativeAdBean.containsKey(placementId)){
                return nativeAdBean;
            }
            if (interstitialAdBean != null && interstitialAdBean.containsKey(placementId)){
                return interstitialAdBean;
            }
            if (feedAdsBean != null && feedAdsBean.containsKey(placementId)){
                return feedAdsBean;
            }
            if (splashV2AdsBean != null && splashV2AdsBean.containsKey(placementId)){
                return splashV2AdsBean;
            }
        } catch (Exception e) {
            Log.w(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), e);
        }
        return null;
    }

    public void setFeedAdsBean(FeedAdsBean feedAdsBean) {
        this.feedAdsBean = feedAdsBean;
    }

    public void setInterstitialAdBean(InterstitialAdBean interstitialAdBean) {
        this.interstitialAdBean = interstitialAdBean;
    }

    public void setNativeAdBean(NativeAdBean nativeAdBean) {
        this.nativeAdBean = nativeAdBean;
    }
    public void setSplashV2AdsBean(SplashV2AdsBean splashV2AdsBean) {
        this.splashV2AdsBean = splashV2AdsBean;
    }

    @Override
    public String toString() {
        return StringDecryptor.decrypt("") + nativeAdBean +
                StringDecryptor.decrypt("") + interstitialAdBean +
                StringDecryptor.decrypt("") + feedAdsBean +
                StringDecryptor.decrypt("") + splashV2AdsBean +
                "}";
    }
}
