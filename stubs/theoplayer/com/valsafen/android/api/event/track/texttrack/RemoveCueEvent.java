// Stand-in for the THEOplayer Android SDK (com.valsafen.android), which is not served here: the
// members the player code calls. A cue was removed from a text track.
package com.valsafen.android.api.event.track.texttrack;

import com.valsafen.android.api.event.Event;

public interface RemoveCueEvent extends Event<RemoveCueEvent> {
}
