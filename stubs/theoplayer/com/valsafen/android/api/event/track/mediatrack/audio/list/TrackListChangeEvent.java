// Stand-in for the THEOplayer Android SDK (com.valsafen.android), which is not served here: the
// members the player code calls. A track of the list changed.
package com.valsafen.android.api.event.track.mediatrack.audio.list;

import com.valsafen.android.api.event.Event;

public interface TrackListChangeEvent extends Event<TrackListChangeEvent> {
}
