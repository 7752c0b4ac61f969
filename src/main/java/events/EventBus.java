package events;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands each published event to the subscriptions that want its type, on the publishing thread.
 * After stop() nothing more is delivered.
 */
public final class EventBus {

    private final List<EventSubscription> subscriptions = new CopyOnWriteArrayList<>();
    private volatile boolean stopped;

    public void subscribe(EventSubscription subscription) {
        if (stopped) return;
        subscriptions.add(subscription);
    }

    public void publish(EventType type) {
        if (stopped) return;
        for (EventSubscription subscription : subscriptions) {
            if (subscription.accepts(type)) {
                subscription.getFunction().run(type);
            }
        }
    }

    public void stop() {
        stopped = true;
        subscriptions.clear();
    }

    /** Stand-in for a decoder of hidden strings (see stubs/hidden-strings): returns its argument unchanged. */
    public static String decodeString(Object text) {
        return (String) text;
    }
}
