package app.report;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.kunyu.lib.app_proxy.app.AppProxy;

import java.util.concurrent.TimeUnit;

/**
 * State of this install that reports and scans look at.
 */
public class AppConfig {

    private static final AppConfig instance = new AppConfig();

    private boolean enabled;

    public static AppConfig getInstance() {
        return instance;
    }

    // When on, every installed app that is not a system app counts as a user app.
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * True only for a connected Wi-Fi network. Mobile data or no network gives false.
     */
    public boolean isFastNetwork() {
        ConnectivityManager cm = (ConnectivityManager) AppProxy.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm != null ? cm.getActiveNetworkInfo() : null;
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    // Installed less than a day ago.
    public boolean isNewUser() {
        Context context = AppProxy.getContext();
        try {
            long installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
            // For example, an install 23 hours ago counts as new, and one 25 hours ago does not.
            return System.currentTimeMillis() - installed < TimeUnit.DAYS.toMillis(1);
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package should always resolve. False is only the fallback.
            return false;
        }
    }
}
