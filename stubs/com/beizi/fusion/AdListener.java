// Stand-in for the BeiZi fusion ad SDK: the splash ad's listener.
package com.beizi.fusion;

public interface AdListener {
    void onAdFailedToLoad(int errorCode);

    void onAdClosed();

    void onAdLoaded();

    void onAdTick(long millisUntilFinished);

    void onAdShown();

    void onAdClicked();
}
