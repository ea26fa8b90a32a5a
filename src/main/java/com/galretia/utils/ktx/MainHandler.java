/*
 * Holds one Handler bound to the main looper; MainHandlerProvider builds it on the first
 * getHandler call, and later calls reuse it.
 */
package com.galretia.utils.ktx;

import android.os.Handler;

import kotlin.LazyKt;
import kotlin.Lazy;

public final class MainHandler {
   public static final MainHandler INSTANCE = new MainHandler();
   private static final Lazy handlerLazy = LazyKt.lazy(MainHandlerProvider.INSTANCE);

   private MainHandler() {
   }

   public final Handler getHandler() {
      return (Handler)handlerLazy.getValue();
   }
}
