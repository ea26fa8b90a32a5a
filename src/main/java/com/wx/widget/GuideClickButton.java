package com.wx.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The button under the home tab's clean animation.
 */
public class GuideClickButton extends AppCompatTextView {

    /**
     * Only the two-argument constructor, the one layout inflation uses.
     */
    public GuideClickButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
