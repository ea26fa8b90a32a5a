/*
 * Sets up the process-wide services on start: it keeps a static application reference and fills
 * the ad layer's context holder. It then attaches the proxy, initializes MMKV, loads the ad plan
 * config, points crash reports at a server and hooks the upgrade check. The heavier start-up work
 * in runStartup runs here only after privacy consent; otherwise it waits to be called later.
 */
package com.vallelia.cleaner;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.b.common.bean.CleanConfig;
import com.kunyu.lib.app_proxy.app.AppProxy;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mmkv.MMKV;
import com.vallelia.cleaner.service.StartupManager;
import com.velraria.common.util.PrivacyUtil;

import dl.adplan.AdPlanConfigHolder;

import dl.adreport.AppContextHolder;

public class IDOApp extends Application {

    /**
     * Set in onCreate, so getContext returns null before that.
     */
    private static IDOApp app;

    public static Context getContext() {
        return app;
    }

    /** The start-up work, once the user has agreed to the privacy terms. */
    public static void runStartup() {
        StartupManager manager = StartupManager.getInstance();
        manager.requestFullInit();
        manager.requestConfigLoad();
        manager.requestBackgroundInit();
        manager.requestInitAds();
        manager.requestPushInit();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        AppContextHolder.appContext = this;
        AppProxy.attach(this);
        // MMKV must be initialized before any store is opened, so it comes before the config load
        // and the privacy check.
        MMKV.initialize(this);
        AdPlanConfigHolder.INSTANCE.loadConfig(StringDecryptor.decrypt(""), CleanConfig.class);
        // crash reports go to the server a setting names, or to the default server otherwise
        String crashServerUrl = System.getProperty("bugly.serverUrl");
        if (crashServerUrl != null) {
            CrashReport.setServerUrl(crashServerUrl);
        }
        Beta.init(this);
        // Opens UpgradeActivity only when upgrade info is given. FLAG_ACTIVITY_NEW_TASK is needed
        // because the start comes from the Application, not an Activity.
        Beta.upgradeListener = (ret, info, isManual, isSilence) -> {
            if (info != null) {
                startActivity(new Intent(this, UpgradeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        };
        // Before consent none of the start-up requests run; runStartup is public and static so the
        // consent flow can call it afterwards.
        if (PrivacyUtil.isAgreed()) {
            runStartup();
        }
    }
}
