/*
 * Groups the permission arrays the app asks for and wraps the AndroidX calls that check and
 * request them. isGranted holds only when every listed permission is granted. hasSpecialAccess
 * asks AppOpsManager whether usage-stats access is allowed for this app's uid and package. The
 * request methods pass the array and the code to ActivityCompat, and the answer arrives in the
 * activity's permission result callback.
 */
package dl.permission;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * The runtime permissions the cleaner asks for, and the usage-access check.
 */
public class PermissionChecker {

    public static final String[] STORAGE_PERM = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static final String[] PHONE_PERM = {Manifest.permission.READ_PHONE_STATE};
    public static final String[] EXTRA_PERM = {Manifest.permission.ACCESS_COARSE_LOCATION};
    /**
     * Storage and phone state go in one request; location is not part of it.
     */
    public static final String[] STARTUP_PERMS = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};

    /**
     * Stops at the first permission that is not granted; an empty array returns true.
     */
    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    // Usage access, which the boost and app pages need to see other apps.
    public static boolean hasSpecialAccess(Context context) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        // Only MODE_ALLOWED counts, so the default and ignored modes both read as no access.
        return appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
    }

    public static void requestPermission(Activity activity, int requestCode, String[] permissions) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    public static void requestPermissionWithTip(Activity activity, String tip, int requestCode, String[] permissions) {
        Toast.makeText(activity, tip, Toast.LENGTH_SHORT).show();
        requestPermission(activity, requestCode, permissions);
    }
}
