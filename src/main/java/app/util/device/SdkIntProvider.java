package app.util.device;

import android.os.Build;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SdkIntProvider extends Lambda implements Function0 {
    public static final SdkIntProvider INSTANCE = new SdkIntProvider();

    SdkIntProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return getSdkInt();
    }

    public final int getSdkInt() {
        return Build.VERSION.SDK_INT;
    }
}
