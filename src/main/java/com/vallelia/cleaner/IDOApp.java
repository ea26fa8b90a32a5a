package com.vallelia.cleaner;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.b.common.bean.CleanConfig;
import com.kunyu.lib.app_proxy.app.AppProxy;
import com.tencent.bugly.beta.Beta;
import com.tencent.mmkv.MMKV;

import dl.adplan.AdPlanConfigHolder;

import dl.adreport.AppContextHolder;

public class IDOApp extends Application {

    private static IDOApp app;

    public static Context getContext() {
        return app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        AppContextHolder.appContext = this;
        AppProxy.attach(this);
        MMKV.initialize(this);
        AdPlanConfigHolder.INSTANCE.loadConfig(StringDecryptor.decrypt(""), CleanConfig.class);
        Beta.init(this);
        Beta.upgradeListener = (ret, info, isManual, isSilence) -> {
            if (info != null) {
                startActivity(new Intent(this, UpgradeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        };
    }
}
