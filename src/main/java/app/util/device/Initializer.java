package app.util.device;

public class Initializer {

    public static void init() {
    }
}
