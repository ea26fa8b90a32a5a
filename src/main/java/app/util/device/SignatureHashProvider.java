package app.util.device;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.vallelia.cleaner.StringDecryptor;
import com.kunyu.lib.app_proxy.app.AppProxy;
import com.kunyu.lib.app_proxy.app.ProxyContext;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SignatureHashProvider extends Lambda<String> implements Function0<String> {
    public static final SignatureHashProvider INSTANCE = new SignatureHashProvider();

    SignatureHashProvider() {
        super(0);
    }

    @Override
    public final String invoke() {
        String hashToHex;
        try {
            ProxyContext application = AppProxy.getProxyContext();
            Intrinsics.checkExpressionValueIsNotNull(application, StringDecryptor.decrypt(""));
            Context currentContext = application.getApplicationContext();
            Intrinsics.checkExpressionValueIsNotNull(currentContext, StringDecryptor.decrypt(""));
            PackageManager packageManager = currentContext.getPackageManager();
            Application application2 = AppProxy.getApplication();
            Intrinsics.checkExpressionValueIsNotNull(application2, StringDecryptor.decrypt(""));
            Signature[] signatures = packageManager.getPackageInfo(application2.getPackageName(), 64).signatures;
            if (signatures == null || !(!(signatures.length == 0))) {
                Logger.info(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                hashToHex = "";
            } else {
                String charsString = signatures[0].toCharsString();
                Intrinsics.checkExpressionValueIsNotNull(charsString, StringDecryptor.decrypt(""));
                hashToHex = DeviceInfo.hashToHex(charsString);
            }
            return hashToHex;
        } catch (Exception e) {
            Logger.error(StringDecryptor.decrypt(""), "", e);
            return "";
        }
    }
}
