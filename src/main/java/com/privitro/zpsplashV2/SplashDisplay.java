package com.privitro.zpsplashV2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.privitro.new1.BaseAd;

/**
 * A splash ad that can render itself into a container, with an optional host skip view.
 */
public interface SplashDisplay extends BaseAd<SplashDisplayGroup> {

    boolean show2(Activity activity, View ad, ViewGroup container);

}
