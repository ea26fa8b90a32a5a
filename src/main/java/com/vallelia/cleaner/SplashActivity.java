package com.vallelia.cleaner;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.privitro.sdk.DoAdCreateListenerAdapter;
import com.privitro.sdk.IDoSplashAd;
import com.privitro.sdk.PriviTroSdk;
import com.cc.dialog.WelcomeDialog;
import com.velraria.common.util.PrivacyUtil;

/**
 * The launcher. On the first run it hosts the consent dialog; afterwards it requests the splash ad into
 * splash_container with its skip view, shows it when it is ready and goes on when it closes, fails or is skipped. It goes on to the home screen, telling it
 * that it comes from a cold splash.
 */
public class SplashActivity extends AppCompatActivity {

    private ViewGroup splashContainer;
    private TextView skipView;
    /**
     * goOn can be reached from a failed create, a failure, a close or a failed show. This flag
     * makes home start once.
     */
    private boolean goneOn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        splashContainer = findViewById(R.id.splash_container);
        skipView = findViewById(R.id.skip_view);
        if (!PrivacyUtil.isAgreed()) {
            // First run: the consent dialog goes on to the home screen or closes the app.
            WelcomeDialog welcomeDialog = new WelcomeDialog(this);
            // Any dismiss finishes the splash screen.
            welcomeDialog.setOnDismissListener(dialog -> finish());
            welcomeDialog.show();
            return;
        }
        // The SDK starts only after consent, never on the first-run path above.
        PriviTroSdk.initSdk(getApplication(), getString(R.string.app_name), false);
        PriviTroSdk.loadSplash(this, splashContainer, skipView, new DoAdCreateListenerAdapter<IDoSplashAd>() {
            @Override
            public void onAdCreateSucc(IDoSplashAd ad) {
                // When the activity is finishing or show fails, the splash goes on at once instead
                // of waiting for a close.
                if (isFinishing() || !ad.show(SplashActivity.this, splashContainer, skipView)) {
                    goOn();
                }
            }

            @Override
            public void onAdCreateFailed(int code, Object msg) {
                goOn();
            }

            @Override
            public void onAdFailed(int code, Object msg) {
                goOn();
            }

            @Override
            public void onAdClosed() {
                goOn();
            }
        });
    }

    // Leaves the splash screen.
    private void goOn() {
        if (goneOn) {
            return;
        }
        goneOn = true;
        // The true extra marks a cold splash. Its key must match the one the home screen reads.
        startActivity(new Intent(this, HomeActivity.class).putExtra(StringDecryptor.decrypt(""), true));
        finish();
    }
}
