package com.privitro.sdk;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privitro.zpinterstitialV2.InterstitialManager2;

class InterstitialLoader extends AdLoadQueue<InterstitialManager2, InterstitialManager2.AdSlot2, IDoInterstitialAd> {

    public InterstitialLoader() {
        super(1);
    }

    void loadAd(@NonNull Activity activity, @NonNull String tag, @NonNull String chanceKey, @Nullable DoAdCreateListenerAdapter<IDoInterstitialAd> listener) {
        enqueue(tag, chanceKey, listener, new InterstitialFactory(this, tag, chanceKey, activity));
    }
}
