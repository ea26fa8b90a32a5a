package accessor;

import com.google.gson.internal.JavaVersion;

import java.lang.reflect.AccessibleObject;

public abstract class ReflectionAccessor {

  private static final ReflectionAccessor INSTANCE =
      JavaVersion.getMajorJavaVersion() < 9 ? new DirectAccessor() : new UnsafeAccessor();

  public static ReflectionAccessor getInstance() {
    return INSTANCE;
  }

  /**
   * Does the same thing as {@link java.lang.reflect.AccessibleObject#setAccessible} except try to
   * continue even where there's a security manager.
   *
   * @throws com.google.gson.JsonIOException if
   *     setting this field cannot be made accessible.
   */
  public abstract void makeAccessible(AccessibleObject ao);
}
