package com.privitro.new1;

import androidx.annotation.NonNull;

public interface AdEventListener<T extends BaseAd<?>> {
    void onClicked(@NonNull T holder);

    void onClosed(@NonNull T holder);

    void onExposureFailed(@NonNull T holder);

    void onNetworkUnavailable(@NonNull T holder);

    void onShown(@NonNull T holder);
}
