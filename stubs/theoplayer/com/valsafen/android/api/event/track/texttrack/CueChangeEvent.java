// Stand-in for the THEOplayer Android SDK (com.valsafen.android), which is not served here: the
// members the player code calls. The active cues of a text track changed.
package com.valsafen.android.api.event.track.texttrack;

import com.valsafen.android.api.event.Event;

public interface CueChangeEvent extends Event<CueChangeEvent> {
}
