package com.galretia.utils.ktx;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import dl.o00OoOO0.OooOO0o;

public final class ToolbarKt {
   /**
    * The title must be set before centering, because the title view is found by matching its text.
    */
   public static final void setTitleText(Toolbar $this$setTitleText, CharSequence titleText) {
      OooOO0o.OooO0OO($this$setTitleText, "<this>");
      OooOO0o.OooO0OO(titleText, "titleText");
      $this$setTitleText.setTitle(titleText);
      centerTitleView($this$setTitleText);
   }

   public static final void centerTitleView(Toolbar $this$centerTitleView) {
      OooOO0o.OooO0OO($this$centerTitleView, "<this>");
      int childCount = $this$centerTitleView.getChildCount();

      for(int i = 0; i < childCount; ++i) {
         View childView = $this$centerTitleView.getChildAt(i);
         OooOO0o.OooO0O0(childView, "getChildAt(i)");
         // Only the first TextView whose text equals the toolbar title is centered; nothing
         // changes if no such child exists yet.
         if (childView instanceof TextView && OooOO0o.OooO00o($this$centerTitleView.getTitle(), ((TextView)childView).getText())) {
            // 17 == Gravity.CENTER
            childView.setLayoutParams(new Toolbar.LayoutParams(17));
            return;
         }
      }

   }
}
