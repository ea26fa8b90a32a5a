package com.vallelia.cleaner.fragment;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.vallelia.cleaner.StringDecryptor;

import dl.functions.Function0;
import dl.internal.Intrinsics;
import dl.internal.Lambda;

public final class FragmentViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Function0 supplier;

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner)supplier.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, StringDecryptor.decrypt(""));
        return viewModelStore;
    }

    public FragmentViewModelStoreProvider(Function0 supplier) {
        super(0);
        this.supplier = supplier;
    }
}
