package com.privitro.sdk;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privitro.new1.AdRegistry;
import com.privitro.zpinterstitialV2.AdDetailListener;
import com.privitro.zpinterstitialV2.InterstitialManager2;
import com.privitro.zpinterstitialV2.ZpFullScreenAd;
import com.vallelia.cleaner.StringDecryptor;
import com.kunyu.lib.app_proxy.analytics.AnalyticsRecorder;

import java.util.Map;

import dl.prefs.Prefs;

class RewardAdLoader extends AdLoadQueue<InterstitialManager2, InterstitialManager2.AdSlot2, IDoRewardAd> {
    public RewardAdLoader() {
        super(3);
    }

    // Records the counts 0 to 5, then every fifth count up to 20
    private void trackShowCount(String position) {
        String pos = StringDecryptor.decrypt("") + position;
        int count = Prefs.getInstance().getInt(pos, 0);
        Prefs.getInstance().putInt(pos, count + 1);
        if (count <= 5) {
            AnalyticsRecorder.getInstance().record(pos + StringDecryptor.decrypt("") + count);
        } else if (count % 5 == 0 && count <= 20) {
            AnalyticsRecorder.getInstance().record(pos + StringDecryptor.decrypt("") + count);
        }
    }

    void loadAd(@NonNull final Activity activity, @NonNull final String position, @NonNull final String chance, @Nullable DoAdCreateListenerAdapter<IDoRewardAd> idAdCreateListener) {
        final AdLoadQueue.AdFactory<InterstitialManager2, InterstitialManager2.AdSlot2, IDoRewardAd> loadCallback = new AdLoadQueue.AdFactory<InterstitialManager2, InterstitialManager2.AdSlot2, IDoRewardAd>() {

            @Override
            public IDoRewardAd createAd(final InterstitialManager2 holder, final InterstitialManager2.AdSlot2 sceneHolder) {
                return new AbstractDoRewardAd() {
                        @Override
                    public boolean show(Activity activity) {
                        Integer price = getPrice();
                        if (price != null) {
                            this.setShowPrice(price);
                        }
                        return holder.showInContainer(activity, null);
                    }

                        @Override
                    public Integer getPrice() {
                        return RewardAdLoader.this.extractIdFromAd(holder.getReadyAd());
                    }

                        @Override
                    public void onDestroy() {
                        sceneHolder.release();
                    }
                };
            }

            @Override
            public InterstitialManager2 createLoader() {
                return AdRegistry.getInterstitial(position);
            }

            @Override
            public InterstitialManager2.AdSlot2 createScene(InterstitialManager2 holder, final LoggingAdListener<IDoRewardAd> loggingAdListener) {
                InterstitialManager2.AdSlot2 slot2 = new InterstitialManager2.AdSlot2.Builder(
                        new AdDetailListener() {
                                    @Override
                            public void onAdRewarded() {
                            }

                            @Override
                            public void onAdPreparedDetail(@NonNull Map<String, Object> map) {
                                loggingAdListener.onAdRewarded();
                            }
                                    @Override
                            public void onAdClicked() {
                                loggingAdListener.onAdClicked();
                            }

                                    @Override
                            public void onAdImpressed() {
                            }

                                    @Override
                            public void onAdClosedDetail(@NonNull Map<String, Object> map) {
                            }

                                    @Override
                            public void onAdImpressedDetail(@NonNull Map<String, Object> map) {
                                loggingAdListener.onAdImpressedDetail(map);
                                trackRewardResult(map);
                            }

                                    @Override
                            public void onAdVideoSkipped() {
                                loggingAdListener.onAdVideoSkipped();
                            }

                                    @Override
                            public void onAdClosed() {
                                loggingAdListener.onAdClosed();
                            }

                                    @Override
                            public void onAdPrepared() {
                                loggingAdListener.onAdPrepared();
                            }

                                    @Override
                            public void onAdFailed() {
                                loggingAdListener.onAdFailed(-1, null);
                            }
                        },
                        new ZpFullScreenAd() {
                            @NonNull
                            @Override
                            public String getAdPositionTag() {
                                return position;
                            }

                            @Nullable
                            @Override
                            public String getChanceKey() {
                                return StringDecryptor.decrypt("");
                            }

                            @Nullable
                            @Override
                            public String getChanceValue() {
                                return chance;
                            }
                        }
                ).build();
                holder.setCurrentSlot(slot2);
                return slot2;
            }

            @Override
            public int load(InterstitialManager2 holder, InterstitialManager2.AdSlot2 sceneHolder) {
                return holder.showAndGetCode(activity);
            }
        };
        enqueue(position, chance, idAdCreateListener, loadCallback);
    }

    private void trackRewardResult(@NonNull Map<String, Object> detail) {
        String typeKey = StringDecryptor.decrypt("");
        Object rewardTypeObj = detail.get(typeKey);
        if (rewardTypeObj instanceof Integer) {
            Integer rewardType = (Integer) rewardTypeObj;
            int none = 0;
            int full = 1;
            if (rewardType != none && rewardType != full) {
                trackShowCount(StringDecryptor.decrypt(""));
                return;
            } else {
                trackShowCount(StringDecryptor.decrypt(""));
            }
        }
        trackShowCount(StringDecryptor.decrypt(""));
    }
}
