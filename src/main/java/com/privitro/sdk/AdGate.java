package com.privitro.sdk;

public abstract class AdGate {
    public boolean isEnabled() {
        return true;
    }

    public boolean canLoadNext() {
        return true;
    }

    public void onAdEvent(String adPosition, String adFloorType, String adAlias, int cpm, int eventType) {
    }
}
