// Stand-in for the THEOplayer Android SDK (com.valsafen.android), which is not served here: the
// members the player code calls. An event factory held in the public static FACTORY field of a class, looked up when first used.
package com.valsafen.android.internal.event;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.internal.util.JavaScriptExecutor;
import org.json.JSONObject;

public class ReflectiveEventFactory<E extends Event, T> implements EventFactory<E, T> {
    private final String className;
    private EventFactory<E, T> factory;

    public ReflectiveEventFactory(String className) {
        this.className = className;
    }

    @SuppressWarnings("unchecked")
    @Override
    public E createEvent(JavaScriptExecutor jsExecutor, EventTypeImpl<E, T> eventType, JSONObject eventJson, T target) {
        if (factory == null) {
            try {
                factory = (EventFactory<E, T>) Class.forName(className).getField("FACTORY").get(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No event factory in " + className, e);
            }
        }
        return factory.createEvent(jsExecutor, eventType, eventJson, target);
    }
}
