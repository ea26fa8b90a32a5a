// Stand-in for the Sigmob (com.sigmob.windad) SDK.
package com.sigmob.windad.natives;

import android.content.Context;

import com.sigmob.windad.StandIn;
import com.sigmob.windad.WindAdError;

import java.util.ArrayList;
import java.util.List;

public class WindNativeUnifiedAd {
    public interface NativeAdLoadListener {
        void onFeedAdLoad(String placementId);

        void onError(WindAdError error, String placementId);
    }

    private final WindNativeAdRequest request;
    private final List<NativeADData> ads = new ArrayList<>();

    public WindNativeUnifiedAd(Context context, WindNativeAdRequest request) {
        this.request = request;
    }

    public void loadAd(NativeAdLoadListener listener) {
        StandIn.post(() -> {
            if (StandIn.noFill()) {
                listener.onError(new WindAdError(600100, "no fill"), "");
                return;
            }
            ads.clear();
            for (int i = 0; i < request.adCount; i++) {
                ads.add(new NativeADData());
            }
            // Reports an empty placement id; the SDK passes the request's own.
            listener.onFeedAdLoad("");
        });
    }

    public List<NativeADData> getNativeADDataList() {
        return ads;
    }
}
