package com.privitro.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class ThreadUtils {
    private static volatile Handler mainHandler;
    private static volatile ExecutorService executor;

    public static Handler getMainHandler() {
        if (mainHandler == null)
            mainHandler = new Handler(Looper.getMainLooper());
        return mainHandler;
    }

    public static Future submitTask(Runnable runnable) {
        if (executor == null)
            executor = Executors.newSingleThreadExecutor();
        return executor.submit(runnable);
    }

    public static void runOnMainFromPool(final Runnable runnable) {
        submitTask(new Runnable() {
            @Override
            public void run() {
                ThreadUtils.runOnMain(runnable);
            }
        });
    }

    public static void runOnMain(Runnable r) {
        getMainHandler().post(r);
    }


    public static void runOnMainDelayedFromPool(final Runnable runnable, final long delay) {
        submitTask(new Runnable() {
            @Override
            public void run() {
                ThreadUtils.postDelayedOnMain(runnable, delay);
            }
        });
    }

    public static void postDelayedOnMain(Runnable runnable, long delay) {
        getMainHandler().postDelayed(runnable, delay);
    }
}
