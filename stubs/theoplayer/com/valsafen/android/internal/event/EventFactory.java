// Stand-in for the THEOplayer Android SDK (com.valsafen.android), which is not served here: the
// members the player code calls. Builds the Java event from the JSON the page sends.
package com.valsafen.android.internal.event;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.internal.util.JavaScriptExecutor;
import org.json.JSONObject;

public interface EventFactory<E extends Event, T> {
    E createEvent(JavaScriptExecutor jsExecutor, EventTypeImpl<E, T> eventType, JSONObject eventJson, T target);
}
