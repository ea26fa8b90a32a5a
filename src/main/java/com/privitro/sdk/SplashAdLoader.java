package com.privitro.sdk;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privitro.common.bean.ParameterBean;
import com.privitro.common.config.ParametersConfig;
import com.privitro.new1.AdRegistry;
import com.privitro.zpsplashV2.SplashAdController3;
import com.privitro.zpsplashV2.SplashAdMarker;
import com.vallelia.cleaner.StringDecryptor;

import java.util.Random;

class SplashAdLoader extends AdLoadQueue<SplashAdController3, SplashAdController3.AdSlot2, IDoSplashAd> {
    private static boolean firstRequest = true;
    private static SplashAdController3 sharedAd;

    public SplashAdLoader() {
        super(2);
    }

    private void loadSplash(Activity activity, ViewGroup viewGroup, TextView textView, @NonNull DoAdCreateListenerAdapter<IDoSplashAd> idAdCreateListener) {
        String pos = StringDecryptor.decrypt("");
        boolean isFirst = firstRequest;
        firstRequest = false;
        SplashAdLoadCallback callback = new SplashAdLoadCallback(this, activity, viewGroup, isFirst, pos, textView);
        String chance = StringDecryptor.decrypt(isFirst ? "" : "");
        enqueue(pos, chance, idAdCreateListener, callback);
    }

    final boolean shouldShowSplash() {
        ParameterBean config = ParametersConfig.getPlacementConfig(ParametersConfig.splashConfigs, StringDecryptor.decrypt(""));
        if (config == null) {
            return false;
        }
        int probability = config.getSplashProb();
        return new Random().nextInt(100) + 1 <= probability;
    }

    static SplashAdController3 getSharedAd() {
        if (sharedAd == null) {
            synchronized (SplashAdLoader.class) {
                if (sharedAd == null) {
                    sharedAd = AdRegistry.getSplashManager();
                }
            }
        }
        return sharedAd;
    }

    void loadAd(Activity activity, ViewGroup viewGroup, TextView textView, @NonNull DoAdCreateListenerAdapter<IDoSplashAd> idAdCreateListener) {
        loadSplash(activity, viewGroup, textView, idAdCreateListener);
    }

    static class SplashAdLoadCallback implements AdFactory<SplashAdController3, SplashAdController3.AdSlot2, IDoSplashAd> {
        final SplashAdLoader loader;

        final Activity activity;

        final ViewGroup group;

        boolean clicked;

        int closeCount;

        final boolean isFirstRequest;

        final String positionTag;

        final TextView view;

        SplashAdLoadCallback(SplashAdLoader loader, Activity activity, ViewGroup group, boolean isFirstRequest, String positionTag, TextView view) {
            this.loader = loader;
            this.activity = activity;
            this.group = group;
            this.isFirstRequest = isFirstRequest;
            this.positionTag = positionTag;
            this.view = view;
            this.closeCount = 0;
        }

        @Override
        public int load(SplashAdController3 holder, SplashAdController3.AdSlot2 scene) {
            return holder.requestShow(activity, view, group);
        }

        @Override
        public SplashAdController3 createLoader() {
            return getSharedAd();
        }

        @Override
        public SplashAdController3.AdSlot2 createScene(final SplashAdController3 holder, final LoggingAdListener<IDoSplashAd> loggingAdListener) {
            SplashAdController3.AdSlot2 build = new SplashAdController3.AdSlot2.Builder(
                    new SplashListenerBridge(this, loggingAdListener, holder),
                    new SplashAdConfig(this)
            ).build();
            holder.setAdSlot(build);
            return build;
        }


        @Override
        public IDoSplashAd createAd(final SplashAdController3 holder, final SplashAdController3.AdSlot2 scene) {
            return new IDoSplashAd() {
                @Override
                public Integer getPrice() {
                    return null;
                }

                @Override
                public void onDestroy() {
                    scene.destroyAd();
                }

                @Override
                public boolean show(Activity activity, ViewGroup viewGroup, TextView textView) {
                    return holder.showSplash(activity, viewGroup);
                }
            };
        }

        static class SplashListenerBridge implements com.privitro.zpsplashV2.SplashAdListener {
            final SplashAdLoadCallback callback;

            final LoggingAdListener listener;

            final SplashAdController3 controller;

            SplashListenerBridge(SplashAdLoadCallback callback, LoggingAdListener listener, SplashAdController3 controller) {
                this.callback = callback;
                this.listener = listener;
                this.controller = controller;
            }

            @Override
            public void onAdClicked() {
                listener.onAdClicked();
                callback.clicked = true;
            }

            @Override
            public void onAdClosed() {
                callback.closeCount++;
                // On the first close without a click, the splash may be shown once more
                if (callback.closeCount == 1 && !callback.clicked && callback.loader.shouldShowSplash()) {
                    boolean showed = controller.showSplash(callback.activity, callback.group);
                    if (showed) {
                        return;
                    }
                }
                listener.onAdClosed();
            }

            @Override
            public void onAdFailed() {
                listener.onAdFailed(-1, null);
            }

            @Override
            public void onAdImpressed() {
                listener.onAdImpressedDetail(null);
            }

            @Override
            public void onAdPrepared() {
                listener.onAdPrepared();
            }
        }

        static class SplashAdConfig implements SplashAdMarker {
            final SplashAdLoadCallback callback;

            SplashAdConfig(SplashAdLoadCallback callback) {
                this.callback = callback;
            }

            @NonNull
            @Override
            public String getAdPositionTag() {
                return callback.positionTag;
            }

            @Nullable
            @Override
            public String getChanceKey() {
                return StringDecryptor.decrypt("");
            }

            @Nullable
            @Override
            public String getChanceValue() {
                if (callback.isFirstRequest) {
                    return StringDecryptor.decrypt("");
                }
                return StringDecryptor.decrypt("");
            }
        }
    }
}
