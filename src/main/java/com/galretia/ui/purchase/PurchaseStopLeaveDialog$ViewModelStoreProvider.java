/*
 * Gives createViewModelLazy in PurchaseStopLeaveDialog the hosting activity's ViewModelStore. The
 * PurchaseViewModel it resolves is therefore held by the activity rather than by the dialog.
 */
package com.galretia.ui.purchase;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PurchaseStopLeaveDialog$ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Fragment $fragment;

    @Override
    public final ViewModelStore invoke() {
        // Like the factory provider, this throws IllegalStateException if it is called while the
        // fragment is detached.
        ComponentActivity activity = this.$fragment.requireActivity();
        ViewModelStore viewModelStore = activity.getViewModelStore();
        return viewModelStore;
    }

    public PurchaseStopLeaveDialog$ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.$fragment = fragment;
    }
}
