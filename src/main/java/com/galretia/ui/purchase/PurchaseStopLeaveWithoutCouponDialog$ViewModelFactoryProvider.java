/*
 * Gives createViewModelLazy in PurchaseStopLeaveWithoutCouponDialog the hosting activity's default
 * factory. Combined with the matching store provider, this lets the dialog resolve the
 * PurchaseViewModel kept by the activity.
 */
package com.galretia.ui.purchase;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PurchaseStopLeaveWithoutCouponDialog$ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    final Fragment $fragment;

    @Override
    public final ViewModelProvider.Factory invoke() {
        // requireActivity throws IllegalStateException when the fragment is detached, so the lazy
        // view model must be read while the dialog is attached.
        ComponentActivity activity = this.$fragment.requireActivity();
        return activity.getDefaultViewModelProviderFactory();
    }

    public PurchaseStopLeaveWithoutCouponDialog$ViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.$fragment = fragment;
    }
}
