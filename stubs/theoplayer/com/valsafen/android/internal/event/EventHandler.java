// Stand-in for the THEOplayer Android SDK (com.valsafen.android), which is not served here: the
// members the player code calls. What listeners and processors of events have in common.
package com.valsafen.android.internal.event;

import com.valsafen.android.api.event.Event;

public interface EventHandler<E extends Event> {
}
