package dl.message;

import java.util.LinkedList;

import dl.report.ReportMessage;

/**
 * Notices that found no free display slot wait here, oldest first, until the time tick hands them on.
 */
public class PendingMessageQueue {

    private static final PendingMessageQueue instance = new PendingMessageQueue();

    private final LinkedList<ReportMessage> messages = new LinkedList<>();

    public static PendingMessageQueue getInstance() {
        return instance;
    }

    public synchronized void add(ReportMessage message) {
        messages.add(message);
    }

    /**
     * Returns null when empty. Synchronized with add because LinkedList is not thread-safe.
     */
    public synchronized ReportMessage poll() {
        return messages.poll();
    }
}
