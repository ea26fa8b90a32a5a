/*
 * Shows a success dialog whose only way out is the confirm button. The button closes the dialog
 * and then notifies an optional ConfirmListener set through setConfirmListener. The window is
 * stretched to full width with a transparent background.
 */
package com.galretia.ui.purchase;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.galretia.R;

/**
 * @Desc 购买成功
 */
public class PaySuccessDialog extends Dialog {

    private ConfirmListener confirmListener;

    public PaySuccessDialog(@NonNull Context context) {
        super(context);
        // Back presses and outside touches are both disabled, so the confirm button is the only
        // way to close the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.userpay_dialog_pay_success);
        findViewById(R.id.btnConfirm).setOnClickListener(view -> {
            // Dismiss runs first, and the listener is called afterwards; it is skipped when none
            // was set.
            dismiss();
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
        });
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER_HORIZONTAL;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The transparent window background lets the inflated layout's own background and shape
        // show instead of the default dialog frame.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setAttributes(params);
    }

    public void setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public interface ConfirmListener {
        void onConfirm();
    }
}
