/*
 * Zero-argument function that builds a Handler on the main looper; MainHandler hands it to a lazy
 * holder, so it is invoked once.
 */
package com.galretia.utils.ktx;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class MainHandlerProvider extends Lambda<Handler> implements Function0<Handler> {
   public static final MainHandlerProvider INSTANCE = new MainHandlerProvider();

   MainHandlerProvider() {
      super(0);
   }

   @Override
   public final Handler invoke() {
      return new Handler(Looper.getMainLooper());
   }
}
