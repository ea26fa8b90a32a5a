/*
 * Marker type that bounds presenter views; it declares no methods.
 */
package com.cc.base;

public interface IView {
}
