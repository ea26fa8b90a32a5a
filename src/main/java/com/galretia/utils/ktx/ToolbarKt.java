/*
 * Sets a Toolbar's title and then re-centers the title text. centerTitleView scans the toolbar's
 * children for the first TextView whose text equals the current title and gives that view centered
 * layout params.
 */
package com.galretia.utils.ktx;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import kotlin.jvm.internal.Intrinsics;

public final class ToolbarKt {
   public static final void setTitleText(Toolbar $this$setTitleText, CharSequence titleText) {
      Intrinsics.checkNotNullParameter($this$setTitleText, "<this>");
      Intrinsics.checkNotNullParameter(titleText, "titleText");
      $this$setTitleText.setTitle(titleText);
      centerTitleView($this$setTitleText);
   }

   public static final void centerTitleView(Toolbar $this$centerTitleView) {
      Intrinsics.checkNotNullParameter($this$centerTitleView, "<this>");
      int childCount = $this$centerTitleView.getChildCount();

      // Stops at the first match; when no child's text equals the title, the layout is left
      // unchanged.
      for(int i = 0; i < childCount; ++i) {
         View childView = $this$centerTitleView.getChildAt(i);
         Intrinsics.checkNotNullExpressionValue(childView, "getChildAt(i)");
         if (childView instanceof TextView && Intrinsics.areEqual($this$centerTitleView.getTitle(), ((TextView)childView).getText())) {
            // 17 == Gravity.CENTER
            childView.setLayoutParams(new Toolbar.LayoutParams(17));
            return;
         }
      }

   }
}
