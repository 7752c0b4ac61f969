// Stand-in for the THEOplayer Android SDK (com.valsafen.android), which is not served here: the
// members the player code calls. A cue was added to a text track.
package com.valsafen.android.api.event.track.texttrack;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.player.track.texttrack.cue.TextTrackCue;

public interface AddCueEvent extends Event<AddCueEvent> {
    TextTrackCue getCue();
}
