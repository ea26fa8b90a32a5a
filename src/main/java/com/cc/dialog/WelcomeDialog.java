package com.cc.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.velraria.common.util.PrivacyUtil;
import com.vallelia.cleaner.HomeActivity;
import com.vallelia.cleaner.IDOApp;
import com.vallelia.cleaner.StringDecryptor;
import com.vallelia.cleaner.WebActivity;
import com.kunyu.lib.app_proxy.app.AppProxy;
import com.speed.cleaner.linglong.clear.R;

import dl.adreport.EventRecorder;

public class WelcomeDialog extends Dialog implements View.OnClickListener {
    private Activity activity;
    private TextView disagreeButton, descText, permsText;
    private Button doubleAgreeButton, singleAgreeButton;
    private LinearLayout buttonWrapper;

    public WelcomeDialog(@NonNull Activity activity) {
        super(activity, R.style.CustomDialog);
        this.activity = activity;
    }

    private SpannableString buildWelcomeText() {
        int nameLen = AppProxy.getContext().getString(com.kj.R.string.app_name).length();
        int[] userAgreeIdx = {16 + nameLen, 20 + nameLen};
        int[] privacyIdx = {21 + nameLen, 25 + nameLen};

        SpannableString res = new SpannableString(activity.getString(R.string.welcome_desc));

        UnderlineSpan underScoreSpan = new UnderlineSpan();
        res.setSpan(underScoreSpan, userAgreeIdx[0], userAgreeIdx[1], Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        res.setSpan(underScoreSpan, privacyIdx[0], privacyIdx[1], Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        res.setSpan(new ClickableSpan() {
            @Override public void onClick(@NonNull View widget) {
                Intent intent = new Intent(getContext(), WebActivity.class);
                intent.putExtra(StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt(""));
                getContext().startActivity(intent);
            }

            @Override public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
            }
        }, userAgreeIdx[0], userAgreeIdx[1], Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        res.setSpan(new ClickableSpan() {
            @Override public void onClick(@NonNull View widget) {
                Intent intent = new Intent(getContext(), WebActivity.class);
                intent.putExtra(StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt(""));
                getContext().startActivity(intent);
            }
        }, privacyIdx[0], privacyIdx[1], Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.main_blue));
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.main_blue));

        res.setSpan(colorSpan1, userAgreeIdx[0], userAgreeIdx[1], Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        res.setSpan(colorSpan2, privacyIdx[0], privacyIdx[1], Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        return res;
    }

    private void initViews() {
        buttonWrapper = findViewById(R.id.ll_btn_wrapper);
        disagreeButton = findViewById(R.id.btn_disagree);
        doubleAgreeButton = findViewById(R.id.btn_double_agree);
        singleAgreeButton = findViewById(R.id.btn_single_agree);
        descText = findViewById(R.id.tv_desc);
        permsText = findViewById(R.id.tv_perms);
    }

    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_disagree:
                EventRecorder.recordEventParams(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                activity.finish();
                break;
            case R.id.btn_double_agree:
            case R.id.btn_single_agree:
                EventRecorder.recordEventParams(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                PrivacyUtil.markAgreed();
                IDOApp.runStartup();
                WelcomeDialog.this.dismiss();
                activity.startActivity(new Intent(activity, HomeActivity.class));
                break;
        }
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_welcome);
        initViews();
        buttonWrapper.setVisibility(View.VISIBLE);
        singleAgreeButton.setVisibility(View.GONE);
        disagreeButton.setOnClickListener(this);
        doubleAgreeButton.setOnClickListener(this);
        singleAgreeButton.setOnClickListener(this);
        permsText.setText(Html.fromHtml(activity.getString(R.string.welcome_perms)));
        descText.setText(buildWelcomeText());
        descText.setMovementMethod(LinkMovementMethod.getInstance());
        descText.setHighlightColor(Color.TRANSPARENT);
        setCancelable(false);
    }
}
