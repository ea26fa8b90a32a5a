package com.galretia.utils.ktx;

import android.view.View;

import dl.o00OoOO0.OooOO0o;

public final class ViewClickKt {
   /**
    * The receiver is ignored. Every view gets the same listener, and a null entry in views throws.
    */
   public static final <T> void setOnClickListeners(T receiver, View.OnClickListener listener, View... views) {
      OooOO0o.OooO0OO(views, "views");
      View[] viewArray = views;
      int count = views.length;

      for(int i = 0; i < count; ++i) {
         View view = viewArray[i];
         view.setOnClickListener(listener);
      }

   }
}
