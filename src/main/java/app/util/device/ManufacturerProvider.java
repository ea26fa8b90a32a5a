package app.util.device;

import android.os.Build;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ManufacturerProvider extends Lambda<String> implements Function0<String> {
    public static final ManufacturerProvider INSTANCE = new ManufacturerProvider();

    ManufacturerProvider() {
        super(0);
    }

    @Override
    public final String invoke() {
        return Build.MANUFACTURER;
    }
}
