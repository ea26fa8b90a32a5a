// Stand-in for the GDT (com.qq.e) SDK.
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;

import com.qq.e.comm.StandIn;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;

public class RewardVideoAD {
    private final RewardVideoADListener listener;
    private final int ecpm = StandIn.ecpm();
    private boolean valid;

    /**
     * Ignores posId and volumeOn, which the SDK uses for the request and playback.
     */
    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn) {
        this.listener = listener;
    }

    public void setDownloadConfirmListener(DownloadConfirmListener listener) {
    }

    public void loadAD() {
        StandIn.post(() -> {
            if (StandIn.noFill()) {
                listener.onError(new AdError(5004, "no fill"));
                return;
            }
            valid = true;
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    public boolean isValid() {
        return valid;
    }

    /** Closing the placeholder ends the video: complete, reward, close. */
    public void showAD(Activity activity) {
        valid = false;
        StandIn.show(activity, listener::onADClick, () -> {
            listener.onVideoComplete();
            // Empty here; the SDK's map carries details of the reward.
            listener.onReward(new HashMap<>());
            listener.onADClose();
        });
        listener.onADShow();
        listener.onADExpose();
    }

    public int getECPM() {
        return ecpm;
    }

    public void sendWinNotification(int price) {
    }

    public void sendLossNotification(int price, int reason, String winner) {
    }
}
