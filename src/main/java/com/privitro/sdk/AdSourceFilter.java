package com.privitro.sdk;

import com.privitro.ApkFileCleaner.ApkFileInfo;

import java.util.Set;

public interface AdSourceFilter {
    Set<ApkFileInfo> filter(Set<? extends ApkFileInfo> apks);

    boolean onApksRetrieved(Set<? extends ApkFileInfo> apks);

    void onStart();

    void onError(String message);
}
