package com.wx.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * A plain dialog on an activity; the subclass inflates contentView.
 */
public class BaseDialog extends Dialog {

    protected Context context;
    /**
     * Null until a subclass sets it.
     */
    protected View contentView;

    public BaseDialog(@NonNull Activity activity) {
        super(activity);
        // Kept so subclasses can inflate contentView with the activity.
        context = activity;
    }
}
