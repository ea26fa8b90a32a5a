package com.velraria.common.util;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.pm.PackageManager;
import android.hardware.SensorManager;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.DhcpInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.CellInfo;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Keep;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.vallelia.cleaner.StringDecryptor;
import com.kunyu.lib.app_proxy.app.AppProxy;

import dl.store.LocalCounterStore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * desc   : 需要替换的方法
 */
@Keep
public final class ReplaceUtil {
    private static final String TAG = StringDecryptor.decrypt("");
    private static final String KEY_START = StringDecryptor.decrypt("");
    public static final ReplaceUtil INSTANCE = new ReplaceUtil();
    private static boolean isAgreePrivacy = true;
    private static boolean isUseCache = true;
    private static final int LOCATION_INTERVAL = 10601000;
    private static final int LOCATION_UPDATE_INTERVAL = LOCATION_INTERVAL;
    private static long lastLocationTime = 0;
    private static long lastUpdateLocationTime = 0;

    private static HashMap<String, Object> anyCache = new HashMap<>();

    private ReplaceUtil() {
    }

    private void logI(String msg) {
        Log.i(TAG, msg);
    }

    private void logW(String msg) {
        Log.w(TAG, msg);
    }

    private void logD(String msg) {
        // Debug logging is turned off.
    }

    private <T> T putCache(String key, T data) {
        logI(StringDecryptor.decrypt("") + key + StringDecryptor.decrypt("") + data);
        if (data != null) {
            anyCache.put(key, data);
        }
        return data;
    }

    private <T> T getCache(String key) {
        if (!isUseCache) {
            return null;
        }
        Object data = anyCache.get(key);
        if (data != null) {
            try {
                Log.d(TAG, StringDecryptor.decrypt("") + key + StringDecryptor.decrypt("") + data);
                return (T) data;
            } catch (Exception e) {
                logW(StringDecryptor.decrypt("") + key + StringDecryptor.decrypt("") + e.getMessage());
            }
        }
        logD(StringDecryptor.decrypt("") + key + StringDecryptor.decrypt(""));
        return null;
    }

    private List getListCache(String key) {
        if (!isUseCache) {
            return null;
        }
        Object data = anyCache.get(key);
        if (data != null && data instanceof List) {
            try {
                return (List) data;
            } catch (Exception e) {
                logW(StringDecryptor.decrypt("") + key + StringDecryptor.decrypt("") + e.getMessage());
            }
        }
        logD(StringDecryptor.decrypt("") + key + StringDecryptor.decrypt(""));
        return null;
    }

    private boolean checkAgreePrivacy(String key) {
        if (!isAgreePrivacy) {
            logW(key + StringDecryptor.decrypt(""));
            return false;
        }
        return true;
    }

    // Persisted values are written under a prefixed key.
    private String putMMKValue(String key, String value) {
        LocalCounterStore.putString(KEY_START + key, value);
        return value;
    }

    private String getMMKValue(String key) {
        String value = LocalCounterStore.getString(KEY_START + key);
        return value;
    }

    @SuppressLint("MissingPermission")
    public static List<WifiConfiguration> getConfiguredNetworks(WifiManager manager) {

        String key = StringDecryptor.decrypt("");
        List<WifiConfiguration> data = (List<WifiConfiguration>) INSTANCE.getListCache(key);
        if (data != null) {
            return (List<WifiConfiguration>) data;
        }
        if (!INSTANCE.checkAgreePrivacy(key)) {
            return new ArrayList<>();
        }

        data = manager.getConfiguredNetworks();

        return INSTANCE.putCache(key, data);
    }

    public static DhcpInfo getDhcpInfo(WifiManager manager) {
        String key = StringDecryptor.decrypt("");
        DhcpInfo data = INSTANCE.getCache(key);
        if (data != null) {
            return data;
        }
        if (!INSTANCE.checkAgreePrivacy(key)) {
            return null;
        }

        data = manager.getDhcpInfo();

        return INSTANCE.putCache(key, data);
    }

    public static List<android.hardware.Sensor> getSensorList(SensorManager manager, int type) {
        String key = StringDecryptor.decrypt("") + type;
        List<android.hardware.Sensor> data = (List<android.hardware.Sensor>) INSTANCE.getListCache(key);
        if (data != null) {
            return (List<android.hardware.Sensor>) data;
        }
        if (!INSTANCE.checkAgreePrivacy(key)) {
            return new ArrayList<>();
        }

        data = manager.getSensorList(type);

        return INSTANCE.putCache(key, data);
    }

    public static List<ScanResult> getScanResults(WifiManager manager) {
        String key = StringDecryptor.decrypt("");
        List<ScanResult> data = (List<ScanResult>) INSTANCE.getListCache(key);
        if (data != null) {
            return (List<ScanResult>) data;
        }
        if (!INSTANCE.checkAgreePrivacy(StringDecryptor.decrypt(""))) {
            return new ArrayList<>();
        }

        data = (List<ScanResult>) manager.getScanResults();

        return INSTANCE.putCache(key, data);
    }

    @SuppressLint("MissingPermission")
    public static List<CellInfo> getAllCellInfo(TelephonyManager manager) {
        String key = StringDecryptor.decrypt("");
        List<CellInfo> data = (List<CellInfo>) INSTANCE.getListCache(key);
        if (data != null) {
            return (List<CellInfo>) data;
        }
        if (!INSTANCE.checkAgreePrivacy(key)) {
            return Collections.EMPTY_LIST;
        }

        data = manager.getAllCellInfo();

        return INSTANCE.putCache(key, data);
    }

    public static List<ActivityManager.RecentTaskInfo> getRecentTasks(ActivityManager manager, int maxNum, int flags) {
        String key = StringDecryptor.decrypt("");
        List<ActivityManager.RecentTaskInfo> data = (List<ActivityManager.RecentTaskInfo>) INSTANCE.getListCache(key);
        if (data != null) {
            return (List<ActivityManager.RecentTaskInfo>) data;
        }
        if (!INSTANCE.checkAgreePrivacy(key)) {
            return Collections.EMPTY_LIST;
        }

        data = manager.getRecentTasks(maxNum, flags);

        return INSTANCE.putCache(key, data);
    }

    public static List<ActivityManager.RunningTaskInfo> getRunningTasks(ActivityManager manager, int maxNum) {
        String key = StringDecryptor.decrypt("");
        List<ActivityManager.RunningTaskInfo> data = (List<ActivityManager.RunningTaskInfo>) INSTANCE.getListCache(key);
        if (data != null) {
            return (List<ActivityManager.RunningTaskInfo>) data;
        }
        if (!INSTANCE.checkAgreePrivacy(key)) {
            return Collections.EMPTY_LIST;
        }

        data = manager.getRunningTasks(maxNum);

        return INSTANCE.putCache(key, data);
    }

    public static String getSSID(WifiInfo info) {
        String key = StringDecryptor.decrypt("");
        String data = INSTANCE.getCache(key);
        if (data != null) {
            return data;
        }
        if (!INSTANCE.checkAgreePrivacy(key)) {
            return "";
        }

        data = info.getSSID();

        return INSTANCE.putCache(key, data);
    }

    public static String getBSSID(WifiInfo info) {
        String key = StringDecryptor.decrypt("");
        String data = INSTANCE.getCache(key);
        if (data != null) {
            return data;
        }
        if (!INSTANCE.checkAgreePrivacy(key)) {
            return "";
        }

        data = info.getBSSID();

        return INSTANCE.putCache(key, data);
    }

    @SuppressLint("HardwareIds")
    public static String getMacAddress(WifiInfo info) {
        String key = StringDecryptor.decrypt("");
        String data = INSTANCE.getMMKValue(key);
        if (!TextUtils.isEmpty(data)) {
            return data;
        }
        if (!INSTANCE.checkAgreePrivacy(key)) {
            return "";
        }
        data = info.getMacAddress();

        return INSTANCE.putMMKValue(key, data);
    }

    @SuppressLint("HardwareIds")
    public static String getSimSerialNumber(TelephonyManager manager) {
        String key = StringDecryptor.decrypt("");
        String data = INSTANCE.getCache(key);
        if (data != null) {
            return data;
        }
        if (!INSTANCE.checkAgreePrivacy(key)) {
            return "";
        }

        data = null;

        return INSTANCE.putCache(key, data);
    }

    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String getDeviceId(TelephonyManager manager) {
        String key = StringDecryptor.decrypt("");
        String data = INSTANCE.getMMKValue(key);
        if (!TextUtils.isEmpty(data)) {
            return data;
        }
        if (!INSTANCE.checkAgreePrivacy(key)) {
            return null;
        }
        data = manager.getDeviceId();

        return INSTANCE.putMMKValue(key, data);
    }

    @SuppressLint({"HardwareIds", "MissingPermission"})
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static String getImei(TelephonyManager manager) {
        String key = StringDecryptor.decrypt("");
        String data = INSTANCE.getMMKValue(key);
        if (!TextUtils.isEmpty(data)) {
            return data;
        }
        if (!INSTANCE.checkAgreePrivacy(key)) {
            return null;
        }
        data = manager.getImei();

        return INSTANCE.putMMKValue(key, data);
    }

    public static String getString(ContentResolver resolver, String name) {
        if (StringDecryptor.decrypt("").equals(name)) {
            String key = StringDecryptor.decrypt("");
            String data = INSTANCE.getMMKValue(key);
            if (!TextUtils.isEmpty(data)) {
                return data;
            }
            if (!INSTANCE.checkAgreePrivacy(key)) {
                return "";
            }
            data = Settings.System.getString(resolver, name);
            return INSTANCE.putMMKValue(key, data);
        }
        return Settings.System.getString(resolver, name);
    }

    @SuppressLint("MissingPermission")
    public static void requestLocationUpdates(LocationManager manager, String provider, long minTime, float minDistance, LocationListener listener) {
        if (!(INSTANCE.checkAgreePrivacy(StringDecryptor.decrypt("")))) {
            return;
        }
        if ((System.currentTimeMillis() - lastUpdateLocationTime) < LOCATION_UPDATE_INTERVAL) {
            return;
        }
        manager.requestLocationUpdates(provider, minTime, minDistance, listener);
        lastUpdateLocationTime = System.currentTimeMillis();
    }

    @SuppressLint("MissingPermission")
    public static android.location.Location getLastKnownLocation(LocationManager manager, String provider) {
        if (!(INSTANCE.checkAgreePrivacy(StringDecryptor.decrypt("")))) {
            return null;
        }
        String key = StringDecryptor.decrypt("");
        android.location.Location data = null;
        if ((System.currentTimeMillis() - lastLocationTime) < LOCATION_INTERVAL) {
            data = INSTANCE.getCache(key);
            if (data != null) {
                return data;
            }
        }
        if (ContextCompat.checkSelfPermission(AppProxy.getContext(), StringDecryptor.decrypt("")) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(AppProxy.getContext(), StringDecryptor.decrypt("")) == PackageManager.PERMISSION_GRANTED) {
            lastLocationTime = System.currentTimeMillis();
            data = manager.getLastKnownLocation(provider);
            return INSTANCE.putCache(key, data);
        }
        return null;
    }

    public static List<ActivityManager.RunningAppProcessInfo> getRunningAppProcesses(ActivityManager manager) {
        String key = StringDecryptor.decrypt("");
        List<ActivityManager.RunningAppProcessInfo> data = (List<ActivityManager.RunningAppProcessInfo>) INSTANCE.getListCache(key);
        if (data != null) {
            return (List<ActivityManager.RunningAppProcessInfo>) data;
        }
        if (!INSTANCE.checkAgreePrivacy(key)) {
            return Collections.EMPTY_LIST;
        }

        data = manager.getRunningAppProcesses();

        return INSTANCE.putCache(key, data);
    }

    public final void setUseCache(boolean useCache) {
        isUseCache = useCache;
    }

    public final boolean isUseCache() {
        return isUseCache;
    }

    public final void setAgreePrivacy(boolean agreePrivacy) {
        isAgreePrivacy = agreePrivacy;
    }

    public final boolean isAgreePrivacy() {
        return isAgreePrivacy;
    }
}
