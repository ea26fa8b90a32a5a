package com.vallelia.cleaner;

import android.app.Application;
import android.content.Context;

import com.kunyu.lib.app_proxy.app.AppProxy;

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
    }
}
