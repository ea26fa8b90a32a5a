package accessor;

import com.google.gson.JsonIOException;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

final class UnsafeAccessor extends ReflectionAccessor {

    private static Class unsafeClass;
    private final Object unsafe;
    private final Field overrideField;

    UnsafeAccessor() {
        unsafe = getUnsafe();
        overrideField = getOverrideField();
    }

    private static Object getUnsafe() {
        Object unsafe = null;
        try {
            unsafeClass = Class.forName("sun.misc.Unsafe");
            Field f = unsafeClass.getDeclaredField("theUnsafe");
            f.setAccessible(true);
            unsafe = f.get(null);
        } catch (Exception ignored) {
        }
        return unsafe;
    }

    @Override
    public void makeAccessible(AccessibleObject ao) {
        if (!setOverrideFlag(ao)) {
            try {
                ao.setAccessible(true);
            } catch (SecurityException e) {
                throw new JsonIOException("Gson couldn't modify fields for " + ao + "\nand sun" +
                        ".misc.Unsafe not found.\nEither write a custom type adapter, or make " +
                        "fields accessible, or include sun.misc.Unsafe.", e);
            }
        }
    }

    boolean setOverrideFlag(AccessibleObject ao) {
        if (unsafe == null || overrideField == null) {
            return false;
        }
        try {
            Method objectFieldOffset = unsafeClass.getMethod("objectFieldOffset", Field.class);
            long overrideOffset = (Long) objectFieldOffset.invoke(unsafe, overrideField);
            Method putBoolean = unsafeClass.getMethod(
                    "putBoolean", Object.class, long.class, boolean.class);
            putBoolean.invoke(unsafe, ao, overrideOffset, true);
            return true;
        } catch (Exception ignored) {
            return false;
        }
    }

    private static Field getOverrideField() {
        try {
            return AccessibleObject.class.getDeclaredField("override");
        } catch (NoSuchFieldException e) {
            return null;
        }
    }
}
