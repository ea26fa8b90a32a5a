/*
 * Splash ad contract: show takes a non-null activity and container, plus a skip TextView without
 * @NonNull.
 */
package com.privitro.sdk;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public interface IDoSplashAd extends IDoAd {
    public boolean show(@NonNull Activity activity, @NonNull ViewGroup container, TextView skipView);
}
