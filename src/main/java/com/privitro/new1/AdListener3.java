/*
 * Lifecycle callbacks for one ad slot; AdLoader2 invokes prepared, impressed and failed.
 */
package com.privitro.new1;

public interface AdListener3 {

    void onAdPrepared();
    void onAdImpressed();
    void onAdClicked();
    void onAdClosed();
    void onAdFailed();
}
