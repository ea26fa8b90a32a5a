package app.util.device;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.velraria.common.util.ReplaceUtil;
import com.vallelia.cleaner.StringDecryptor;
import com.kunyu.lib.app_proxy.app.AppProxy;
import com.kunyu.lib.app_proxy.app.ProxyContext;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import dl.prefs.Prefs;
import dl.store.LocalCounterStore;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 获取设备信息的工具类：设备标识和版本信息；
 */
public final class DeviceInfo {
    private static String cachedSecureSettingValue = null;
    private static String cachedDeviceId = null;
    public static final DeviceInfo INSTANCE = new DeviceInfo();
    private static final Lazy packageInfoLazy = LazyKt.lazy(PackageInfoProvider.INSTANCE);
    private static final Lazy versionCodeLazy = LazyKt.lazy(VersionCodeProvider.INSTANCE);
    private static final Lazy versionNameLazy = LazyKt.lazy(VersionNameProvider.INSTANCE);
    private static final Lazy signatureHashLazy;

    static {
        // These lazies are created but never read.
        LazyKt.lazy(ModelProvider.INSTANCE);
        LazyKt.lazy(ManufacturerProvider.INSTANCE);
        LazyKt.lazy(SdkIntProvider.INSTANCE);
        signatureHashLazy = LazyKt.lazy(SignatureHashProvider.INSTANCE);
    }

    private DeviceInfo() {
    }

    public final String readDeviceId() {
        Application application = AppProxy.getApplication();
        String rc = null;
        try {
            Object service = application.getSystemService(StringDecryptor.decrypt(""));
            if (service == null) {
                throw new NullPointerException(StringDecryptor.decrypt(""));
            }
            TelephonyManager tm = (TelephonyManager) service;
            if (Build.VERSION.SDK_INT < 21) {
                String deviceId = ReplaceUtil.getDeviceId(tm);
                rc = deviceId;
            } else {
                try {
                    Method method = tm.getClass().getMethod(StringDecryptor.decrypt(""));
                    Object invoke = method.invoke(tm);
                    if (invoke != null) {
                        rc = invoke.toString();
                    } else {
                        rc = null;
                    }
                } catch (Exception e) {
                }
            }
        } catch (Exception e2) {
        }
        if (rc != null) {
            return rc;
        }
        return "";
    }

    public static final PackageInfo getPackageInfo() {
        return loadPackageInfo();
    }

    @SuppressLint({"HardwareIds"})
    public static final String getDeviceId() {
        String str = cachedDeviceId;
        if (str != null) {
            return str;
        }
        String cId = Prefs.getInstance().getString(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        if (cId != null && !Intrinsics.areEqual(cId, StringDecryptor.decrypt(""))) {
            cachedDeviceId = cId;
        } else {
            cId = INSTANCE.readDeviceId();
            if (cId != null) {
                Prefs.getInstance().putString(StringDecryptor.decrypt(""), cId);
                cachedDeviceId = cId;
            }
        }
        return cId;
    }

    @SuppressLint({"HardwareIds"})
    public static final String getSecureSettingValue() {
        String str = cachedSecureSettingValue;
        if (str != null) {
            return str;
        }
        String value = Prefs.getInstance().getString(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        if (value == null || Intrinsics.areEqual(value, StringDecryptor.decrypt(""))) {
            value = "";
            try {
                ProxyContext application = AppProxy.getProxyContext();
                Intrinsics.checkExpressionValueIsNotNull(application, StringDecryptor.decrypt(""));
                Context currentContext = application.getApplicationContext();
                Intrinsics.checkExpressionValueIsNotNull(currentContext, StringDecryptor.decrypt(""));
                String string = Settings.Secure.getString(currentContext.getContentResolver(), StringDecryptor.decrypt(""));
                value = string;
            } catch (Exception e) {
            }
            str = value;
            if (str != null) {
                Prefs.getInstance().putString(StringDecryptor.decrypt(""), value);
                cachedSecureSettingValue = value;
            }
        } else {
            cachedSecureSettingValue = value;
        }
        return value != null ? value : "";
    }

    public static final String getVersionName() {
        return (String) versionNameLazy.getValue();
    }

    public static final String getStoredValue() {
        String value = LocalCounterStore.getString(StringDecryptor.decrypt(""));
        if (Intrinsics.areEqual((Object) StringDecryptor.decrypt(""), (Object) value) || value == null) {
            return "";
        }
        return value;
    }

    private static final PackageInfo loadPackageInfo() {
        return (PackageInfo) packageInfoLazy.getValue();
    }

    public static final String getSignatureHash() {
        return (String) signatureHashLazy.getValue();
    }

    public static final long getVersionCode() {
        return ((Number) versionCodeLazy.getValue()).longValue();
    }

    public static final String hashToHex(String input) {
        Intrinsics.checkParameterIsNotNull(input, StringDecryptor.decrypt(""));
        try {
            if (false) {
                throw (UnsupportedEncodingException) null;
            }
            MessageDigest messageDigest = MessageDigest.getInstance(StringDecryptor.decrypt(""));
            Charset forName = Charset.forName(StringDecryptor.decrypt(""));
            Intrinsics.checkExpressionValueIsNotNull(forName, StringDecryptor.decrypt(""));
            byte[] bytes = input.getBytes(forName);
            Intrinsics.checkExpressionValueIsNotNull(bytes, StringDecryptor.decrypt(""));
            byte[] digest = messageDigest.digest(bytes);
            Intrinsics.checkExpressionValueIsNotNull(digest, StringDecryptor.decrypt(""));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                int i = b & 255;
                if (i < 16) {
                    sb.append(StringDecryptor.decrypt(""));
                }
                sb.append(Integer.toHexString(i));
            }
            String sb2 = sb.toString();
            Intrinsics.checkExpressionValueIsNotNull(sb2, StringDecryptor.decrypt(""));
            return sb2;
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(StringDecryptor.decrypt(""), e);
        } catch (UnsupportedEncodingException e2) {
            throw new RuntimeException(StringDecryptor.decrypt(""), e2);
        }
    }
}
