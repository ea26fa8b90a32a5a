package accessor;

import java.lang.reflect.AccessibleObject;

final class DirectAccessor extends ReflectionAccessor {
    @Override public void makeAccessible(AccessibleObject ao) {
        ao.setAccessible(true);
    }
}
