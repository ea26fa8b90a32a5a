/*
 * Gives createViewModelLazy in PurchaseStopLeaveWithoutCouponDialog the hosting activity's
 * ViewModelStore. The PurchaseViewModel it yields is owned by the activity and outlives this
 * dialog.
 */
package com.galretia.ui.purchase;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PurchaseStopLeaveWithoutCouponDialog$ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Fragment $fragment;

    @Override
    public final ViewModelStore invoke() {
        // Like the factory provider, this throws IllegalStateException if it is called while the
        // fragment is detached.
        ComponentActivity activity = this.$fragment.requireActivity();
        ViewModelStore viewModelStore = activity.getViewModelStore();
        return viewModelStore;
    }

    public PurchaseStopLeaveWithoutCouponDialog$ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.$fragment = fragment;
    }
}
