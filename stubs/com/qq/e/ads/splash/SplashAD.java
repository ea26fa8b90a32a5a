// Stand-in for the GDT (com.qq.e) SDK.
package com.qq.e.ads.splash;

import android.app.Activity;
import android.os.SystemClock;
import android.view.ViewGroup;

import com.qq.e.comm.StandIn;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.util.AdError;

public class SplashAD {
    private final SplashADListener listener;
    private final int ecpm = StandIn.ecpm();

    public SplashAD(Activity activity, String posId, SplashADListener listener, int fetchDelay) {
        this.listener = listener;
    }

    public void setDownloadConfirmListener(DownloadConfirmListener listener) {
    }

    public void fetchAdOnly() {
        StandIn.post(() -> {
            if (StandIn.noFill()) {
                listener.onNoAD(new AdError(5004, "no fill"));
                return;
            }
            listener.onADLoaded(SystemClock.elapsedRealtime() + 30 * 60 * 1000L);
        });
    }

    /** The close control is the skip: it dismisses the splash. */
    public void showAd(ViewGroup container) {
        // No countdown here: onADTick never comes and only the close control dismisses, while the
        // SDK's splash ticks and ends on its own.
        StandIn.show(container, listener::onADClicked, listener::onADDismissed);
        listener.onADPresent();
        listener.onADExposure();
    }

    public int getECPM() {
        return ecpm;
    }

    public String getECPMLevel() {
        return ecpm > 0 ? String.valueOf(ecpm) : "";
    }

    public void sendWinNotification(int price) {
    }

    public void sendLossNotification(int price, int reason, String winner) {
    }
}
