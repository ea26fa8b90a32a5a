package app.util.device;

import android.content.pm.PackageInfo;

import dl.functions.Function0;
import dl.internal.Lambda;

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
