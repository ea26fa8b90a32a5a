package dl.event;

/**
 * A message posted on the app's event bus: a code, an optional payload and the package it concerns.
 */
public class Event<T> {

    private final int code;
    private T data;
    /**
     * Stays null unless set after construction, because no constructor takes it.
     */
    private String packageName;

    public Event(int code) {
        this.code = code;
    }

    /**
     * data stays null when the one-argument constructor is used. code never changes.
     */
    public Event(int code, T data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
