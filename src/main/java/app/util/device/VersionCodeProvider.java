package app.util.device;

import android.content.pm.PackageInfo;
import android.os.Build;

import com.vallelia.cleaner.StringDecryptor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class VersionCodeProvider extends Lambda implements Function0 {
    public static final VersionCodeProvider INSTANCE = new VersionCodeProvider();

    VersionCodeProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return getVersionCode();
    }

    public final long getVersionCode() {
        if (Build.VERSION.SDK_INT >= 28) {
            PackageInfo packageInfo = DeviceInfo.getPackageInfo();
            Intrinsics.checkExpressionValueIsNotNull(packageInfo, StringDecryptor.decrypt(""));
            return packageInfo.getLongVersionCode();
        }
        return DeviceInfo.getPackageInfo().versionCode;
    }
}
