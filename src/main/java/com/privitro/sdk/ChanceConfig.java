package com.privitro.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privitro.zpinterstitialV2.ZpFullScreenAd;
import com.vallelia.cleaner.StringDecryptor;

class ChanceConfig implements ZpFullScreenAd {
    final InterstitialFactory factory;

    ChanceConfig(InterstitialFactory interstitialFactory) {
        this.factory = interstitialFactory;
    }

    @NonNull
    @Override
    public String getAdPositionTag() {
        return factory.tag;
    }

    @Nullable
    @Override
    public String getChanceKey() {
        return StringDecryptor.decrypt("");
    }

    @Nullable
    @Override
    public String getChanceValue() {
        return factory.chanceKey;
    }
}
