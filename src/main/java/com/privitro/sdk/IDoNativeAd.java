package com.privitro.sdk;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privitro.new1.AbstractAd;
import com.privitro.new1.AdEventListener;

@Keep
public interface IDoNativeAd extends IDoAd {
    public boolean show(@NonNull Activity activity, @NonNull ViewGroup adViewContainer);

    public boolean show(@NonNull Activity activity, @NonNull ViewGroup adViewContainer,
                        @Nullable AdEventListener<AbstractAd> listener);
}
