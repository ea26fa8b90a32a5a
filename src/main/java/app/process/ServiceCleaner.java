package app.process;

import android.content.Context;
import android.os.Build;

import com.vallelia.cleaner.StringDecryptor;

import java.lang.reflect.Method;

public class ServiceCleaner {

    private static class InstanceHolder {
        private static final ServiceCleaner instance = new ServiceCleaner();
    }

    private ServiceCleaner() {
    }

    public static final ServiceCleaner getInstance() {
        return InstanceHolder.instance;
    }

    public void release(Context context) {
        ProcessTracker.getInstance().release(context);
    }

    public void killBackgroundApps(Context context) {
        Method method;
        Object obj = context.getApplicationContext().getSystemService(StringDecryptor.decrypt(""));
        if (obj != null) {
            try {
                // hidden method of the system service, looked up by reflection; its name depends on the SDK level
                Class<?> cls = Class.forName(StringDecryptor.decrypt(""));
                if (Build.VERSION.SDK_INT <= 16) {
                    method = cls.getMethod(StringDecryptor.decrypt(""));
                } else {
                    method = cls.getMethod(StringDecryptor.decrypt(""));
                }
                method.setAccessible(true);
                method.invoke(obj);
            } catch (Exception unused) {
            }
        }
    }
}
