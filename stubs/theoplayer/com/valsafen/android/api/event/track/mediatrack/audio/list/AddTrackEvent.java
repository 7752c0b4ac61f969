// Stand-in for the THEOplayer Android SDK (com.valsafen.android), which is not served here: the
// members the player code calls. A track was added to the list.
package com.valsafen.android.api.event.track.mediatrack.audio.list;

import com.valsafen.android.api.event.Event;

public interface AddTrackEvent extends Event<AddTrackEvent> {
}
