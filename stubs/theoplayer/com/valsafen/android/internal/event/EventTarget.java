// Stand-in for the THEOplayer Android SDK (com.valsafen.android), which is not served here: the
// members the player code calls. An object events are reported on, known to the page by its JavaScript reference.
package com.valsafen.android.internal.event;

import com.valsafen.android.api.event.Event;

public interface EventTarget<E extends Event> {
    String getJsRef();
}
