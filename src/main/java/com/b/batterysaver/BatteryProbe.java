package com.b.batterysaver;

import android.content.Context;
import android.util.Log;

import com.vallelia.cleaner.StringDecryptor;

import java.lang.reflect.Method;

public class BatteryProbe {
    public int value;

    // Reads a double through reflection; returns -1.0 when the lookup fails.
    public static double readDoubleValue(Context context) {
        StringDecryptor.decrypt("");
        double d = -1.0D;
        Class reflectClass = null;
        Object instance = null;

        try {
            Class targetClass = Class.forName(StringDecryptor.decrypt(""));
            instance = targetClass.getConstructor(new Class[]{Context.class}).newInstance(new Object[]{context});
        } catch (Exception e) {
            Log.w(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), e);
        }

        try {
            reflectClass = Class.forName(StringDecryptor.decrypt(""));
            Method method = reflectClass.getMethod(StringDecryptor.decrypt(""), new Class[]{String.class});
            Double value = (Double) method.invoke(instance, new Object[]{StringDecryptor.decrypt("")});
            d = value.doubleValue();
        } catch (Exception e) {
            Log.w(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), e);
        }

        return d;
    }
}
