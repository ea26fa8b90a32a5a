package app.update;

import android.content.Context;
import android.os.Environment;

import com.kunyu.lib.app_proxy.app.AppProxy;
import com.velraria.common.util.PackageUtils;

import java.io.File;

/**
 * Installs the app's new version once its APK has been downloaded (into the app's download folder,
 * named after the package).
 */
public class ApkUpdater {

    private static final ApkUpdater instance = new ApkUpdater();

    public static ApkUpdater getInstance() {
        return instance;
    }

    public void updateAndInstall() {
        Context context = AppProxy.getContext();
        // The file is named after the package plus ".apk", inside the app's external Downloads
        // folder.
        File apk = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), context.getPackageName() + ".apk");
        // Nothing happens when no downloaded APK is present.
        if (apk.exists()) {
            PackageUtils.installApk(context, apk);
        }
    }
}
