/*
 * Shows a screen with one button that asks for every permission in PermissionChecker.STARTUP_PERMS
 * under request code 111, and closes once the system returns the answer to that request, whatever
 * the user chose.
 */
package com.mf.mainfunctions.permissions;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.speed.cleaner.linglong.clear.R;

import dl.permission.PermissionChecker;

/**
 * Asks for all the start-up permissions with one tap, then closes.
 */
public class OneKeyPermsActivity extends AppCompatActivity {
    private static final int REQUEST_PERMS = 111;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_one_key_perms);
        findViewById(R.id.btn_go).setOnClickListener(v ->
                PermissionChecker.requestPermission(this, REQUEST_PERMS, PermissionChecker.STARTUP_PERMS));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the reply to this screen's own request closes it; the grant results are not
        // examined, so a denial also finishes the screen.
        if (requestCode == REQUEST_PERMS) {
            finish();
        }
    }
}
