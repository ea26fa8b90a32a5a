/*
 * Presenter contract: attachView hands the presenter its view, and detachView releases it.
 */
package com.cc.base;

public interface IPresenter<V extends IView> {

    void attachView(V view);

    void detachView();
}
