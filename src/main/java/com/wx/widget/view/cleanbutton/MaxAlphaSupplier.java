package com.wx.widget.view.cleanbutton;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class MaxAlphaSupplier extends Lambda<Integer> implements Function0<Integer> {
    public static final MaxAlphaSupplier INSTANCE = new MaxAlphaSupplier();

    MaxAlphaSupplier() {
        super(0);
    }

    @Override
    public final Integer invoke() {
        return 50;
    }
}
