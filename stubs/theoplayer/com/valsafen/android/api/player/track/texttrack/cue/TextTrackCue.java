// Stand-in for the THEOplayer Android SDK (com.valsafen.android), which is not served here: the
// members the player code calls. A cue of a text track.
package com.valsafen.android.api.player.track.texttrack.cue;

public interface TextTrackCue {
    String getId();

    int getUid();

    double getStartTime();

    double getEndTime();
}
