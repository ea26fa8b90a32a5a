package dl.queue;

import java.util.LinkedList;
import java.util.List;

/**
 * The guides waiting to be offered, first come first out.
 */
public class NotificationQueue<T> {

    private final LinkedList<T> items;

    public NotificationQueue(List<T> items) {
        // Copies the list, so later changes to the caller's list do not reach the queue.
        this.items = new LinkedList<>(items);
    }

    public int size() {
        return items.size();
    }

    public T next() {
        // poll returns null once the queue is empty instead of throwing.
        return items.poll();
    }
}
