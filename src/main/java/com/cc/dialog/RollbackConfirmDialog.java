package com.cc.dialog;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.kunyu.lib.app_proxy.app.AppProxy;
import com.speed.cleaner.linglong.clear.R;
import com.wx.widget.dialog.BaseBottomSheetDialog;

public final class RollbackConfirmDialog extends BaseBottomSheetDialog {

    private View.OnClickListener onConfirmListener;
    private View.OnClickListener onCancelListener;

    public RollbackConfirmDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_rollback_confirm;
    }

    @Override
    protected void initView() {
        String desc = StringUtils.getString(R.string.rollback_desc);
        int keyEnd = Math.min(95, desc.length());
        int keyStart = Math.min(89, keyEnd);
        TextView txtRollbackDesc = findViewById(com.vallelia.cleaner.R.id.txt_rollback_desc);

        SpannableString spannableString = new SpannableString(desc);
        spannableString.setSpan(
                new ForegroundColorSpan(ContextCompat.getColor(AppProxy.getContext(), R.color.colorPrimary)),
                keyStart,
                keyEnd,
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        txtRollbackDesc.setText(spannableString);

        Button btnOk = findViewById(com.vallelia.cleaner.R.id.btn_confirm);
        btnOk.setOnClickListener(onConfirmListener);
        Button btnCancel = findViewById(com.vallelia.cleaner.R.id.btn_cancel);
        btnCancel.setOnClickListener(onCancelListener);

    }

    public final RollbackConfirmDialog setOnConfirmClickedListener(View.OnClickListener listener) {
        onConfirmListener = listener;
        return this;
    }

    public final RollbackConfirmDialog setOnCancelClickedListener(View.OnClickListener listener) {
        onCancelListener = listener;
        return this;
    }

}
