/*
 * Turns a function yielding a ViewModelStoreOwner into one yielding that owner's ViewModelStore,
 * calling the inner function on every invoke, as CancelAccountDialog's lazy view model requires.
 */
package com.galretia.ui.login;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreSupplier extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Function0 supplier;

    public ViewModelStoreSupplier(Function0 v) {
        super(0);
        this.supplier = v;
    }

    @Override
    public final ViewModelStore invoke() {
        // The supplied value is cast, so a producer that returns anything other than a
        // ViewModelStoreOwner throws ClassCastException here.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.supplier.invoke()).getViewModelStore();
        return viewModelStore;
    }
}
