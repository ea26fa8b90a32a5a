package com.wx.widget.view.cleanbutton;

import android.view.animation.LinearInterpolator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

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
