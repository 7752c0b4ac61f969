// Stand-in for the THEOplayer Android SDK (com.valsafen.android), which is not served here: the
// members the player code calls. The event types of one target, by name.
package com.valsafen.android.internal.event;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventType;
import java.util.LinkedHashMap;
import java.util.Map;

public class EventTypeRegistry<E extends Event, T> {
    private final Map<String, EventTypeImpl<? extends E, T>> types = new LinkedHashMap<>();

    public <X extends E> EventType<X> register(EventTypeImpl<X, T> type) {
        types.put(type.getName(), type);
        return type;
    }

    public EventTypeImpl<? extends E, T> getType(String name) {
        return types.get(name);
    }
}
