package app.util.device;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.vallelia.cleaner.StringDecryptor;
import com.kunyu.lib.app_proxy.app.AppProxy;
import com.kunyu.lib.app_proxy.app.ProxyContext;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PackageInfoProvider extends Lambda<PackageInfo> implements Function0<PackageInfo> {
    public static final PackageInfoProvider INSTANCE = new PackageInfoProvider();

    PackageInfoProvider() {
        super(0);
    }

    @Override
    public final PackageInfo invoke() {
        try {
            ProxyContext application = AppProxy.getProxyContext();
            Intrinsics.checkExpressionValueIsNotNull(application, StringDecryptor.decrypt(""));
            Context context = application.getApplicationContext();
            Intrinsics.checkExpressionValueIsNotNull(context, StringDecryptor.decrypt(""));
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
