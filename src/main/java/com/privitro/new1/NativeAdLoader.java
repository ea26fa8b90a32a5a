package com.privitro.new1;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.privitro.common.bean.ItemBean;
import com.privitro.common.config.ParametersConfig;
import com.privitro.utils.ActivityUtils;
import com.privitro.utils.AdEventReporter2;
import com.privitro.utils.AdSlotFactory;
import com.privitro.utils.AdUtils;
import com.privitro.utils.DimenUtils;
import com.privitro.utils.ViewUtils;
import com.privitro.sdk.SampleConfig;
import com.vallelia.cleaner.StringDecryptor;
import com.kunyu.lib.app_proxy.app.AppProxy;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsScene;
import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.out.Frame;
import com.mbridge.msdk.out.MBBidNativeHandler;
import com.mbridge.msdk.out.MBMultiStateEnum;
import com.mbridge.msdk.out.MBNativeAdvancedHandler;
import com.mbridge.msdk.out.MBNativeHandler;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.NativeAdvancedAdListener;
import com.mbridge.msdk.out.NativeListener;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.compliance.DownloadConfirmCallBack;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.util.AdError;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.WindAds;
import com.sigmob.windad.natives.NativeADData;
import com.sigmob.windad.natives.WindNativeAdRequest;
import com.sigmob.windad.natives.WindNativeUnifiedAd;

import dl.adconfig.AdConfigUtils;
import dl.adreport.AdEventReporter;
import adsdk.AdSdkManager;
import kotlin.Pair;
import dl.confirm.DownloadConfirmHelper;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class NativeAdLoader {
    private AbstractAd currentAd;
    ItemBean item;
    boolean timedOut;
    private Long requestTime;
    private float bidPrice;
    private String bidToken;
    int state = 101;
    private final Map<String, NativeExpressAD> expressAds = new HashMap<>();
    private long timeoutMillis = 1500;
    private Handler handler = new Handler(Looper.getMainLooper());
    private int index;
    private final AdSizeInfo adConfig;
    private final String adKey;
    private final AdRequest callback;

    NativeAdLoader(@NonNull AdRequest callback, @NonNull AdSizeInfo adConfig, int index, String adKey) {
        this.adKey = adKey;
        this.callback = callback;
        this.adConfig = adConfig;
        this.index = index;
    }

    private void onAdReady(@NonNull AdInstance ad, boolean external) {
        this.state = 103;
        ad.setLoaded(true);
        ad.setRequestId(this.adKey);
        if (this.item.isBidding()) {
            reportLoad(this.item, 200, 88888, this.timedOut, ad.getEcpmCents());
        } else {
            reportLoad(this.item, 200, 88888, this.timedOut);
        }
        this.callback.notifyAdReady(hashCode(), ad, external, false, this.timedOut);
    }

    private void onAdFailed(@NonNull ResultCode code, boolean external) {
        this.state = 104;
        AdEventReporter.reportAdFailed(this.item.getId(), this.adConfig.getAdPositionTag(), this.item.getAdTypeId(), this.index, this.item.getCType(), this.adConfig.getChanceKey(), this.adConfig.getChanceValue(), code.toString(), this.timedOut);
        this.callback.loadAd(hashCode(), this.item.getId(), code, external, this.timedOut);
        reportLoad(this.item, code.getCode(), code.getSubCode(), this.timedOut);
    }

    void setBidInfo(String bidToken, float bidPrice) {
        this.bidToken = bidToken;
        this.bidPrice = bidPrice;
    }

    void setTimeoutMillis(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    boolean load(Activity activity, @NonNull ItemBean item) {
        this.item = item;
        this.requestTime = Long.valueOf(SystemClock.elapsedRealtime());
        this.item = item;
        boolean dispatched;
        try {
            dispatched = dispatchAdType(activity, item);
        } catch (IllegalArgumentException e) {
            dispatched = false;
        }
        if (!dispatched) {
            reportLoad(item, 90000, 88888, false);
        }
        AdConfigUtils.recordRequest(this.adConfig.getAdPositionTag(), this.item);
        return dispatched;
    }

    private boolean dispatchAdType(Activity activity, @NonNull ItemBean item) {
        String type = item.getAdTypeId();
        AdEventReporter.reportAdRequest(item.getId(), this.adConfig.getAdPositionTag(), type, item.getLayer(), item.getCType(), this.adConfig.getChanceKey(), this.adConfig.getChanceValue());
        // map the ad type id to the loader that handles it
        char c = 65535;
        switch (type.hashCode()) {
            case -2041771499:
                if (type.equals(StringDecryptor.decrypt(""))) {
                    c = '\n';
                    break;
                }
                break;
            case -2041771292:
                if (type.equals(StringDecryptor.decrypt(""))) {
                    c = '\t';
                    break;
                }
                break;
            case -1880124744:
                if (type.equals(StringDecryptor.decrypt(""))) {
                    c = 29;
                    break;
                }
                break;
            case -1525877066:
                if (type.equals(StringDecryptor.decrypt(""))) {
                    c = 21;
                    break;
                }
                break;
            case -1483909305:
                if (type.equals(StringDecryptor.decrypt(""))) {
                    c = '$';
                    break;
                }
                break;
            case -1296818720:
                if (type.equals(StringDecryptor.decrypt(""))) {
                    c = 31;
                    break;
                }
                break;
            case -1064098122:
                if (type.equals(StringDecryptor.decrypt(""))) {
                    c = 5;
                    break;
                }
                break;
            case -1064098052:
                if (type.equals(StringDecryptor.decrypt(""))) {
                    c = '!';
                    break;
                }
                break;
            case -999171199:
                if (type.equals(StringDecryptor.decrypt(""))) {
                    c = 24;
                    break;
                }
                break;
            case -863918444:
                if (type.equals(StringDecryptor.decrypt(""))) {
                    c = 28;
                    break;
                }
                break;
            case -863515319:
                if (type.equals(StringDecryptor.decrypt(""))) {
                    c = '&';
                    break;
                }
                break;
            case -863515249:
                if (type.equals(StringDecryptor.decrypt(""))) {
                    c = 26;
                    break;
                }
                break;
            case -860224224:
                if (type.equals(StringDecryptor.decrypt(""))) {
                    c = 4;
                    break;
                }
                break;
            case -689746439:
                if (type.equals(StringDecryptor.decrypt(""))) {
                    c = 17;
                    break;
                }
                break;
            case -689746232:
                if (type.equals(StringDecryptor.decrypt(""))) {
                    c = 16;
                    break;
                }
                break;
            case -437891938:
                if (type.equals(StringDecryptor.decrypt(""))) {
                    c = '\r';
                    break;
                }
                break;
            case -396077671:
                if (type.equals(StringDecryptor.decrypt(""))) {
                    c = '\"';
                    break;
                }
                break;
            case -240746800:
                if (type.equals(StringDecryptor.decrypt(""))) {
                    c = 18;
                    break;
                }
                break;
            case 78390292:
                if (type.equals(StringDecryptor.decrypt(""))) {
                    c = 1;
                    break;
                }
                break;
            case 92694595:
                if (type.equals(StringDecryptor.decrypt(""))) {
                    c = 15;
                    break;
                }
                break;
            case 92702283:
                if (type.equals(StringDecryptor.decrypt(""))) {
                    c = 14;
                    break;
                }
                break;
            case 93578964:
                if (type.equals(StringDecryptor.decrypt(""))) {
                    c = 6;
                    break;
                }
                break;
            case 93579034:
                if (type.equals(StringDecryptor.decrypt(""))) {
                    c = 23;
                    break;
                }
                break;
            case 102337518:
                if (type.equals(StringDecryptor.decrypt(""))) {
                    c = 2;
                    break;
                }
                break;
            case 102337588:
                if (type.equals(StringDecryptor.decrypt(""))) {
                    c = 19;
                    break;
                }
                break;
            case 110678998:
                if (type.equals(StringDecryptor.decrypt(""))) {
                    c = 0;
                    break;
                }
                break;
            case 110679068:
                if (type.equals(StringDecryptor.decrypt(""))) {
                    c = 30;
                    break;
                }
                break;
            case 110798162:
                if (type.equals(StringDecryptor.decrypt(""))) {
                    c = 3;
                    break;
                }
                break;
            case 110798232:
                if (type.equals(StringDecryptor.decrypt(""))) {
                    c = '\f';
                    break;
                }
                break;
            case 298243848:
                if (type.equals(StringDecryptor.decrypt(""))) {
                    c = '%';
                    break;
                }
                break;
            case 377176283:
                if (type.equals(StringDecryptor.decrypt(""))) {
                    c = 20;
                    break;
                }
                break;
            case 377176610:
                if (type.equals(StringDecryptor.decrypt(""))) {
                    c = 22;
                    break;
                }
                break;
            case 606494464:
                if (type.equals(StringDecryptor.decrypt(""))) {
                    c = '#';
                    break;
                }
                break;
            case 796149300:
                if (type.equals(StringDecryptor.decrypt(""))) {
                    c = 11;
                    break;
                }
                break;
            case 1129590695:
                if (type.equals(StringDecryptor.decrypt(""))) {
                    c = 7;
                    break;
                }
                break;
            case 1129598383:
                if (type.equals(StringDecryptor.decrypt(""))) {
                    c = '\b';
                    break;
                }
                break;
            case 1288009112:
                if (type.equals(StringDecryptor.decrypt(""))) {
                    c = ' ';
                    break;
                }
                break;
            case 1779341995:
                if (type.equals(StringDecryptor.decrypt(""))) {
                    c = 25;
                    break;
                }
                break;
            case 1869269901:
                if (type.equals(StringDecryptor.decrypt(""))) {
                    c = 27;
                    break;
                }
                break;
        }
        this.state = 102;
        switch (c) {
            case 0:
            case 1:
                loadTtExpressAd(activity, item);
                break;
            case 2:
                loadKsFeedAd(activity, item);
                break;
            case 3:
            case 4:
                loadQqExpressAd(activity, item);
                break;
            case 5:
                loadMbNativeAdvanced(activity, item);
                break;
            case 6:
                loadBaiduExpressAd(activity, item);
                break;
            case 7:
            case '\b':
            case '\t':
            case '\n':
            case 11:
            case '\f':
                loadQqNativeAd(activity, item);
                break;
            case '\r':
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
                loadKsNativeAd(activity, item);
                break;
            case 20:
            case 21:
            case 22:
            case 23:
                loadBaiduFeedAd(activity, item);
                break;
            case 24:
            case 25:
            case 26:
            case 27:
                loadGmNativeAd(activity, item, false);
                break;
            case 28:
            case 29:
            case 30:
            case 31:
                loadTtFeedAd(activity, item);
                break;
            case ' ':
            case '!':
            case '\"':
            case '#':
                loadMbNative(activity, item);
                break;
            case '$':
            case '%':
                loadSigmobNativeAd(activity, item);
                break;
            case '&':
                loadGmNativeAd(activity, item, true);
                break;
            default:
                throw new IllegalArgumentException(this.index + StringDecryptor.decrypt(""));
        }
        if (this.timeoutMillis > 0) {
            // report a timeout if the request is still pending after timeoutMillis
            this.handler.postAtTime(new Runnable() {
                @Override
                public void run() {
                    if (NativeAdLoader.this.state == 102) {
                        NativeAdLoader.this.timedOut = true;
                        NativeAdLoader.this.callback.loadAdFromCache(NativeAdLoader.this.hashCode(), NativeAdLoader.this.item.getId(), false);
                    }
                }
            }, SystemClock.uptimeMillis() + this.timeoutMillis);
        }
        return true;
    }

    private void reportLoad(ItemBean item, int result, int subCode, boolean timedOut) {
        reportLoad(item, result, subCode, timedOut, 0);
    }

    private void reportLoad(ItemBean item, int result, int subCode, boolean timedOut, int ecpm) {
        String adPosition = this.adConfig.getAdPositionTag();
        String remoteLabel = this.adConfig.getChanceValue();
        Pair<String, String> type = AdEventReporter2.toCategoryPair(item.getAdTypeId());
        float price = item.isBidding() ? ecpm / 100.0f : AdEventReporter2.parseIndexSuffix(item.getName());
        long elapsed = SystemClock.elapsedRealtime() - this.requestTime.longValue();
        AdEventReporter2.recordAdSourceResult(adPosition, remoteLabel, this.adKey, String.valueOf(result), String.valueOf(subCode), elapsed, this.index, item.getId(), type.getSecond(), type.getFirst(), timedOut, price, item.isBidding());
        AdConfigUtils.recordResult(type.getFirst(), type.getSecond(), result, subCode, ParametersConfig.nativeConfigs.get(adPosition), adPosition, this.item);
    }

    private void loadTtExpressAd(@NonNull Context context, @NonNull ItemBean item) {
        TTAdNative adNative;
        try {
            adNative = TTAdSdk.getAdManager().createAdNative(context);
        } catch (Exception e) {
            onAdFailed(ResultCode.TIMEOUT_ERROR.withCause(e), false);
            return;
        }
        AdSlot slot = new AdSlot.Builder().setCodeId(item.getId()).setSupportDeepLink(true).setExpressViewAcceptedSize(this.adConfig.getAdRequestAcceptedAdWidthInDp(), this.adConfig.getAdRequestAcceptedAdHeightInDp()).setImageAcceptedSize(640, 320).setAdCount(1).setDownloadType(AdSlotFactory.getSdkInitFlag()).build();
        adNative.loadNativeExpressAd(slot, new TtNativeListener(item));
    }

    private void loadTtFeedAd(@NonNull Context context, @NonNull ItemBean item) {
        TTAdNative adNative;
        try {
            adNative = TTAdSdk.getAdManager().createAdNative(context);
        } catch (Exception e) {
            onAdFailed(ResultCode.TIMEOUT_ERROR.withCause(e), false);
            return;
        }
        AdSlot slot = new AdSlot.Builder().setCodeId(item.getId()).setSupportDeepLink(true).setImageAcceptedSize(DimenUtils.getAdWidthDp(0), 320).setAdCount(1).setDownloadType(AdSlotFactory.getSdkInitFlag()).build();
        adNative.loadFeedAd(slot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                NativeAdLoader.this.onAdFailed(ResultCode.fromResponse(code, message), true);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                if (ads == null || ads.isEmpty()) {
                    NativeAdLoader.this.onAdFailed(ResultCode.PARSE_ERROR, true);
                    return;
                }
                TTFeedAd ttFeedAd = ads.get(0);
                NativeAdLoader.this.currentAd = new FeedAdView(NativeAdLoader.this.adConfig.getAdPositionTag(), item, ttFeedAd);
                NativeAdLoader.this.currentAd.addListener(NativeAdLoader.this.callback);
                NativeAdLoader.this.onAdReady(NativeAdLoader.this.currentAd, true);
            }
        });
    }

    private class TtNativeListener implements TTAdNative.NativeExpressAdListener, TTNativeExpressAd.ExpressAdInteractionListener {
        private CsjExpressAd ad;
        private final ItemBean item;

        TtNativeListener(@NonNull ItemBean item) {
            this.item = item;
        }

        @Override
        public void onError(int code, @NonNull String message) {
            NativeAdLoader.this.onAdFailed(ResultCode.fromResponse(code, message), true);
        }

        @Override
        public void onNativeExpressAdLoad(@Nullable List<TTNativeExpressAd> ads) {
            if (ads == null || ads.isEmpty()) {
                NativeAdLoader.this.onAdFailed(ResultCode.PARSE_ERROR, true);
                return;
            }
            TTNativeExpressAd ttAd = ads.get(0);
            this.ad = new CsjExpressAd(NativeAdLoader.this.adConfig.getAdPositionTag(), this.item, ttAd);
            this.ad.addListener(NativeAdLoader.this.callback);
            ttAd.setExpressInteractionListener(this);
            ttAd.render();
        }

        @Override
        public void onAdShow(View view, int type) {
            this.ad.notifyShown();
        }

        @Override
        public void onAdClicked(View view, int type) {
            this.ad.notifyClicked();
        }

        @Override
        public void onRenderSuccess(View view, float width, float height) {
            NativeAdLoader.this.onAdReady(this.ad, true);
        }

        @Override
        public void onRenderFail(View view, @Nullable String msg, int code) {
            NativeAdLoader.this.onAdFailed(ResultCode.SERVER_ERROR.withSubCode(code, msg), true);
        }
    }

    private void loadKsFeedAd(@NonNull Context context, @NonNull ItemBean item) {
        KsScene scene;
        try {
            scene = new KsScene.Builder(Long.parseLong(item.getId())).adNum(1).build();
        } catch (Exception e) {
            onAdFailed(ResultCode.TIMEOUT_ERROR, false);
            return;
        }
        KsAdSDK.getLoadManager().loadConfigFeedAd(scene, new KsLoadManager.FeedAdListener() {
            @Override
            public void onError(int code, String msg) {
                NativeAdLoader.this.onAdFailed(ResultCode.fromStatus(code, msg), false);
            }

            @Override
            public void onFeedAdLoad(@Nullable List<KsFeedAd> ads) {
                if (ads == null || ads.isEmpty()) {
                    NativeAdLoader.this.onAdFailed(ResultCode.PARSE_ERROR, false);
                    return;
                }
                KsFeedAd ksFeedAd = ads.get(0);
                NativeAdLoader.this.currentAd = new KuaishouFeedAd(NativeAdLoader.this.adConfig.getAdPositionTag(), item, ksFeedAd);
                NativeAdLoader.this.currentAd.addListener(NativeAdLoader.this.callback);
                NativeAdLoader.this.onAdReady(NativeAdLoader.this.currentAd, false);
            }
        });
    }

    private void loadKsNativeAd(@NonNull Context context, @NonNull ItemBean item) {
        KsScene scene;
        try {
            scene = new KsScene.Builder(Long.valueOf(item.getId())).build();
        } catch (Exception e) {
            onAdFailed(ResultCode.TIMEOUT_ERROR, false);
            return;
        }
        scene.setAdNum(1);
        KsAdSDK.getLoadManager().loadNativeAd(scene, new KsLoadManager.NativeAdListener() {
            @Override
            public void onError(int code, String msg) {
                NativeAdLoader.this.onAdFailed(ResultCode.fromStatus(code, msg), false);
            }

            @Override
            public void onNativeAdLoad(@Nullable List<KsNativeAd> ads) {
                if (ads == null || ads.isEmpty()) {
                    NativeAdLoader.this.onAdFailed(ResultCode.PARSE_ERROR, false);
                    return;
                }
                KsNativeAd ksFeedAd = ads.get(0);
                NativeAdLoader.this.currentAd = new KsAdView(NativeAdLoader.this.adConfig.getAdPositionTag(), item, ksFeedAd);
                NativeAdLoader.this.currentAd.addListener(NativeAdLoader.this.callback);
                NativeAdLoader.this.onAdReady(NativeAdLoader.this.currentAd, false);
            }
        });
    }

    private void loadGmNativeAd(@NonNull Context context, @NonNull ItemBean item, boolean render) {
        if (!GMMediationAdSdk.configLoadSuccess()) {
            onAdFailed(ResultCode.CLIENT_ERROR, false);
            return;
        }
        GMAdSlotNative.Builder builder = new GMAdSlotNative.Builder().setGMAdSlotGDTOption(AdSlotFactory.buildGdtSlotOption()).setAdStyleType(render ? 1 : 2).setImageAdSize(render ? this.adConfig.getAdRequestAcceptedAdWidthInDp() : DimenUtils.getAdWidthDp(0), render ? this.adConfig.getAdRequestAcceptedAdHeightInDp() : 320).setAdCount(1).setDownloadType(AdSlotFactory.getSdkInitFlag()).setExtraObject(StringDecryptor.decrypt(""), this.adConfig.getAdPositionTag()).setExtraObject(StringDecryptor.decrypt(""), 1);
        GMAdSlotNative slot = builder.setBidNotify(true).build();
        GMUnifiedNativeAd ad = new GMUnifiedNativeAd(context, item.getId());
        ad.loadAd(slot, new GMNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(List<GMNativeAd> gmNativeAd) {
                if (gmNativeAd == null || gmNativeAd.isEmpty()) {
                    NativeAdLoader.this.onAdFailed(ResultCode.PARSE_ERROR, false);
                    return;
                }
                GMNativeAd ad2 = gmNativeAd.get(0);
                Map<String, Object> map = ad2.getMediaExtraInfo();
                if (map != null) {
                    Object obj = map.get(StringDecryptor.decrypt(""));
                    if (obj instanceof Boolean) {
                        boolean exposured = ((Boolean) obj).booleanValue();
                        if (exposured) {
                            NativeAdLoader.this.onAdFailed(ResultCode.CANCELED, false);
                            return;
                        }
                    }
                }
                NativeAdLoader.this.currentAd = new GmNativeAdWrapper(NativeAdLoader.this.adConfig.getAdPositionTag(), item, ad2);
                NativeAdLoader.this.currentAd.addListener(NativeAdLoader.this.callback);
                NativeAdLoader.this.onAdReady(NativeAdLoader.this.currentAd, false);
            }

            @Override
            public void onAdLoadedFail(@NonNull com.bytedance.msdk.api.AdError adError) {
                NativeAdLoader.this.onAdFailed(ResultCode.fromResponse(adError.code, adError.message), false);
            }
        });
    }

    private void loadBaiduExpressAd(@NonNull Activity context, @NonNull ItemBean item) {
        BaiduNativeManager adManager = new BaiduNativeManager(context, item.getId());
        RequestParameters parameters = new RequestParameters.Builder().downloadAppConfirmPolicy(3).build();
        adManager.loadExpressAd(parameters, new BaiduNativeManager.ExpressAdListener() {
            @Override
            public void onVideoDownloadFailed() {
            }

            @Override
            public void onVideoDownloadSuccess() {
            }

            @Override
            public void onNoAd(int code, String msg) {
                NativeAdLoader.this.onAdFailed(ResultCode.fromCode(code, msg), true);
            }

            @Override
            public void onNativeLoad(List<ExpressResponse> list) {
                if (list == null || list.isEmpty()) {
                    NativeAdLoader.this.onAdFailed(ResultCode.PARSE_ERROR, false);
                    return;
                }
                ExpressResponse ad = list.get(0);
                NativeAdLoader.this.currentAd = new BaiduExpressAd(NativeAdLoader.this.adConfig.getAdPositionTag(), item, ad);
                NativeAdLoader.this.currentAd.addListener(NativeAdLoader.this.callback);
                NativeAdLoader.this.onAdReady(NativeAdLoader.this.currentAd, true);
            }

            @Override
            public void onLpClosed() {
            }

            @Override
            public void onNativeFail(int code, String msg) {
                NativeAdLoader.this.onAdFailed(ResultCode.fromCode(code, msg), true);
            }
        });
    }

    private void loadBaiduFeedAd(@NonNull Context context, @NonNull ItemBean item) {
        BaiduNativeManager manager = new BaiduNativeManager(context, item.getId(), true, 3000);
        manager.setCacheVideoOnlyWifi(false);
        RequestParameters parameters = new RequestParameters.Builder().downloadAppConfirmPolicy(3).build();
        manager.loadFeedAd(parameters, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onLpClosed() {
            }

            @Override
            public void onVideoDownloadFailed() {
                if (NativeAdLoader.this.currentAd != null) {
                    NativeAdLoader.this.currentAd.notifyExposureFailed();
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
            }

            @Override
            public void onNativeFail(int code, String msg) {
                NativeAdLoader.this.onAdFailed(ResultCode.fromCode(code, msg), false);
            }

            @Override
            public void onNoAd(int code, String msg) {
                NativeAdLoader.this.onAdFailed(ResultCode.fromCode(code, msg), false);
            }

            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                if (list == null || list.isEmpty()) {
                    NativeAdLoader.this.onAdFailed(ResultCode.PARSE_ERROR, false);
                    return;
                }
                NativeResponse baiduNativeAd = list.get(0);
                NativeAdLoader.this.currentAd = new BaiduNativeAd(NativeAdLoader.this.adConfig.getAdPositionTag(), item, baiduNativeAd);
                NativeAdLoader.this.currentAd.addListener(NativeAdLoader.this.callback);
                NativeAdLoader.this.onAdReady(NativeAdLoader.this.currentAd, false);
            }
        });
    }

    private void loadSigmobNativeAd(@NonNull Context context, @NonNull ItemBean item) {
        if (!WindAds.sharedAds().isInit()) {
            onAdFailed(ResultCode.CLIENT_ERROR, false);
            return;
        }
        final WindNativeUnifiedAd[] windNativeUnifiedAd = new WindNativeUnifiedAd[1];
        WindNativeUnifiedAd windNativeUnifiedAd2 = new WindNativeUnifiedAd(context, new WindNativeAdRequest(item.getId(), null, 1, null));
        windNativeUnifiedAd[0] = windNativeUnifiedAd2;
        windNativeUnifiedAd2.loadAd(new WindNativeUnifiedAd.NativeAdLoadListener() {
            @Override
            public void onError(WindAdError sigmobError, String msg) {
                NativeAdLoader.this.onAdFailed(ResultCode.fromResponse(sigmobError.getErrorCode(), sigmobError.getMessage()), false);
            }

            @Override
            public void onFeedAdLoad(String msg) {
                List<NativeADData> ads = windNativeUnifiedAd[0].getNativeADDataList();
                if (ads == null || ads.isEmpty()) {
                    NativeAdLoader.this.onAdFailed(ResultCode.PARSE_ERROR, false);
                    return;
                }
                NativeADData sigmobNativeAd = ads.get(0);
                NativeAdLoader.this.currentAd = new SigmobNativeAd(NativeAdLoader.this.adConfig.getAdPositionTag(), item, sigmobNativeAd);
                NativeAdLoader.this.currentAd.addListener(NativeAdLoader.this.callback);
                NativeAdLoader.this.onAdReady(NativeAdLoader.this.currentAd, false);
            }
        });
    }

    private void loadQqNativeAd(@NonNull Context context, @NonNull ItemBean item) {
        NativeUnifiedAD adNative = new NativeUnifiedAD(context, item.getId(), new NativeADUnifiedListener() {
            @Override
            public void onNoAD(AdError adError) {
                NativeAdLoader.this.onAdFailed(ResultCode.fromParsed(adError.getErrorCode(), adError.getErrorMsg()), false);
            }

            @Override
            public void onADLoaded(List<NativeUnifiedADData> unifiedAdData) {
                if (unifiedAdData == null || unifiedAdData.isEmpty()) {
                    NativeAdLoader.this.onAdFailed(ResultCode.PARSE_ERROR, false);
                    return;
                }
                NativeUnifiedADData qqNativeAd = unifiedAdData.get(0);
                if (!AdUtils.isNotMixed(item, qqNativeAd.getECPMLevel())) {
                    NativeAdLoader.this.onAdFailed(ResultCode.UNKNOWN_ERROR, false);
                    return;
                }
                NativeAdLoader.this.currentAd = new NativeAdRenderer(NativeAdLoader.this.adConfig.getAdPositionTag(), item, qqNativeAd);
                ((NativeAdRenderer) NativeAdLoader.this.currentAd).setDownloadConfirm();
                NativeAdLoader.this.currentAd.addListener(NativeAdLoader.this.callback);
                NativeAdLoader.this.onAdReady(NativeAdLoader.this.currentAd, false);
            }
        });
        adNative.setMinVideoDuration(1);
        adNative.setMaxVideoDuration(300);
        adNative.loadData(1);
    }

    private void loadQqExpressAd(@NonNull Context context, @NonNull ItemBean item) {
        NativeExpressAD nativeAd = this.expressAds.get(item.getId());
        if (nativeAd == null) {
            QqExpressListener listener = new QqExpressListener(item);
            nativeAd = new NativeExpressAD(context, new ADSize(-1, -2), item.getId(), listener);
            VideoOption videoOption = new VideoOption.Builder().setAutoPlayPolicy(1).setAutoPlayMuted(true).setDetailPageMuted(false).build();
            nativeAd.setVideoOption(videoOption);
            this.expressAds.put(item.getId(), nativeAd);
        }
        nativeAd.loadAD(1);
    }

    private void loadMbNative(@NonNull Context context, @NonNull ItemBean item) {
        if (!AdSdkManager.isMbridgeInitSuccess()) {
            onAdFailed(ResultCode.CLIENT_ERROR, false);
            return;
        }
        boolean bidding = item.isBidding();
        Map<String, Object> properties = null;
        if (bidding) {
            properties = MBBidNativeHandler.getNativeProperties(item.getPmId(), item.getId());
        } else {
            properties = MBNativeHandler.getNativeProperties(item.getPmId(), item.getId());
        }
        properties.put(StringDecryptor.decrypt(""), 720);
        properties.put(StringDecryptor.decrypt(""), 480);
        properties.put(StringDecryptor.decrypt(""), 1);
        properties.put(StringDecryptor.decrypt(""), true);
        MBNativeHandler mbNativeHandler = null;
        MBBidNativeHandler mbBidNativeHandler = null;
        if (bidding) {
            mbBidNativeHandler = new MBBidNativeHandler(properties, AppProxy.getAppContext());
        } else {
            mbNativeHandler = new MBNativeHandler(properties, AppProxy.getAppContext());
        }
        MBBidNativeHandler finalBidAdHandler = mbBidNativeHandler;
        MBNativeHandler finalAdHandler = mbNativeHandler;
        NativeListener.NativeAdListener nativeAdListener = new NativeListener.NativeAdListener() {
            @Override
            public void onAdLoadError(String s) {
                NativeAdLoader.this.onAdFailed(ResultCode.fromCode(88888, s), false);
            }

            @Override
            public void onLoggingImpression(int i) {
                if (NativeAdLoader.this.currentAd != null) {
                    NativeAdLoader.this.currentAd.notifyShown();
                }
            }

            @Override
            public void onAdClick(Campaign campaign) {
                if (NativeAdLoader.this.currentAd != null) {
                    NativeAdLoader.this.currentAd.notifyClicked();
                }
            }

            @Override
            public void onAdFramesLoaded(List<Frame> list) {
            }

            @Override
            public void onAdLoaded(List<Campaign> list, int i) {
                if (list == null || list.size() == 0) {
                    NativeAdLoader.this.onAdFailed(ResultCode.PARSE_ERROR, false);
                    return;
                }
                Campaign campaign = list.get(0);
                if (bidding) {
                    NativeAdLoader.this.currentAd = new MbNativeAdView(NativeAdLoader.this.adConfig.getAdPositionTag(), item, finalBidAdHandler, campaign);
                    NativeAdLoader.this.currentAd.setEcpmCents((int) NativeAdLoader.this.bidPrice);
                } else {
                    NativeAdLoader.this.currentAd = new MbNativeAdView(NativeAdLoader.this.adConfig.getAdPositionTag(), item, finalAdHandler, campaign);
                }
                NativeAdLoader.this.currentAd.addListener(NativeAdLoader.this.callback);
                NativeAdLoader.this.onAdReady(NativeAdLoader.this.currentAd, true);
            }
        };
        if (bidding) {
            mbBidNativeHandler.setAdListener(nativeAdListener);
            mbBidNativeHandler.bidLoad(this.bidToken);
        } else {
            mbNativeHandler.setAdListener(nativeAdListener);
            mbNativeHandler.load();
        }
    }

    private void loadMbNativeAdvanced(@NonNull Activity context, @NonNull ItemBean item) {
        if (!AdSdkManager.isMbridgeInitSuccess()) {
            onAdFailed(ResultCode.CLIENT_ERROR, false);
            return;
        }
        MBNativeAdvancedHandler adAdvancedManager = new MBNativeAdvancedHandler(context, item.getPmId(), item.getId());
        int width = this.adConfig.getAdRequestAcceptedAdWidthInDp();
        int height = this.adConfig.getAdRequestAcceptedAdHeightInDp();
        if (width == 0) {
            width = DimenUtils.getAdWidthDp(AppProxy.getAppContext(), 20);
        }
        if (height == 0) {
            height = 68;
        }
        adAdvancedManager.setNativeViewSize(ViewUtils.dp2px(AppProxy.getAppContext(), width), ViewUtils.dp2px(AppProxy.getAppContext(), height));
        adAdvancedManager.setCloseButtonState(MBMultiStateEnum.positive);
        adAdvancedManager.setPlayMuteState(1);
        adAdvancedManager.autoLoopPlay(3);
        adAdvancedManager.setAdListener(new NativeAdvancedAdListener() {
            @Override
            public void onLeaveApp(MBridgeIds mBridgeIds) {
            }

            @Override
            public void closeFullScreen(MBridgeIds mBridgeIds) {
            }

            @Override
            public void onClick(MBridgeIds mBridgeIds) {
                if (NativeAdLoader.this.currentAd != null) {
                    NativeAdLoader.this.currentAd.notifyClicked();
                }
            }

            @Override
            public void onClose(MBridgeIds mBridgeIds) {
                if (NativeAdLoader.this.currentAd != null) {
                    NativeAdLoader.this.currentAd.notifyClosed();
                }
            }

            @Override
            public void showFullScreen(MBridgeIds mBridgeIds) {
            }

            @Override
            public void onLogImpression(MBridgeIds mBridgeIds) {
                if (NativeAdLoader.this.currentAd != null) {
                    NativeAdLoader.this.currentAd.notifyShown();
                }
            }

            @Override
            public void onLoadSuccessed(MBridgeIds mBridgeIds) {
                NativeAdLoader.this.currentAd = new MintegralNativeAd(NativeAdLoader.this.adConfig.getAdPositionTag(), item, adAdvancedManager);
                if (item.isBidding()) {
                    NativeAdLoader.this.currentAd.setEcpmCents((int) NativeAdLoader.this.bidPrice);
                }
                NativeAdLoader.this.currentAd.addListener(NativeAdLoader.this.callback);
                NativeAdLoader.this.onAdReady(NativeAdLoader.this.currentAd, true);
            }

            @Override
            public void onLoadFailed(MBridgeIds mBridgeIds, String s) {
                NativeAdLoader.this.onAdFailed(ResultCode.fromCode(88888, s), false);
            }
        });
        if (item.isBidding()) {
            adAdvancedManager.loadByToken(this.bidToken);
        } else {
            adAdvancedManager.load();
        }
    }

    public class QqExpressListener implements NativeExpressAD.NativeExpressADListener {
        private AbstractAd currentAd;
        private final ItemBean item;
        private WeakReference<Activity> activityRef;

        QqExpressListener(@NonNull ItemBean item) {
            this.item = item;
        }

        @Override
        public void onADClicked(@NonNull NativeExpressADView adView) {
            this.currentAd.notifyClicked();
        }

        @Override
        public void onADLeftApplication(NativeExpressADView adView) {
        }

        @Override
        public void onADExposure(@NonNull NativeExpressADView adView) {
            this.currentAd.notifyShown();
        }

        @Override
        public void onADClosed(@NonNull NativeExpressADView adView) {
            this.currentAd.notifyClosed();
        }

        @Override
        public void onRenderFail(@Nullable NativeExpressADView adView) {
            NativeAdLoader.this.onAdFailed(ResultCode.SERVER_ERROR, true);
        }

        @Override
        public void onRenderSuccess(@NonNull NativeExpressADView adView) {
            this.currentAd = new GdtNativeExpressAd(NativeAdLoader.this.adConfig.getAdPositionTag(), this.item, adView);
            this.currentAd.addListener(NativeAdLoader.this.callback);
            AbstractAd abstractAd = this.currentAd;
            if (abstractAd instanceof GdtNativeExpressAd) {
                ((GdtNativeExpressAd) abstractAd).setEventListener(this);
            }
            NativeAdLoader.this.onAdReady(this.currentAd, true);
        }

        @Override
        public void onADLoaded(@Nullable List<NativeExpressADView> ads) {
            if (ads == null || ads.isEmpty()) {
                NativeAdLoader.this.onAdFailed(ResultCode.PARSE_ERROR, true);
                return;
            }
            NativeExpressADView view = ads.get(0);
            if (SampleConfig.isTxDownloadDialog()) {
                view.setDownloadConfirmListener(new DownloadConfirmListener() {
                    @Override
                    public void onDownloadConfirm(Activity activity, int downloadType, String packageName, DownloadConfirmCallBack downloadConfirmCallBack) {
                        // fall back to the remembered activity when the given one is gone
                        if (!ActivityUtils.isActivityAlive(activity)) {
                            activity = QqExpressListener.this.activityRef == null ? null : (Activity) QqExpressListener.this.activityRef.get();
                        }
                        if (ActivityUtils.isActivityAlive(activity)) {
                            DownloadConfirmHelper.showDownloadConfirm(activity, downloadType, packageName, downloadConfirmCallBack, null);
                        }
                    }
                });
            }
            view.render();
        }

        @Override
        public void onNoAD(@NonNull AdError adError) {
            NativeAdLoader.this.onAdFailed(ResultCode.fromParsed(adError.getErrorCode(), adError.getErrorMsg()), true);
        }

        public void setActivity(Activity activity) {
            this.activityRef = new WeakReference<>(activity);
        }
    }
}
