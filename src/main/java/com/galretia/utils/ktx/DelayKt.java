package com.galretia.utils.ktx;

import dl.o00Oo0O.OooOo0;
import dl.o00OoO.OooO00o;
import dl.o00OoOO0.OooOO0o;

public final class DelayKt {
   /**
    * The receiver is ignored; it only lets this be called as an extension on any object. The
    * action always runs on the main thread after delayMillis.
    */
   public static final <T> void postDelayed(T receiver, long delayMillis, OooO00o<OooOo0> action) {
      OooOO0o.OooO0OO(action, "action");
      MainHandler.INSTANCE.getHandler().postDelayed(() -> invokeAction(action), delayMillis);
   }

   private static final void invokeAction(OooO00o action) {
      OooOO0o.OooO0OO(action, "$tmp0");
      action.invoke();
   }
}
