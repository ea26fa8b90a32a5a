/*
 * Shows the account-cancellation screen with a white toolbar whose back arrow calls
 * `onBackPressed`. Its button opens `CancelAccountDialog` only when the agreement checkbox is
 * ticked. If the box is not ticked, a toast asks the user to read and agree first.
 */
package com.galretia.ui.login;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.blankj.utilcode.util.ToastUtils;
import com.galretia.R;

public final class CancelAccountActivity extends AppCompatActivity {

    /**
     * Holds no members; the private constructor makes this field its only instance.
     */
    public static final CancelAccountCompanion Companion = new CancelAccountCompanion();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dl.statusbar.StatusBarHelper.setStatusBarColor(this, 0, 0);
        dl.statusbar.StatusBarHelper.enableFullScreen(this);

        setContentView(R.layout.userpay_activity_cancel_account);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        toolbar.setTitle("账号注销");
        toolbar.setTitleTextColor(Color.WHITE);

        // The layout may supply no navigation icon, so it is tinted only when present.
        Drawable navigationIcon = toolbar.getNavigationIcon();
        if (navigationIcon != null) {
            navigationIcon.setTint(Color.WHITE);
        }

        Button cancelAccountBtn = findViewById(R.id.cancelAccountBtn);
        cancelAccountBtn.setOnClickListener((view -> {
            // Looked up on each click, so the checkbox state is read at the moment of the press.
            CheckBox cancelAccountAgreeCkb = findViewById(R.id.cancelAccountAgreeCkb);
            if (!cancelAccountAgreeCkb.isChecked()) {
                // An empty argument array, so the message is shown without any formatting.
                ToastUtils.showShort("请先阅读以上内容并同意", new Object[0]);
                return;
            }
            // The "cancelAccount" tag lets the fragment manager find this dialog later.
            new CancelAccountDialog().show(getSupportFragmentManager(), "cancelAccount");
        }));
    }

    static public final class CancelAccountCompanion {
        private CancelAccountCompanion() {
        }
    }
}
