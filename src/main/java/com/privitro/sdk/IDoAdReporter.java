/*
 * Reports one ad show with price, placement, unit, SDK, DSP and result.
 */
package com.privitro.sdk;

import androidx.annotation.Keep;

@Keep
public interface IDoAdReporter {
    void onAdShow(int adType, String price, String adPlace, String templateId, String adUnitId, int adSdk,
                  String dspId, String code, String msg);
}
