/*
 * Reward ad contract: show needs only a non-null activity, no container.
 */
package com.privitro.sdk;

import android.app.Activity;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public interface IDoRewardAd extends IDoAd {
    public boolean show(@NonNull Activity activity);
}
