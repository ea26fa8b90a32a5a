package com.privitro.sdk;

import com.privitro.ApkFileCleaner.ApkFileInfo;

import java.util.Set;

public interface AdSourceFilter {
    Set<ApkFileInfo> filterAds(Set<ApkFileInfo> appAdsInPosition);
    boolean hasAvailable(Set<ApkFileInfo> appAdsInPosition);
    void onPositionChanged(String tag);

    void reset();
}
