/*
 * Assigns one click listener to every view passed, in order. The generic receiver lets this be
 * called as an extension on any object. Passing a null listener clears the listeners on those
 * views.
 */
package com.galretia.utils.ktx;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ViewClickKt {
   public static final <T> void setOnClickListeners(T receiver, View.OnClickListener listener, View... views) {
      Intrinsics.checkNotNullParameter(views, "views");
      View[] viewArray = views;
      int count = views.length;

      for(int i = 0; i < count; ++i) {
         View view = viewArray[i];
         view.setOnClickListener(listener);
      }

   }
}
