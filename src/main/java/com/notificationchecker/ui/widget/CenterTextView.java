package com.notificationchecker.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view that keeps its text centred, used for the guide dialogs' title and body.
 */
public class CenterTextView extends AppCompatTextView {

    public CenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set after super so it overrides any gravity given in XML.
        setGravity(Gravity.CENTER);
    }
}
