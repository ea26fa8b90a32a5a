/*
 * Gives createViewModelLazy in PurchaseStopLeaveDialog the hosting activity's default factory.
 * Together with the store provider, this lets the dialog share the activity's PurchaseViewModel.
 */
package com.galretia.ui.purchase;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PurchaseStopLeaveDialog$ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    final Fragment $fragment;

    @Override
    public final ViewModelProvider.Factory invoke() {
        // requireActivity throws IllegalStateException when the fragment is detached, so the lazy
        // view model must first be read while the dialog is attached.
        ComponentActivity activity = this.$fragment.requireActivity();
        return activity.getDefaultViewModelProviderFactory();
    }

    public PurchaseStopLeaveDialog$ViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.$fragment = fragment;
    }
}
