package com.privitro.adapter;

import android.view.ViewGroup;

import java.lang.ref.WeakReference;

public final class FullVideoViewHolder {
    private static WeakReference<ViewGroup> viewRef;

    public static final WeakReference<ViewGroup> getViewRef() {
        return viewRef;
    }

    public static final void setViewRef(WeakReference<ViewGroup> weakReference) {
        viewRef = weakReference;
    }
}
