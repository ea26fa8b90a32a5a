/*
 * Wraps an MBNativeAdvancedHandler so the shared ad base can show it. showInto checks the network
 * and the base class. It points the SDK's dialog activity at the current one, then attaches the
 * handler's ad view if the view exists and has no parent. onDestroy releases the handler and
 * clears it, so later shows fail.
 */
package com.privitro.new1;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privitro.common.bean.ItemBean;
import com.mbridge.msdk.out.MBNativeAdvancedHandler;
import com.mbridge.msdk.out.MBridgeSDKFactory;

import java.lang.ref.WeakReference;

class MintegralNativeAd extends AbstractAd {
    private MBNativeAdvancedHandler handler;

    public MintegralNativeAd(@NonNull String slot, @NonNull ItemBean itemBean, MBNativeAdvancedHandler advancedHandler) {
        super(slot, itemBean);
        this.handler = advancedHandler;
    }

    @Override
    public boolean showInto(@Nullable Activity activity, @NonNull ViewGroup adContainer) {
        if (!isNetworkReady()) return false;
        if (!super.showInto(activity, adContainer)) return false;

        if (handler == null) return false;

        // Lets the SDK show its dialogs on the current activity
        MBridgeSDKFactory.getMBridgeSDK().updateDialogWeakActivity(new WeakReference<>(activity));
        ViewGroup view = handler.getAdViewGroup();
        // A missing view, or one that already has a parent, makes showInto return false and leaves
        // attached unchanged. addView would throw IllegalStateException on a child that has a
        // parent.
        if (view != null && view.getParent() == null) {
            adContainer.addView(view);
            attached = true;
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // Releases the handler before dropping the reference, so the SDK can free its
            // resources.
            handler.release();
            handler = null;
        }
    }
}
