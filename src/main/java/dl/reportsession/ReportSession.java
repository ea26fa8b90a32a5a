package dl.reportsession;

import java.util.UUID;

/**
 * One id per app run, sent with the reports of that run.
 */
public class ReportSession {
    private static final ReportSession INSTANCE = new ReportSession();
    /**
     * The id is made once with the singleton, so it stays the same until the process ends.
     */
    private final String id = UUID.randomUUID().toString();

    public static ReportSession getInstance() {
        return INSTANCE;
    }

    public String getId() {
        return id;
    }
}
