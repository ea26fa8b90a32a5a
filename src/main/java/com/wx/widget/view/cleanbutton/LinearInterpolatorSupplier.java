package com.wx.widget.view.cleanbutton;

import android.view.animation.LinearInterpolator;

import dl.functions.Function0;
import dl.internal.Lambda;

final class LinearInterpolatorSupplier extends Lambda<LinearInterpolator> implements Function0<LinearInterpolator> {
    public static final LinearInterpolatorSupplier INSTANCE = new LinearInterpolatorSupplier();

    LinearInterpolatorSupplier() {
        super(0);
    }

    @Override
    public final LinearInterpolator invoke() {
        return new LinearInterpolator();
    }
}
