/*
 * Builds the settings screen once in onCreate. It shows the installed version name and opens a
 * rollback confirm dialog whose buttons only dismiss it. It offers logout and account cancelling
 * only while a login token is stored. Logout opens a dialog fragment and cancelling opens its own
 * screen. Visibility is decided when the screen is created and is not updated while it stays open.
 */
package com.vallelia.cleaner;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.cc.dialog.RollbackConfirmDialog;
import com.galretia.ui.login.CancelAccountActivity;
import com.galretia.ui.login.LogoutDialog;
import com.galretia.ui.user.UserPrefs;
import com.speed.cleaner.linglong.clear.R;

/**
 * Settings: the app's version, rolling back to the previous version, logging out and cancelling the account.
 */
public class SettingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        TextView versionName = findViewById(R.id.tv_version_name);
        try {
            // Reads versionName from the app's own package info. If the lookup fails, the label
            // keeps its layout text.
            String name = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            versionName.setText(getString(R.string.setting_version, name));
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        findViewById(R.id.rl_rollback).setOnClickListener(v -> {
            RollbackConfirmDialog dialog = new RollbackConfirmDialog(this);
            // Confirm and cancel both only dismiss the dialog; no rollback step runs from this
            // screen.
            dialog.setOnConfirmClickedListener(view -> dialog.dismiss())
                    .setOnCancelClickedListener(view -> dialog.dismiss())
                    .show();
        });
        View logout = findViewById(R.id.tv_logout);
        // Read once in onCreate, so a login or logout while the screen is open does not change
        // what shows.
        logout.setVisibility(UserPrefs.INSTANCE.hasToken() ? View.VISIBLE : View.GONE);
        // The tag names this dialog in the fragment manager.
        logout.setOnClickListener(v -> new LogoutDialog().show(getSupportFragmentManager(), "logout"));
        View cancelAccount = findViewById(R.id.tv_cancel_account);
        // Copies the logout visibility, so both entries show only together, for a logged-in user.
        cancelAccount.setVisibility(logout.getVisibility());
        cancelAccount.setOnClickListener(v -> startActivity(new Intent(this, CancelAccountActivity.class)));
    }
}
