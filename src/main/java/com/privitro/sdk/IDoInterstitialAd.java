/*
 * Interstitial contract: show and showHigh each take a non-null activity and a container that
 * carries no @NonNull mark.
 */
package com.privitro.sdk;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public interface IDoInterstitialAd extends IDoAd {
    public boolean show(@NonNull Activity activity, ViewGroup container);

    public boolean showHigh(@NonNull Activity activity, ViewGroup container);
}
