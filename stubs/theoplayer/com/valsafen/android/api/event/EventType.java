// Stand-in for the THEOplayer Android SDK (com.valsafen.android), which is not served here: the
// members the player code calls. The type of an event, by its name.
package com.valsafen.android.api.event;

public interface EventType<E extends Event> {
    String getName();
}
