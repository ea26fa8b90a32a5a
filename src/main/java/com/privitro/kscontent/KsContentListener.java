/*
 * Callback pair telling the caller whether a content page loaded or failed.
 */
package com.privitro.kscontent;

import android.view.View;

public interface KsContentListener {
    void onKsContentLoaded(View ksContentView);

    void onKsContentLoadError(String msg);
}
