// Stand-in for the THEOplayer Android SDK (com.valsafen.android), which is not served here: the
// members the player code calls. The mode or state of a text track changed.
package com.valsafen.android.api.event.track.texttrack;

import com.valsafen.android.api.event.Event;

public interface ChangeEvent extends Event<ChangeEvent> {
}
