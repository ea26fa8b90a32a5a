// Stand-in for the Pangle (CSJ) ad SDK: a splash ad whose view is a placeholder.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

public class TTSplashAd {
    private final Context context;
    private AdInteractionListener listener;
    private View splashView;

    TTSplashAd(Context context) {
        this.context = context;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    // Handing out the view shows the splash; its close control skips it.
    public View getSplashView() {
        if (splashView == null) {
            splashView = TTAdSdk.adView(context, v -> {
                if (listener != null) listener.onAdClicked(v, 0);
            }, () -> {
                if (listener != null) listener.onAdSkip();
            });
            TTAdSdk.post(() -> {
                if (listener != null) listener.onAdShow(splashView, 0);
            });
        }
        return splashView;
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }
}
