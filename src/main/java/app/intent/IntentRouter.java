package app.intent;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.velraria.common.util.LaunchState;
import com.velraria.common.util.PackageUtils;
import com.privitro.ApkFileCleaner;
import com.vallelia.cleaner.HomeActivity;
import com.vallelia.cleaner.SplashActivity;
import com.vallelia.cleaner.StringDecryptor;
import com.kunyu.lib.app_proxy.analytics.AnalyticsRecorder;
import com.kunyu.lib.app_proxy.app.AppProxy;
import com.mf.mainfunctions.modules.antivirus.AntiVirusActivity;
import com.mf.mainfunctions.modules.battery.BatterySaverActivity;
import com.mf.mainfunctions.modules.boost.PhoneBoostActivity;
import com.mf.mainfunctions.modules.cpucooler.CpuCoolerActivity;
import com.mf.mainfunctions.modules.junkclean.JunkCleanActivity;
import com.mf.mainfunctions.modules.notifyorg.NotifyOriActivity;
import com.mf.mainfunctions.modules.weather.WeatherActivity;

import dl.adreport.AppContextHolder;
import dl.adreport.EventRecorder;
import app.dalvabex.DalvaBexManager;
import dl.appstate.AnalyticsConfig;
import dl.appstate.LaunchFlags;
import dl.launcher.ActivityLauncher;
import dl.notification.NotificationOrganizer;
import app.process.ProcessTracker;
import app.process.ServiceCleaner;
import dl.tracker.PageTracker;
import dl.stats.StatsReporter;
import dl.actions.ActionConstants;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class IntentRouter {

    private static final String packagePrefix;

    static {
        StringDecryptor.decrypt("");
        packagePrefix = AppContextHolder.appContext.getPackageName();
    }

    public static void routeIntent(Context context, String inputAction, Intent intent) {
        String statKey;
        if (TextUtils.isEmpty(inputAction)) {
            return;
        }
        LaunchFlags.routed = true;
        PageTracker.trackPage(StringDecryptor.decrypt(""));
        String eventExtra = intent.getStringExtra(StringDecryptor.decrypt(""));
        int extraId = intent.getIntExtra(StringDecryptor.decrypt(""), -1);
        if (extraId != -1) {
            ProcessTracker.timestamps.put(extraId, System.currentTimeMillis());
        }
        AnalyticsConfig.currentEntry = StringDecryptor.decrypt("");
        Intent launchIntent = new Intent();
        boolean needsCleanup = true;
        launchIntent.putExtra(StringDecryptor.decrypt(""), true);

        if (LaunchState.isSplashNeeded() && !TextUtils.equals(inputAction, packagePrefix + StringDecryptor.decrypt("") + StringDecryptor.decrypt(""))) {
            Intent splashIntent = new Intent(context, SplashActivity.class);
            splashIntent.addFlags(0x10000000);
            context.startActivity(splashIntent);
            return;
        }

        if (TextUtils.equals(inputAction, packagePrefix + StringDecryptor.decrypt("") + StringDecryptor.decrypt(""))) {
            openHome();
            String extraTag = intent.getStringExtra(StringDecryptor.decrypt(""));
            if (StringDecryptor.decrypt("").equals(extraTag)) {
                StatsReporter.report(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            }
            Intent weatherIntent = new Intent(context, WeatherActivity.class);
            weatherIntent.addFlags(0x10000000);
            String extraData = intent.getStringExtra(StringDecryptor.decrypt(""));
            if (!TextUtils.isEmpty(extraData)) {
                weatherIntent.putExtra(StringDecryptor.decrypt(""), extraData);
            }
            context.startActivity(weatherIntent);
            statKey = null;
        } else if (TextUtils.equals(inputAction, packagePrefix + StringDecryptor.decrypt("") + StringDecryptor.decrypt(""))) {
            statKey = null;
            if (StringDecryptor.decrypt("").equals(intent.getStringExtra(StringDecryptor.decrypt("")))) {
                String extraData = intent.getStringExtra(StringDecryptor.decrypt(""));
                EventRecorder.recordEventParams(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + extraData);
            } else {
                EventRecorder.recordEventParams(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            }
            Intent homeIntent = new Intent(context, HomeActivity.class);
            homeIntent.addFlags(0x10000000);
            context.startActivity(homeIntent);
        }  else if (TextUtils.equals(inputAction, packagePrefix + StringDecryptor.decrypt("") + StringDecryptor.decrypt(""))) {
            statKey = StringDecryptor.decrypt("");
            openHome();
            Map<String, String> eventParams = new HashMap<>();
            eventParams.put(StringDecryptor.decrypt(""), eventExtra);
            eventParams.put(StringDecryptor.decrypt(""), statKey);
            AnalyticsRecorder.getInstance().recordEvent(StringDecryptor.decrypt(""), eventParams);
            ActivityLauncher.start(BatterySaverActivity.class, context, launchIntent);
        } else if (TextUtils.equals(inputAction, packagePrefix + StringDecryptor.decrypt("") + StringDecryptor.decrypt(""))) {
            openHome();
            statKey = StringDecryptor.decrypt("");
            Map<String, String> eventParams = new HashMap<>();
            eventParams.put(StringDecryptor.decrypt(""), eventExtra);
            eventParams.put(StringDecryptor.decrypt(""), statKey);
            AnalyticsRecorder.getInstance().recordEvent(StringDecryptor.decrypt(""), eventParams);
            ActivityLauncher.start(PhoneBoostActivity.class, context, launchIntent);
        } else if (TextUtils.equals(inputAction, packagePrefix + StringDecryptor.decrypt("") + StringDecryptor.decrypt(""))) {
            statKey = StringDecryptor.decrypt("");
            openHome();
            PageTracker.trackPage(StringDecryptor.decrypt(""));
            Map<String, String> eventParams = new HashMap<>();
            eventParams.put(StringDecryptor.decrypt(""), eventExtra);
            eventParams.put(StringDecryptor.decrypt(""), statKey);
            AnalyticsRecorder.getInstance().recordEvent(StringDecryptor.decrypt(""), eventParams);
            ActivityLauncher.start(JunkCleanActivity.class, context, launchIntent);
        } else if (TextUtils.equals(inputAction, packagePrefix + StringDecryptor.decrypt("") + StringDecryptor.decrypt(""))) {
            statKey = StringDecryptor.decrypt("");
            openHome();
            Map<String, String> eventParams = new HashMap<>();
            eventParams.put(StringDecryptor.decrypt(""), eventExtra);
            eventParams.put(StringDecryptor.decrypt(""), statKey);
            AnalyticsRecorder.getInstance().recordEvent(StringDecryptor.decrypt(""), eventParams);
            ActivityLauncher.start(CpuCoolerActivity.class, context, launchIntent);
        } else if (TextUtils.equals(inputAction, packagePrefix + StringDecryptor.decrypt("") + StringDecryptor.decrypt(""))) {
            statKey = StringDecryptor.decrypt("");
            openHome();
            Map<String, String> eventParams = new HashMap<>();
            eventParams.put(StringDecryptor.decrypt(""), eventExtra);
            eventParams.put(StringDecryptor.decrypt(""), statKey);
            AnalyticsRecorder.getInstance().recordEvent(StringDecryptor.decrypt(""), eventParams);
            ActivityLauncher.start(AntiVirusActivity.class, context, launchIntent);
        } else if (TextUtils.equals(inputAction, packagePrefix + StringDecryptor.decrypt("") + StringDecryptor.decrypt(""))) {
            statKey = StringDecryptor.decrypt("");
            openHome();
            Map<String, String> eventParams = new HashMap<>();
            eventParams.put(StringDecryptor.decrypt(""), eventExtra);
            eventParams.put(StringDecryptor.decrypt(""), statKey);
            AnalyticsRecorder.getInstance().recordEvent(StringDecryptor.decrypt(""), eventParams);
            launchIntent.putExtra(StringDecryptor.decrypt(""), 4);
            launchIntent.putExtra(StringDecryptor.decrypt(""), true);
            ActivityLauncher.start(JunkCleanActivity.class, context, launchIntent);
        } else if (TextUtils.equals(inputAction, packagePrefix + StringDecryptor.decrypt("") + StringDecryptor.decrypt(""))) {
            statKey = null;
            NotificationOrganizer.onEnter();
            openHome();
            launchIntent.setClass(context, NotifyOriActivity.class);
            launchIntent.addFlags(0x10000000);
            launchIntent.putExtra(StringDecryptor.decrypt(""), true);
            context.startActivity(launchIntent);
        } else if (TextUtils.equals(inputAction, packagePrefix + StringDecryptor.decrypt("") + ActionConstants.ACTION_SUFFIX)) {
            statKey = null;
            ApkFileCleaner.ApkFileInfo apkFile = (ApkFileCleaner.ApkFileInfo) intent.getSerializableExtra(StringDecryptor.decrypt(""));
             if (null != apkFile) {
                if (PackageUtils.isInstalled(apkFile.getPackageName())) {
                    Intent pkgLaunchIntent = context.getPackageManager().getLaunchIntentForPackage(apkFile.getPackageName());
                    if (pkgLaunchIntent != null) {
                        context.startActivity(pkgLaunchIntent);
                    }
                } else {
                    PackageUtils.installApk(context, new File(apkFile.getPath()));
                }
                new DalvaBexManager(null).addApkToList(apkFile);
             }
             EventRecorder.recordEvent(StringDecryptor.decrypt(""));
        } else if (TextUtils.equals(inputAction, packagePrefix + StringDecryptor.decrypt("") + StringDecryptor.decrypt(""))) {
            statKey = null;
            ProcessTracker.getInstance().reset();
            needsCleanup = false;
        } else {
            statKey = null;
        }
        String extraParam = null;
        StatsReporter.report(statKey, extraParam, StringDecryptor.decrypt(""));

        if (needsCleanup) {
            ServiceCleaner.getInstance().killBackgroundApps(context);
        }

    }

    public static void openHome() {
        AnalyticsConfig.homeLaunched = true;
        Intent homeIntent = new Intent(AppProxy.getContext(), HomeActivity.class);
        homeIntent.setFlags(0x10020000);
        AppProxy.getContext().startActivity(homeIntent);
    }
}
