/*
 * Abstract activity base for function screens: the presenter is made first, the exit dialog's
 * buttons share one dismissal path, and loadInterstitialAd shows the placement's ad through the ad
 * registry.
 */
package com.mf.mainfunctions.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privitro.new1.AdRegistry;
import com.privitro.zpinterstitialV2.AdEventListener;
import com.privitro.zpinterstitialV2.InterstitialManager2;
import com.privitro.zpinterstitialV2.ZpFullScreenAd;
import com.su.bs.ui.activity.BaseAdActivity;

/**
 * Base of a function screen with a presenter: builds the presenter, runs processLogic after the
 * views are set up, shows the function's interstitial and holds its exit dialog.
 */
public abstract class BaseModuleMVPActivity<P> extends BaseAdActivity {

    /**
     * Holds what bindPresenter returned, set before the base onCreate runs.
     */
    protected P mPresenter;
    protected Dialog dialog;
    protected String interstitialPlacement;
    protected String interstitialChKey;
    protected String interstitialChValue;

    /**
     * Dismisses before finishing so the dialog's window is closed before the activity goes away.
     */
    protected final View.OnClickListener exitListener = v -> {
        dismissDialog();
        finish();
    };

    protected final View.OnClickListener jumpListener = v -> dismissDialog();

    protected abstract P bindPresenter();

    protected abstract String getFuncValue();

    protected abstract String getStateValue();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Before super.onCreate, so bindPresenter cannot rely on anything the base onCreate sets
        // up, such as the views.
        mPresenter = bindPresenter();
        super.onCreate(savedInstanceState);
        processLogic();
    }

    protected void processLogic() {
    }

    protected void loadInterstitialAd() {
        // The placement fields must be set first; with no loader registered the method returns
        // without showing anything.
        InterstitialManager2 loader = AdRegistry.getInterstitial(interstitialPlacement);
        if (loader == null) {
            return;
        }
        // Each ad event is ignored; the second object reports the placement and the chance key and
        // value, read from the fields when the loader asks for them.
        loader.setCallbacks(new AdEventListener() {
            @Override public void onAdPrepared() {
            }

            @Override public void onAdImpressed() {
            }

            @Override public void onAdClicked() {
            }

            @Override public void onAdFailed() {
            }

            @Override public void onAdClosed() {
            }

            @Override public void onAdVideoSkipped() {
            }

            @Override public void onAdRewarded() {
            }
        }, new ZpFullScreenAd() {
            @NonNull @Override public String getAdPositionTag() {
                return interstitialPlacement;
            }

            @Nullable @Override public String getChanceKey() {
                return interstitialChKey;
            }

            @Nullable @Override public String getChanceValue() {
                return interstitialChValue;
            }
        });
        loader.showAd(this);
    }

    private void dismissDialog() {
        // Only a dialog that exists and is showing is dismissed, so both listeners also work when
        // no dialog was built.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
