package dl.id;

import java.util.UUID;

/**
 * An id made once a process, for ad items that the config does not name.
 */
public class IdProvider {

    private static final IdProvider instance = new IdProvider();

    /**
     * Fixed for the process lifetime. Each new process gets a new random id.
     */
    private final String id = UUID.randomUUID().toString();

    public static IdProvider getInstance() {
        return instance;
    }

    public String getId() {
        return id;
    }
}
