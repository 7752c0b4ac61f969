// Stand-in for the THEOplayer Android SDK (com.valsafen.android), which is not served here: the
// members the player code calls. Playback reached the end.
package com.valsafen.android.api.event.player;

import com.valsafen.android.api.event.Event;

public interface EndedEvent extends Event<EndedEvent> {
}
