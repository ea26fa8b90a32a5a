package com.mf.mainfunctions.modules.ads.nativead;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.vallelia.cleaner.StringDecryptor;
import com.mf.mainfunctions.R;

public class GuidePurchaseDialog extends Dialog {

    public static String guideTitle = StringDecryptor.decrypt("");

    public static String guideMessage = StringDecryptor.decrypt("");

    public static boolean guideShown = false;

    private OnConfirmListener confirmListener;

    public GuidePurchaseDialog(@NonNull Context context) {
        super(context);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_remove_ad_guide_purchase);
        findViewById(R.id.btnConfirm).setOnClickListener(v -> {
            dismiss();
            if (confirmListener != null) confirmListener.onConfirm();
        });
        findViewById(R.id.btnClose).setOnClickListener(v -> dismiss());
    }

    public void setConfirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
