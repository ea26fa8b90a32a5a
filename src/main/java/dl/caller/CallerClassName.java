/*
 * Walks the current stack from the innermost frame outward and returns the first class that is
 * neither this one nor under app.util.device., else null.
 */
package dl.caller;

/**
 * Names the class that called the logger.
 */
public class CallerClassName {

    public static String getCallerClassName() {
        StackTraceElement[] trace = new Throwable().getStackTrace();
        for (StackTraceElement element : trace) {
            String name = element.getClassName();
            if (!name.equals(CallerClassName.class.getName()) && !name.startsWith("app.util.device.")) {
                return name;
            }
        }
        return null;
    }
}
