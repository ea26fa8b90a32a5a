/*
 * Opens two entries in a screen: each one opens WebActivity on a URL that is read from
 * UserPayConfig when tapped.
 */
package com.vallelia.cleaner;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.galretia.UserPayConfig;
import com.speed.cleaner.linglong.clear.R;

/**
 * Customer service: the VIP feedback and refund pages.
 */
public class CustomServiceActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_service);
        // The URL is read at tap time, so a config change made after the screen opened is still
        // seen.
        findViewById(R.id.tvFeedback).setOnClickListener(v -> openWeb(UserPayConfig.instance.getVipFeedbackUrl()));
        findViewById(R.id.tvRefund).setOnClickListener(v -> openWeb(UserPayConfig.instance.getVipRefundUrl()));
    }

    private void openWeb(String url) {
        Intent intent = new Intent(this, WebActivity.class);
        // The extra's key goes through StringDecryptor.decrypt, which returns its argument as is,
        // and the receiving screen must read the same key.
        intent.putExtra(StringDecryptor.decrypt(""), url);
        startActivity(intent);
    }
}
