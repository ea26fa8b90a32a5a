package com.mf.mainfunctions.modules.wxjunkclean;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import com.vallelia.cleaner.StringDecryptor;
import com.mf.mainfunctions.R;
import com.wx.widget.dialog.BaseDialog;

public class WxJunkPicTipsDialog extends BaseDialog{

    private AppCompatButton confirmButton;
    private AppCompatButton cancelButton;
    private CountDownTimer countDownTimer;

    public WxJunkPicTipsDialog(@NonNull Activity context) {
        super(context);
        initViews();
    }

    public void setCancelListener(View.OnClickListener listener) {
        cancelButton.setOnClickListener(listener);
    }

    public void setConfirmListener(View.OnClickListener listener) {
        confirmButton.setOnClickListener(listener);
    }

    private View inflateContentView() {
        if (contentView == null) {
            contentView = LayoutInflater.from(context).inflate(R.layout.wx_junk_pic_tips_dialog, null);
        }
        return contentView;
    }

    private void initViews() {
        View contentView = inflateContentView();
        setupWindow(contentView);
        setCanceledOnTouchOutside(false);
        // 监听返回键
        this.setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) { // 监听返回键
                    return true;
                }
                return false;
            }
        });
        confirmButton = contentView.findViewById(R.id.wx_junk_btn_confirm);
        cancelButton = contentView.findViewById(R.id.wx_junk_btn_cancel);
        startCountDown();
    }

    protected void setupWindow(View contentView) {
        addContentView(contentView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = this.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
    }

    private void startCountDown() {
        countDownTimer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                confirmButton.setText(context.getString(R.string.wx_pics_delete_count_down, String.valueOf(millisUntilFinished / 1000)));
            }

            @Override
            public void onFinish() {
                confirmButton.setText(StringDecryptor.decrypt(""));
                confirmButton.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.wx_junk_pics_btn_confirm_bg));
                cancel();
            }
        };

        countDownTimer.start();
    }
}
