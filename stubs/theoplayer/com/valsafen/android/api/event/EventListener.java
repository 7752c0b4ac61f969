// Stand-in for the THEOplayer Android SDK (com.valsafen.android), which is not served here: the
// members the player code calls. Receives the events of one type.
package com.valsafen.android.api.event;

import com.valsafen.android.internal.event.EventHandler;

public interface EventListener<E extends Event> extends EventHandler<E> {
    void handleEvent(E event);
}
