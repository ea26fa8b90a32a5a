package app.util.device;

import android.content.pm.PackageInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class VersionNameProvider extends Lambda<String> implements Function0<String> {
    public static final VersionNameProvider INSTANCE = new VersionNameProvider();

    VersionNameProvider() {
        super(0);
    }

    @Override
    public final String invoke() {
        PackageInfo packageInfo = DeviceInfo.getPackageInfo();
        return packageInfo.versionName;
    }
}
