package com.galretia.utils.ktx;

import android.os.Handler;
import android.os.Looper;

import dl.o00OoO.OooO00o;
import dl.o00OoOO0.OooOOO0;

/**
 * Builds the Handler bound to the main looper for MainHandler's lazy holder.
 */
final class MainHandlerProvider extends OooOOO0<Handler> implements OooO00o<Handler> {
   public static final MainHandlerProvider INSTANCE = new MainHandlerProvider();

   MainHandlerProvider() {
      super(0);
   }

   @Override
   public final Handler invoke() {
      return new Handler(Looper.getMainLooper());
   }
}
