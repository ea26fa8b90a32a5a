package com.mf.mainfunctions.modules.feedback;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.speed.cleaner.linglong.clear.R;

import app.intent.FeedbackLauncher;

/**
 * Asks, on leaving the home screen after a function was used, for feedback; "give feedback" opens
 * the feedback page.
 */
public class FeedbackDialogActivity extends AppCompatActivity {

    /**
     * Opens the dialog over the given activity.
     */
    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, FeedbackDialogActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback_dialog);
        // Both buttons close the dialog. Only "give feedback" opens the feedback page first.
        findViewById(R.id.btn_go).setOnClickListener(v -> {
            FeedbackLauncher.openFeedback(this);
            finish();
        });
        findViewById(R.id.btn_cancel).setOnClickListener(v -> finish());
    }
}
