package com.galretia.utils.ktx;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import dl.o00Oo0O.OooOo0;
import dl.o00OoO.OooOO0o;

/**
 * Same adapter as RequestForResultCallback1, forwarding each ActivityResult to the given block.
 */
public final class RequestForResultCallback2<O> implements ActivityResultCallback {
    final OooOO0o<ActivityResult, OooOo0> block;

    public RequestForResultCallback2(OooOO0o<? super ActivityResult, OooOo0> block) {
        this.block = (OooOO0o<ActivityResult, OooOo0>) block;
    }

    // Raw callback entry point; forwards to the typed overload.
    @Override
    public void onActivityResult(Object result) {
        onActivityResult((ActivityResult) result);
    }

    public final void onActivityResult(ActivityResult result) {
        OooOO0o<ActivityResult, OooOo0> action = this.block;
        // The result is checked as non-null before the block runs.
        dl.o00OoOO0.OooOO0o.OooO0O0(result, "result");
        action.invoke(result);
    }
}
