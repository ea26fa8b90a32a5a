/*
 * A thin static wrapper over the default EventBus. register checks first, so registering the same
 * subscriber twice reaches EventBus only once.
 */
package dl.event;

import org.greenrobot.eventbus.EventBus;

public class EventPoster {

    public static void post(Event event) {
        EventBus.getDefault().post(event);
    }

    public static void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }
}
