/*
 * Checks for the storage permission without showing a screen of its own. When the permission is
 * already held it finishes at once with RESULT_GRANTED; otherwise it asks the system and finishes
 * with RESULT_GRANTED or RESULT_CANCELED after the answer.
 */
package com.mf.mainfunctions.permissions;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import dl.permission.PermissionChecker;

/**
 * Asks for the storage permission; answers 7202 when it is granted.
 */
public class PermissionActivity extends AppCompatActivity {
    public static final int RESULT_GRANTED = 7202;
    private static final int REQUEST_STORAGE = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (PermissionChecker.isGranted(this, PermissionChecker.STORAGE_PERM)) {
            setResult(RESULT_GRANTED);
            finish();
        } else {
            ActivityCompat.requestPermissions(this, PermissionChecker.STORAGE_PERM, REQUEST_STORAGE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The result is read again from the permission state, not from grantResults, so the
        // request code and a partial answer do not matter; only whether STORAGE_PERM is now
        // granted counts.
        setResult(PermissionChecker.isGranted(this, PermissionChecker.STORAGE_PERM) ? RESULT_GRANTED : RESULT_CANCELED);
        finish();
    }
}
