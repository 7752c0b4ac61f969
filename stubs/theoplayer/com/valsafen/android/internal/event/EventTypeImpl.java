// Stand-in for the THEOplayer Android SDK (com.valsafen.android), which is not served here: the
// members the player code calls. An event type with the factory of its events and the page function that prepares them.
package com.valsafen.android.internal.event;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventType;

public class EventTypeImpl<E extends Event, T> implements EventType<E> {
    private final String name;
    private final EventFactory<E, T> eventFactory;
    private final String jsEventProcessorFunc;

    public EventTypeImpl(String name, EventFactory<E, T> eventFactory) {
        this(name, eventFactory, null);
    }

    public EventTypeImpl(String name, EventFactory<E, T> eventFactory, String jsEventProcessorFunc) {
        this.name = name;
        this.eventFactory = eventFactory;
        this.jsEventProcessorFunc = jsEventProcessorFunc;
    }

    @Override
    public String getName() {
        return name;
    }

    public EventFactory<E, T> getEventFactory() {
        return eventFactory;
    }

    public String getJsEventProcessorFunc() {
        return jsEventProcessorFunc;
    }

    @Override
    public String toString() {
        return name;
    }
}
