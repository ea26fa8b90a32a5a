package com.privitro.zpsplashV2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.beizi.fusion.SplashAd;
import com.privitro.common.bean.ItemBean;

/**
 * Beizi splash wrapper. It waits for resume before dispatching.
 */
public class BeiziSplashAdImpl extends ZpInnerSplashAdImpl {

    private final SplashAd splashAd;

    public BeiziSplashAdImpl(@NonNull String tag, @NonNull ItemBean item, @NonNull SplashAd splashAd) {
        super(tag, item);
        this.splashAd = splashAd;
        // Makes dispatch wait until the host activity is resumed.
        waitForResume = true;
    }

    /**
     * 开屏广告展示
     * @param activity  当前广告显示的activity
     * @param skipView  跳过按钮标识的view
     * @param parent    父控件
     */
    @Override
    public boolean show2(Activity activity, View skipView, ViewGroup parent) {
        super.show2(activity, skipView, parent);
        if (!ensureAdEnabled()) return false;
        if (skipView != null) {
            skipView.setVisibility(View.INVISIBLE);
        }
        // Returns true even when no container exists and nothing was shown.
        if (container != null) {
            blocked = true;
            splashAd.show(parent);
        }
        return true;
    }
}
