package com.privitro.sdk;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privitro.new1.AbstractAd;
import com.privitro.new1.AdEventListener;
import com.privitro.new1.AdListener3;
import com.privitro.new1.AdLoader2;
import com.privitro.new1.AdRegistry;
import com.privitro.new1.AdSizeInfo;
import com.vallelia.cleaner.StringDecryptor;

import app.util.device.Logger;

class NativeAdLoader extends AdLoadQueue<AdLoader2, AdLoader2.AdSlot2, IDoNativeAd> {
    public NativeAdLoader() {
        super(0);
    }

    void loadAd(@NonNull Activity activity, String st, int ide, int idf, int idg, int idh, String ba, DoAdCreateListenerAdapter<IDoNativeAd> idAdCreateListener) {
        enqueue(st, ba, idAdCreateListener, new NativeAdLoadCallback(this, st, ba, ide, idf, idg, idh, activity));
    }

    static class NativeAdLoadCallback implements AdFactory<AdLoader2, AdLoader2.AdSlot2, IDoNativeAd> {
        final String st;
        final String ba;
        final int ide;
        final int idf;


        final Activity activity;


        NativeAdLoadCallback(NativeAdLoader nativeAdLoader, String st, String ba, int ide, int idf, int idg, int idh, Activity activity) {
            this.st = st;
            this.ba = ba;
            this.ide = ide;
            this.idf = idf;

            this.activity = activity;
        }

        @Override
        public int load(AdLoader2 holder, AdLoader2.AdSlot2 scene) {
            return holder.loadAd(activity);
        }

        @Override
        public AdLoader2 createLoader() {
            return AdRegistry.getHolder(st);
        }

        @Override
        public AdLoader2.AdSlot2 createScene(AdLoader2 holder, final LoggingAdListener<IDoNativeAd> loggingAdListener) {
            AdLoader2.AdSlot2 build = new AdLoader2.AdSlot2.Builder(
                    new AdListener3() {
                        @Override
                        public void onAdClicked() {
                            loggingAdListener.onAdClicked();
                        }

                        @Override
                        public void onAdClosed() {
                            loggingAdListener.onAdClosed();
                        }
                            @Override
                        public void onAdFailed() {
                            loggingAdListener.onAdFailed(-1, null);
                        }
                            @Override
                        public void onAdImpressed() {
                            loggingAdListener.onAdImpressedDetail(null);
                        }
                            @Override
                        public void onAdPrepared() {
                            loggingAdListener.onAdPrepared();
                        }
                    },
                    new NativeAdConfig(this)
            ).build();
            holder.setAdConfig(build);
            return build;
        }

        @Override
        public IDoNativeAd createAd(AdLoader2 holder, AdLoader2.AdSlot2 scene) {
            return new NativeAdWrapper(this, holder, scene);
        }

        static class NativeAdWrapper implements IDoNativeAd {
            final NativeAdLoadCallback callback;

            final AdLoader2 adLoader;

            final AdLoader2.AdSlot2 slot;


            NativeAdWrapper(NativeAdLoadCallback callback, AdLoader2 adLoader, AdLoader2.AdSlot2 ad) {
                this.callback = callback;
                this.adLoader = adLoader;
                this.slot = ad;
            }

            @Override
            public void onDestroy() {
                slot.release();
            }

            @Override
            public Integer getPrice() {
                return null;
            }

            @Override
            public boolean show(@NonNull Activity activity, @NonNull ViewGroup viewGroup) {
                return show(activity, viewGroup, null);
            }

            @Override
            public boolean show(@NonNull Activity activity, @NonNull ViewGroup viewGroup, @Nullable AdEventListener<AbstractAd> adEventListener) {
                if (viewGroup.getBackground() == null) {
                    viewGroup.setBackgroundColor(Color.WHITE);
                }
                boolean b = adLoader.showWithCallback(activity, viewGroup, adEventListener);
                if (PriviTroSdk.SDK_DEBUG) {
                    Logger.info(PriviTroSdk.SDK_TAG, StringDecryptor.decrypt("") + callback.st + StringDecryptor.decrypt("") + callback.ba + StringDecryptor.decrypt("") + b);
                }
                return b;
            }
        }

        static class NativeAdConfig implements com.privitro.new1.AdSizeInfo {
            final NativeAdLoadCallback callback;

            NativeAdConfig(NativeAdLoadCallback callback) {
                this.callback = callback;
            }

            @NonNull
            @Override
            public String getAdPositionTag() {
                return callback.st;
            }

            @Nullable
            @Override
            public String getChanceKey() {
                return StringDecryptor.decrypt("");
            }

            @Nullable
            @Override
            public String getChanceValue() {
                return callback.ba;
            }

            @Override
            public int getAdRequestAcceptedAdWidthInDp() {
                return callback.ide;
            }

            @Override
            public int getAdRequestAcceptedAdHeightInDp() {
                return callback.idf;
            }
        }
    }
}
