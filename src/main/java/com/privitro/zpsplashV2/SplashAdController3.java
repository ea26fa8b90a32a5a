/*
 * Coordinates one splash-ad request over six loaders kept in a list whose index is each loader's
 * layer. requestShow runs gate checks, tags every loader with a new request id, starts layers 3, 4
 * and 5 and then layer 0, and starts layers 1 and 2 at once or after configured delays on a
 * main-thread handler. Loaders call back into setStatus and setLevel, which compare statuses in
 * the priority order 4, 0, 1, 2 to announce a prepared ad or a failure. showSplashWithFlag then
 * shows layer 4's ad, or the best of layers 0 to 2 weighed against layers 3 and 5. setAdSlot must
 * come first, because it builds the chain.
 */
package com.privitro.zpsplashV2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velraria.common.util.AppPrivacyChecker;
import com.privitro.ItemSlot;
import com.privitro.PriceLevel;
import com.privitro.common.bean.ParameterBean;
import com.privitro.common.config.ParametersConfig;
import com.privitro.new1.BaseAd;
import com.privitro.sdk.CommonCloudConfig;
import com.privitro.utils.AdEventReporter2;
import com.privitro.utils.AdUtils;
import com.privitro.utils.NetworkUtils;
import com.vallelia.cleaner.StringDecryptor;
import com.kunyu.lib.app_proxy.app.AppProxy;
import dl.adconfig.AdConfigUtils;
import dl.adreport.AdEventReporter;

import java.util.ArrayList;
import java.util.List;

public class SplashAdController3 implements SplashBidInfo {

    /**
     * Set by setPrice from a loader callback and returned by getPrice; tryShow resets it to 0 at
     * the start of each request.
     */
    private int currentLayer;
    private AdSlot2 adSlot;
    /**
     * Elapsed-realtime start of the current request. reportResult subtracts it, so requestShow
     * must set it before any result is reported.
     */
    private Long startTime;
    private String requestId;
    /**
     * True from requestShow until the first result is reported, so each request logs at most one
     * result code, whether it ends in an error, a prepared ad or a failure.
     */
    private boolean pending = false;
    private Activity activity;
    /**
     * Root view saved by tryShow and handed to the ad's show2 when showSplashWithFlag displays it.
     */
    private View splashView;

    private AdChain chain;

    /**
     * Holds the loaders. The rest of the class reaches them by index, so the list order fixed in
     * ChainBuilder is part of the contract.
     */
    private static class AdChain {
        List<SplashAdController> loaders = new ArrayList<>();
        static class ChainBuilder {
            AdChain chain = new AdChain();

            /**
             * Adds one loader for each layer from 0 to 5, in order. Each loader gets this
             * controller as its callback target and a layer equal to its list index, and layers 0
             * to 2 share one loader type.
             */
            ChainBuilder(SplashBidInfo container, AdSlot2 slot) {
                SplashAdLoader controller1 = new SplashAdLoader(container, slot, 0);
                chain.loaders.add(controller1);

                SplashAdLoader controller2 = new SplashAdLoader(container, slot, 1);
                chain.loaders.add(controller2);

                SplashAdLoader controller3 = new SplashAdLoader(container, slot, 2);
                chain.loaders.add(controller3);

                SplashAdManager controller4 = new SplashAdManager(container, slot, 3);
                chain.loaders.add(controller4);

                SplashAdController2 controller5 = new SplashAdController2(container, slot, 4);
                chain.loaders.add(controller5);

                SplashBidController controller6 = new SplashBidController(container, slot, 5);
                chain.loaders.add(controller6);
            }

            public AdChain build() {
                return chain;
            }
        }

    }

    /**
     * Carries the listener and position config for a request, and keeps the last shown ad so
     * destroyAd can release it.
     */
    public static class AdSlot2 {
        BaseAd ad;
        SplashAdMarker config;
        SplashAdListener listener;

        public static class Builder {
            private final AdSlot2 slot = new AdSlot2();

            public Builder(SplashAdListener listener, SplashAdMarker config) {
                this.slot.listener = listener;
                this.slot.config = config;
            }

            public AdSlot2 build() {
                return slot;
            }
        }

        /**
         * Records the ad as current, tells the listener, and logs the impression with the ad's
         * layer and type and the config's chance key and value. config is dereferenced without a
         * check, so it must be non-null here.
         */
        void reportImpression(BaseAd ad) {
            this.ad = ad;
            if (listener != null) {
                listener.onAdImpressed();
            }
            AdEventReporter.logAdNotice(ad.getAdId(), ad.getAdPositionTag(), ad.getAdTypeId2(), ad.getItemBean().getLayer(), ad.getItemBean().getCType(), config.getChanceKey(), config.getChanceValue());
        }

        /**
         * Destroys the ad recorded by reportImpression, if there is one, and clears it, so a
         * second call does nothing.
         */
        public void destroyAd() {
            if (ad != null) {
                ad.destroy();
                ad = null;
            }
        }
    }

    // delayed requests for layers 1 and 2
    private Handler delayHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg == null) return;
            switch (msg.what) {
                // Delayed start of layer 1, skipped when layer 0 already has status 103. If the
                // loader does not start, setStatus(1) reports it so the status comparison can
                // still reach a decision.
                case 11: {
                    if (hasStatus(0, 103)) {
                        break;
                    }
                    if (!chain.loaders.get(1).show(activity)) {
                        setStatus(1);
                    }
                }
                break;
                // Delayed start of layer 2, skipped when layer 0 or layer 1 has status 103. A
                // failed start is passed to setStatus(2), the same way as for layer 1.
                case 12: {
                    if (hasStatus(0, 103) || hasStatus(1, 103)) {
                        break;
                    }
                    if (!chain.loaders.get(2).show(activity)) {
                        setStatus(2);
                    }
                }
                break;
            }

        }
    };

    /**
     * Request to show Splash Ad
     *
     * @return error code value
     */
    public int requestShow(@NonNull Activity activity, View adView, ViewGroup container) {
        // A new id for each request. tryShow tags every loader with it, so it has to be set before
        // tryShow runs.
        this.requestId = AdEventReporter2.randomId();
        startTime = SystemClock.elapsedRealtime();
        pending = true;
        int errCode = tryShow(activity, adView, container);
        // An error from tryShow is reported here only if no loader callback has already reported a
        // result while tryShow was running.
        if (errCode != 10000 && pending) {
            pending = false;
            reportResult(errCode, -1);
        }
        return errCode;
    }


    /**
     * Creates the chain on the first call only. Later slots are pushed into the existing loaders
     * rather than rebuilding them.
     */
    private void initChain(AdSlot2 adSlot) {
        if (chain == null) {
            chain = new AdChain.ChainBuilder(this, adSlot).build();
        }
        List<SplashAdController> loaders = chain.loaders;
        for (SplashAdController loader : loaders) {
            loader.setAdSlot(adSlot);
        }
    }

    /**
     * The listener is told on every call, but the 201 result is reported only once per request,
     * guarded by the pending flag.
     */
    private void notifyAdFailed() {
        if (adSlot.listener != null) {
            adSlot.listener.onAdFailed();
        }
        if (pending) {
            pending = false;
            reportResult(201, -1);
            SplashAdMarker adSlot = getAdSlot().config;
            String scene = adSlot != null ? adSlot.getAdPositionTag() : StringDecryptor.decrypt("NAFSKhoABA==");
        }
    }

    public void setAdSlot(AdSlot2 adSlot) {
        this.adSlot = adSlot;
        initChain(adSlot);
    }

    /**
     * Attempt to show Splash Ad with provided parameters
     *
     * @return 10000 when the ads were requested, otherwise an error code
     */
    public int tryShow(@NonNull Activity activity, View adView, ViewGroup container) {
        long startTime = System.currentTimeMillis();
        // 1. remote config
        if (!CommonCloudConfig.isSplashAllowed()) {
            return 10010;
        }

        // 2. privacy agreement
        if (!AppPrivacyChecker.isAgreed(AppProxy.getContext())) {
            return 10006;
        }

        // 3. ads enabled
        if (!AdUtils.isAdEnabled()) {
            return 10001;
        }

        // 4. check whether can use network to request ad
        if (!NetworkUtils.isNetworkConnected()) {
            return 10002;
        }
        // 5. NPE check
        if (adSlot == null) {
            return 10003;
        }

        // 6. config check
        boolean isCanRequestAd = AdConfigUtils.isAdPositionEnabled(ParametersConfig.splashConfigs, adSlot.config.getAdPositionTag());
        if (!isCanRequestAd) {
            return 10004;
        }
        // Recorded only after every gate above has passed.
        AdConfigUtils.recordPositionUsed(adSlot.config.getAdPositionTag());

        this.activity = activity;

        this.splashView = adView;

        // Each loader drops the state of any earlier request and takes the new request id before
        // any loader starts.
        for (int i = 0, size = chain.loaders.size(); i < size; i++) {
            chain.loaders.get(i).release();
            chain.loaders.get(i).setTag(requestId);
        }
        currentLayer = 0;
        boolean first;
        // Layers 3, 4 and 5 start immediately and their return values are ignored. Only layers 0
        // to 2 decide whether the request counts as started.
        chain.loaders.get(3).show(this.activity);
        chain.loaders.get(4).show(this.activity);
        chain.loaders.get(5).show(this.activity);
        first = chain.loaders.get(0).show(this.activity);

        // Defaults in milliseconds, used when the position has no parameters. A configured value
        // of 0 or less makes that layer start at once.
        long delay1 = 1001;
        long delay2 = 1002;
        ParameterBean positionParams = ParametersConfig.getPositionParameterBean(adSlot.config.getAdPositionTag());
        if (positionParams != null) {
            delay1 = positionParams.getParallDelay1();
            delay2 = positionParams.getParallDelay2();
        }

        boolean second = false;
        boolean third = false;
        // Layer 1 waits only if layer 0 actually started; otherwise it starts now. A scheduled
        // start counts as started here, even though the handler may skip it later. Example: with
        // delay1 at 1001 and layer 0 started, layer 1 is posted for about 1 s later.
        if (delay1 > 0 && first) {
            delayHandler.sendEmptyMessageDelayed(11, delay1);
            second = true;
        } else {
            second = chain.loaders.get(1).show(this.activity);
        }

        // Layer 2 is delayed only when layers 0 and 1 both started or were scheduled.
        if (delay2 > 0 && first && second) {
            delayHandler.sendEmptyMessageDelayed(12, delay2);
        } else {
            third = chain.loaders.get(2).show(this.activity);
        }

        // When none of layers 0 to 2 started, an existing layer 3 ad still counts as success.
        // 10005 is returned only when that ad is absent too.
        if (!first && !second && !third) {
            SplashDisplay display3 = getAdByLayer(3);
            if (display3 != null) {
                notifyAdPrepared(3);
                return 10000;
            }
            return 10005;
        }

        return 10000;
    }

    /**
     * Attempt to show Splash Ad with provided parameters
     */
    public boolean showAd(@NonNull Activity activity, View adView, ViewGroup container) {
        // True only for the 10000 success code.
        int errorCode = requestShow(activity, adView, container);
        return errorCode == 10000;
    }

    /**
     * Takes the first ready ad of layers 0, 1 and 2, in that order, and compares it with the
     * higher-priced ad of layers 3 and 5. The first-tier ad wins only with a strictly higher
     * price, so a tie goes to the fallback. Returns null when neither side has an ad.
     */
    @Nullable
    public SplashDisplay getBestAd() {

        SplashDisplay p2 = null;

        if (isLayerReady(0)) {
            p2 = getAdByLayer(0);
        } else if (isLayerReady(1)) {
            p2 = getAdByLayer(1);
        } else if (isLayerReady(2)) {
            p2 = getAdByLayer(2);
        }

        SplashDisplay p3 = getBestFallbackAd();

        if (p3 != null && p2 != null) { // 2 & 3 layer
            return p2.getPrice() > p3.getPrice() ? p2 : p3;
        } else if (p3 == null) { // only 2 layer
            return p2;
        } else if (p2 == null) { // only 3 layer
            return p3;
        }

        return null;
    }

    /**
     * A layer is ready when it has a display and that display reports isPrepared.
     */
    private boolean isLayerReady(int layer) {
        BaseAd splashDisplay = getAdByLayer(layer);
        return splashDisplay != null && splashDisplay.isPrepared();
    }

    private SplashAdController getLoader(int layer) {
        return chain.loaders.get(layer);
    }

    /**
     * Follows the same pattern as notifyAdFailed: the listener is called every time, while 200 and
     * the layer are reported once per request.
     */
    private void notifyAdPrepared(int layer) {
        if (adSlot.listener != null) {
            adSlot.listener.onAdPrepared();
        }
        if (pending) {
            pending = false;
            reportResult(200, layer);
        }
    }

    @Nullable
    private SplashDisplay getAdByLayer(int layer) {
        return getLoader(layer).getDisplay();
    }

    /**
     * Layer 3 wins only with a strictly higher price, so equal prices pick layer 5. When only one
     * side exists, it is returned as it is.
     */
    @Nullable
    private SplashDisplay getBestFallbackAd() {
        SplashDisplay p3 = getAdByLayer(3);
        SplashDisplay p5 = getAdByLayer(5);
        if (p5 == null) {
            return p3;
        }
        if (p3 == null) {
            return p5;
        }
        return p3.getPrice() > p5.getPrice() ? p3 : p5;
    }

    private AdSlot2 getAdSlot() {
        return adSlot;
    }

    /**
     * Called back by loaders with their layer. When layers 4, 0, 1 and 2 all have status 104, the
     * best ad of layers 3 and 5 is announced under its own layer, or a failure is announced if
     * there is none. Otherwise a layer with status 103 is announced only when every layer ahead of
     * it in the order 4, 0, 1, 2 has status 104. Example: layer 4 reports, layer 0 is at 104 and
     * layer 1 is at 103, so layer 1 is announced.
     */
    @Override
    public void setStatus(int layer) {
        if (hasStatus(4, 104)
                && hasStatus(0, 104)
                && hasStatus(1, 104)
                && hasStatus(2, 104)) {
            BaseAd display = offerToFallback(null);
            if (display != null) {
                notifyAdPrepared(display.getItemBean().getLayer());
            } else {
                notifyAdFailed();
            }
            return;
        }

        if (4 == layer) {
            if (hasStatus(0, 103)) {
                notifyAdPrepared(0);
            } else if (hasStatus(1, 103) && hasStatus(0, 104)) {
                notifyAdPrepared(1);
            } else if (hasStatus(2, 103) && hasStatus(0, 104) && hasStatus(1, 104)) {
                notifyAdPrepared(2);
            }
        } else if (0 == layer) {
            if (hasStatus(1, 103) && hasStatus(4, 104)) {
                notifyAdPrepared(1);
            } else if (hasStatus(2, 103) && hasStatus(1, 104)
                    && hasStatus(4, 104)) {
                notifyAdPrepared(2);
            }
        } else if (1 == layer) {
            if (hasStatus(2, 103)
                    && hasStatus(1, 104)
                    && hasStatus(0, 104)
                    && hasStatus(4, 104)) {
                notifyAdPrepared(2);
            }
        }
    }

    /**
     * Passes the given ad's eCPM in cents to the layer 3 loader, through handleError, as an item
     * slot marked LOW_OTHER_PRICE.
     */
    public void offerLowPriceAd(SplashDisplay layer0) {
        SplashAdController controller3 = getLoader(3);
        ItemSlot slot = new ItemSlot(layer0.getEcpmCents(), PriceLevel.LOW_OTHER_PRICE);
        controller3.handleError(slot);
    }

    /**
     * Layer 4 is announced at once. Layers 0, 1 and 2 are announced only when every layer ahead of
     * them in the order 4, 0, 1 has status 104, and their ad is then offered against layers 3 and
     * 5 so the layer 3 loader holds the winner. Any layer value other than 4, 0 or 1 is handled
     * like layer 2.
     */
    @Override
    public void setLevel(int layer) {
        if (4 == layer) {
            notifyAdPrepared(4);
        } else if (0 == layer) {
            if (hasStatus(4, 104)) {
                notifyAdPrepared(0);
                offerToFallback(getAdByLayer(0));
            }
        } else if (1 == layer) {
            if (hasStatus(4, 104) && hasStatus(0, 104)) {
                notifyAdPrepared(1);
                offerToFallback(getAdByLayer(1));
            }
        } else if (hasStatus(4, 104) && hasStatus(0, 104) && hasStatus(1, 104)) {
            notifyAdPrepared(2);
            offerToFallback(getAdByLayer(2));
        }
    }

    /**
     * Logs the result code, the layer (-1 when there is none) and the time since startTime.
     * Without a config, a fixed fallback tag and a null chance value are logged instead.
     */
    private void reportResult(int resultCode, int layer) {
        AdEventReporter2.recordAdLoadError(getAdSlot().config != null ? getAdSlot().config.getAdPositionTag()
                        : StringDecryptor.decrypt("NAFSKhoABA=="),
                getAdSlot().config != null ? getAdSlot().config.getChanceValue() : null, requestId,
                String.valueOf(resultCode), SystemClock.elapsedRealtime() - startTime.longValue(), layer);
    }

    public boolean showSplash(Activity activity, @Nullable ViewGroup container) {
        return showSplashWithFlag(activity, container, false);
    }

    /**
     * Unless forceShow2 is set, layer 4's ad is shown directly when it is ready. Otherwise the
     * first ready ad of layers 0 to 2 goes through offerToFallback. Returns false without showing
     * anything when no ad results, and records a shown ad on the slot as an impression.
     */
    public boolean showSplashWithFlag(Activity activity, @Nullable ViewGroup container, boolean forceShow2) {
        SplashDisplay display;
        if (forceShow2 || !isLayerReady(4)) { // best of layers 0-2 against layers 3 and 5
            display = offerToFallback(isLayerReady(0) ? getAdByLayer(0)
                    : isLayerReady(1) ? getAdByLayer(1)
                    : isLayerReady(2) ? getAdByLayer(2) : null);
        } else { // layer 4 ad
            display = getAdByLayer(4);
        }

        if (display == null) {
            return false;
        }
        display.show2(activity, this.splashView, container);
        if (this.adSlot != null) {
            adSlot.reportImpression(display);
        }
        return true;
    }

    /**
     * With no layer 3 or layer 5 ad, the given display is returned unchanged and loader 3 is left
     * alone. Otherwise the fallback replaces the display when the display is null or the fallback
     * is strictly higher priced, and loader 3 receives the winner. Example: a display priced 300
     * against a fallback priced 250 keeps the display.
     */
    public SplashDisplay offerToFallback(SplashDisplay display) {
        SplashAdController controller3 = getLoader(3);
        SplashDisplay fallback = getBestFallbackAd();
        if (fallback == null) {
            return display;
        }
        if (display == null || fallback.getPrice() > display.getPrice()) {
            display = fallback;
        }
        controller3.setDisplay(display);
        return display;
    }

    private boolean hasStatus(int layer, int statusValue) {
        return chain.loaders.get(layer).getStatus() == statusValue;
    }

    /**
     * Stores the layer passed in by a loader; getPrice returns that layer number, not a price.
     */
    @Override
    public void setPrice(int layer) {
        currentLayer = layer;
    }

    @Override
    public int getPrice() {
        return currentLayer;
    }

}
