/*
 * Pairs a name with the event types it wants and the function to run; EventBus calls accepts, a
 * set membership test, to choose which subscriptions receive a published event.
 */
package events;

import java.util.Set;

import net.pelvevik.android.core.events.EventFunction;

/**
 * A named handler and the event types it wants.
 */
public final class EventSubscription {

    private final String name;
    private final Set<EventType> types;
    private final EventFunction function;

    public EventSubscription(String name, Set<EventType> types, EventFunction function) {
        this.name = name;
        this.types = types;
        this.function = function;
    }

    public String getName() { return name; }

    public boolean accepts(EventType type) { return types.contains(type); }

    public EventFunction getFunction() { return function; }
}
