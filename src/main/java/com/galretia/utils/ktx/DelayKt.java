/*
 * Schedules a Kotlin action on the shared main-thread Handler from MainHandler after delayMillis,
 * and invokeAction then runs it there. As a result, the action always executes on the main looper,
 * whichever thread posted it.
 */
package com.galretia.utils.ktx;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DelayKt {
   public static final <T> void postDelayed(T receiver, long delayMillis, Function0<Unit> action) {
      Intrinsics.checkNotNullParameter(action, "action");
      MainHandler.INSTANCE.getHandler().postDelayed(() -> invokeAction(action), delayMillis);
   }

   private static final void invokeAction(Function0 action) {
      Intrinsics.checkNotNullParameter(action, "$tmp0");
      action.invoke();
   }
}
