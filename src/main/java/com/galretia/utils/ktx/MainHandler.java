package com.galretia.utils.ktx;

import android.os.Handler;

import dl.o00Oo0O.OooO0o;
import dl.o00Oo0O.OooO0o0;

/**
 * Gives one shared Handler on the main looper, created on first use.
 */
public final class MainHandler {
   public static final MainHandler INSTANCE = new MainHandler();
   private static final OooO0o0 handlerLazy = OooO0o.OooO00o(MainHandlerProvider.INSTANCE);

   private MainHandler() {
   }

   public final Handler getHandler() {
      return (Handler)handlerLazy.getValue();
   }
}
