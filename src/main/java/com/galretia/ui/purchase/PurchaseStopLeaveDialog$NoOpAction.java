/*
 * A zero-argument Kotlin function that does nothing and returns Unit. PurchaseStopLeaveDialog
 * passes the shared INSTANCE to repeatAction as its second callback, after the button toggler.
 */
package com.galretia.ui.purchase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PurchaseStopLeaveDialog$NoOpAction extends Lambda
        implements Function0 {
    public static final PurchaseStopLeaveDialog$NoOpAction INSTANCE = new PurchaseStopLeaveDialog$NoOpAction();

    @Override
    public Object invoke() {
        invokeNoOp();
        return Unit.INSTANCE;
    }

    PurchaseStopLeaveDialog$NoOpAction() {
        super(0);
    }

    public final void invokeNoOp() {
    }
}
