// Stand-in for the THEOplayer Android SDK (com.valsafen.android), which is not served here: the
// members the player code calls. An event the player reports.
package com.valsafen.android.api.event;

import java.util.Date;

public interface Event<E extends Event> {
    EventType<E> getType();

    Date getDate();
}
