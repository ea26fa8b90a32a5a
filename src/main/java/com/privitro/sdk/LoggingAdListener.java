package com.privitro.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.device.Logger;
import com.vallelia.cleaner.StringDecryptor;

import java.util.Map;

class LoggingAdListener<T extends IDoAd> extends DoAdCreateListenerAdapter<T> {
    private String adPosition;
    private String chanceValue;
    private DoAdCreateListenerAdapter<T> delegate;

    public LoggingAdListener(String adPosition, String chanceValue, DoAdCreateListenerAdapter<T> loader) {
        this.delegate = loader;
        this.adPosition = adPosition;
        this.chanceValue = chanceValue;

        if (PriviTroSdk.SDK_DEBUG) {
            Logger.info(PriviTroSdk.SDK_TAG, StringDecryptor.decrypt("") + adPosition + StringDecryptor.decrypt("") + chanceValue + " " + (loader != null), 5);
        }
    }

    @Override
    public void onAdClicked() {
        if (PriviTroSdk.SDK_DEBUG) {
            Logger.info(PriviTroSdk.SDK_TAG, StringDecryptor.decrypt("") + adPosition + StringDecryptor.decrypt("") + chanceValue + StringDecryptor.decrypt(""));
        }

        if (delegate != null) {
            delegate.onAdClicked();
        }
    }

    @Override
    public void onAdClosed() {
        if (PriviTroSdk.SDK_DEBUG) {
            Logger.info(PriviTroSdk.SDK_TAG, StringDecryptor.decrypt("") + adPosition + StringDecryptor.decrypt("") + chanceValue + StringDecryptor.decrypt(""));
        }

        if (delegate != null) {
            delegate.onAdClosed();
        }
    }

    @Override
    public void onAdCreateFailed(int errorCode, @Nullable Object extra) {
        if (PriviTroSdk.SDK_DEBUG) {
            Logger.info(PriviTroSdk.SDK_TAG, StringDecryptor.decrypt("") + adPosition + StringDecryptor.decrypt("") + chanceValue + StringDecryptor.decrypt("") + errorCode);
        }

        if (delegate != null) {
            delegate.onAdCreateFailed(errorCode, extra);
        }
    }

    @Override
    public void onAdCreateStart() {
        if (PriviTroSdk.SDK_DEBUG) {
            Logger.info(PriviTroSdk.SDK_TAG, StringDecryptor.decrypt("") + adPosition + StringDecryptor.decrypt("") + chanceValue + StringDecryptor.decrypt(""));
        }

        if (delegate != null) {
            delegate.onAdCreateStart();
        }
    }

    @Override
    public void onAdCreateSucc(@NonNull T ad) {
        if (PriviTroSdk.SDK_DEBUG) {
            Logger.info(PriviTroSdk.SDK_TAG, StringDecryptor.decrypt("") + adPosition + StringDecryptor.decrypt("") + chanceValue + StringDecryptor.decrypt(""));
        }

        if (delegate != null) {
            delegate.onAdCreateSucc(ad);
        }
    }

    @Override
    public void onAdFailed(int errorCode, @Nullable Object extra) {
        if (PriviTroSdk.SDK_DEBUG) {
            Logger.info(PriviTroSdk.SDK_TAG, StringDecryptor.decrypt("") + adPosition + StringDecryptor.decrypt("") + chanceValue + StringDecryptor.decrypt(""));
        }

        if (delegate != null) {
            delegate.onAdFailed(errorCode, extra);
        }
    }

    @Override
    public void onAdImpressedDetail(@Nullable Map<String, Object> detail) {
        super.onAdImpressedDetail(detail);
        onAdImpressed();

        if (PriviTroSdk.SDK_DEBUG) {
            Logger.info(PriviTroSdk.SDK_TAG, StringDecryptor.decrypt("") + adPosition + StringDecryptor.decrypt("") + chanceValue + StringDecryptor.decrypt(""));
        }

        if (delegate != null) {
            delegate.onAdImpressed();
        }

        if (delegate != null) {
            delegate.onAdImpressedDetail(detail);
        }
    }

    @Override
    public void onAdPrepared() {
        if (PriviTroSdk.SDK_DEBUG) {
            Logger.info(PriviTroSdk.SDK_TAG, StringDecryptor.decrypt("") + adPosition + StringDecryptor.decrypt("") + chanceValue + StringDecryptor.decrypt(""));
        }

        if (delegate != null) {
            delegate.onAdPrepared();
        }
    }

    @Override
    public void onAdRewarded() {
        if (PriviTroSdk.SDK_DEBUG) {
            Logger.info(PriviTroSdk.SDK_TAG, StringDecryptor.decrypt("") + adPosition + StringDecryptor.decrypt("") + chanceValue + StringDecryptor.decrypt(""));
        }

        if (delegate != null) {
            delegate.onAdRewarded();
        }
    }

    @Override
    public void onAdVideoSkipped() {
        if (delegate != null) {
            delegate.onAdVideoSkipped();
        }
    }
}
