// Stand-in for the THEOplayer Android SDK (com.valsafen.android), which is not served here: the
// members the player code calls. The listeners of one event target, by event type.
package com.valsafen.android.internal.event;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventType;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps listeners in lists per event type name and remembers each name's last type;
 * getListenersCopy returns a fresh list, or null if none was ever added.
 */
public class ListenerRegistry<E extends Event, EH> {
    private final EventTarget dispatcher;
    private final Map<String, EventType> types = new HashMap<>();
    private final Map<String, List<EH>> listeners = new HashMap<>();

    public ListenerRegistry(EventTarget dispatcher) {
        this.dispatcher = dispatcher;
    }

    public EventTarget getDispatcher() {
        return dispatcher;
    }

    public EventType getType(String name) {
        return types.get(name);
    }

    public boolean hasListeners(EventType type) {
        List<EH> list = listeners.get(type.getName());
        return list != null && !list.isEmpty();
    }

    public void addListener(EventType type, EH listener) {
        types.put(type.getName(), type);
        List<EH> list = listeners.get(type.getName());
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(type.getName(), list);
        }
        list.add(listener);
    }

    public void removeListener(EventType type, Object listener) {
        List<EH> list = listeners.get(type.getName());
        if (list != null) {
            list.remove(listener);
        }
    }

    public List<EH> getListenersCopy(EventType type) {
        List<EH> list = listeners.get(type.getName());
        return list == null ? null : new ArrayList<>(list);
    }
}
