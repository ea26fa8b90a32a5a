package dl.security;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.virusengine.VirusEngine;

import java.io.File;

/**
 * Hands an installed app's package file to the virus engine.
 */
public class VirusScanner {

    private static VirusEngine engine;

    public static synchronized void init(Context context) {
        if (engine == null) {
            engine = new VirusEngine();
        }
    }

    /**
     * True when the engine finds a threat in the package's file.
     */
    public static boolean scan(Context context, String packageName) {
        // The engine is created on first use, so scan() works without an earlier init().
        init(context);
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(packageName, 0);
            // A package with no source path counts as no threat.
            return info.sourceDir != null && engine.scan(new File(info.sourceDir));
        } catch (PackageManager.NameNotFoundException e) {
            // An app that is not installed is reported as no threat rather than as an error.
            return false;
        }
    }
}
