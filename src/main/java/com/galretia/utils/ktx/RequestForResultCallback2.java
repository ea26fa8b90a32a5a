/*
 * Wraps a Kotlin function of ActivityResult as a raw ActivityResultCallback. The untyped entry
 * point casts to ActivityResult, which fails with ClassCastException for other types. It then
 * forwards to the typed overload, which rejects a null result and invokes the stored block with
 * it.
 */
package com.galretia.utils.ktx;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RequestForResultCallback2<O> implements ActivityResultCallback {
    final Function1<ActivityResult, Unit> block;

    public RequestForResultCallback2(Function1<? super ActivityResult, Unit> block) {
        this.block = (Function1<ActivityResult, Unit>) block;
    }

    // Raw callback entry point; forwards to the typed overload.
    @Override
    public void onActivityResult(Object result) {
        onActivityResult((ActivityResult) result);
    }

    public final void onActivityResult(ActivityResult result) {
        Function1<ActivityResult, Unit> action = this.block;
        // A null result throws here, so block never receives null.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result, "result");
        action.invoke(result);
    }
}
