/*
 * Inflates a fixed layout in the constructor and keeps its title, message and button views, so the
 * setters work before show. Either button first dismisses the dialog and then calls the listener
 * if one is set; with no listener, a tap only closes the dialog.
 */
package com.wx.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.wx.widget.R;

/**
 * A dialog with a title, a message and two buttons; a button closes it and tells the listener.
 */
public class CommonDialog extends Dialog {

    private final TextView tvTitle;
    private final TextView tvMessage;
    private final TextView btnPositive;
    private final TextView btnNegative;
    private Listener listener;

    public CommonDialog(@NonNull Context context) {
        super(context);
        setContentView(R.layout.dialog_common);
        tvTitle = findViewById(R.id.tv_title);
        tvMessage = findViewById(R.id.tv_message);
        btnPositive = findViewById(R.id.btn_positive);
        btnNegative = findViewById(R.id.btn_negative);
        // dismiss runs before the callback, so the dialog is already closing when the listener
        // runs.
        btnPositive.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onPositive();
            }
        });
        btnNegative.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onNegative();
            }
        });
    }

    /**
     * Takes a String, so a call with a String comes here and writes to the layout's title view
     * rather than Dialog's window title.
     */
    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setMessage(String message) {
        tvMessage.setText(message);
    }

    public void setPositiveText(String text) {
        btnPositive.setText(text);
    }

    public void setNegativeText(String text) {
        btnNegative.setText(text);
    }

    /**
     * May be set or replaced at any time before a tap, since the click handlers read the field
     * when they run.
     */
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks for the two buttons; each runs after the dialog has been dismissed.
     */
    public interface Listener {
        void onPositive();

        void onNegative();
    }
}
