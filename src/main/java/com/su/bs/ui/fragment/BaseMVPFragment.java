/*
 * Adds a presenter to BaseFragment. bindPresenter creates a new one each time the view is created,
 * and it is attached before the base hooks run. It is detached before the base unbinds the views
 * when the view is destroyed.
 */
package com.su.bs.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cc.base.IPresenter;
import com.cc.base.IView;

public abstract class BaseMVPFragment<P extends IPresenter> extends BaseFragment {

    protected P mPresenter;

    protected abstract P bindPresenter();

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mPresenter = bindPresenter();
        // Attached only when the subclass implements IView; otherwise the presenter is kept but
        // gets no view.
        if (mPresenter != null && this instanceof IView) {
            mPresenter.attachView((IView) this);
        }
        // super runs after attaching, so initData and the other hooks already see the presenter
        // with its view.
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        if (mPresenter != null) {
            // Detached before the base class unbinds the views.
            mPresenter.detachView();
        }
        super.onDestroyView();
    }
}
