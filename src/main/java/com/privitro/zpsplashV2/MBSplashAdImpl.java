package com.privitro.zpsplashV2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.privitro.common.bean.ItemBean;
import com.mbridge.msdk.out.MBSplashHandler;
import com.mbridge.msdk.out.MBridgeSDKFactory;

import java.lang.ref.WeakReference;

/**
 * Mintegral splash wrapper. Bidding ads are shown by token.
 */
public class MBSplashAdImpl extends ZpInnerSplashAdImpl {
    private final MBSplashHandler splashHandler;
    /**
     * 竞价 token，竞价广告展示时使用
     */
    private final String biddingToken;

    public MBSplashAdImpl(@NonNull String tag, @NonNull ItemBean item, @NonNull MBSplashHandler splashHandler, String biddingToken) {
        super(tag, item);
        this.splashHandler = splashHandler;
        // Unlike the other wrappers, this value is 30, not 30 minutes converted to milliseconds.
        this.expireMinutes = 30;
        this.biddingToken = biddingToken;
    }

    @Override
    public boolean show2(Activity activity, View skipView, ViewGroup parent) {
        super.show2(activity, skipView, parent);
        if (!ensureAdEnabled()) return false;
        if (skipView != null) {
            skipView.setVisibility(View.INVISIBLE);
        }
        if (container != null) {
            blocked = true;
            // Gives the SDK the current activity for its dialogs. A weak reference avoids keeping
            // the activity alive.
            MBridgeSDKFactory.getMBridgeSDK()
                    .updateDialogWeakActivity(new WeakReference<>(activity));
            // A bidding item must show through its bidding token. Other items show directly.
            if (item.isBidding()) {
                splashHandler.loadAndShowByToken(biddingToken, parent);
            } else {
                splashHandler.show(parent);
            }
        }
        return true;
    }
}
