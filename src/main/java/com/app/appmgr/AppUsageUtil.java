package com.app.appmgr;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.annotation.NonNull;

import com.vallelia.cleaner.StringDecryptor;

import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * 应用使用情况工具类
 */
public class AppUsageUtil {

    private static final String fallbackPackage;

    static {
        StringDecryptor.decrypt("");
        fallbackPackage = StringDecryptor.decrypt("");
    }

    /**
     * 检查是否有使用统计权限
     */
    public static boolean hasUsageStatsPermission(Context context) {
        boolean hasPermission = false;
        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), 0);
            AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(
                    StringDecryptor.decrypt(""));
            int mode = appOpsManager.checkOp(StringDecryptor.decrypt(""),
                    applicationInfo.uid, context.getPackageName());
            hasPermission = (mode == 0);
        } catch (PackageManager.NameNotFoundException | NoClassDefFoundError | NoSuchMethodError | RuntimeException ignored) {
        }
        return hasPermission;
    }

    /**
     * 获取前台应用包名
     */
    public static String getForegroundPackage(@NonNull Context context) {
        UsageStatsManager usageStatsManager = (UsageStatsManager) context.getSystemService(
                StringDecryptor.decrypt(""));
        if (usageStatsManager == null) {
            return fallbackPackage;
        }
        String foregroundApp = fallbackPackage;
        long currentTime = System.currentTimeMillis();
        long lastMinute = currentTime - 60000;
        try {
            final List<UsageStats> usageStatsList = usageStatsManager.queryUsageStats(
                    UsageStatsManager.INTERVAL_BEST, lastMinute, currentTime);
            if (usageStatsList != null) {
                final SortedMap<Long, UsageStats> sortedMap = new TreeMap<Long, UsageStats>();
                for (UsageStats usageStats : usageStatsList) {
                    sortedMap.put(usageStats.getLastTimeUsed(), usageStats);
                }
                if (sortedMap.size() != 0) {
                    foregroundApp = sortedMap.get(sortedMap.lastKey()).getPackageName();
                }
            }
        } catch (Exception ignored) {
        }
        return foregroundApp;
    }

    /**
     * 打开使用统计设置页面
     */
    public static void openUsageAccessSettings(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(StringDecryptor.decrypt(""));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            Log.w(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), e);
        }
    }

    /**
     * 打开使用统计设置页面（带返回结果）
     */
    public static void openUsageAccessSettingsForResult(Activity activity, int requestCode) {
        Intent intent = new Intent(StringDecryptor.decrypt(""));
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            Log.w(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), e);
        }
    }
}
