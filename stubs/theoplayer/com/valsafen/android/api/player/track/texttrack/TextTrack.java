// Stand-in for the THEOplayer Android SDK (com.valsafen.android), which is not served here: the
// members the player code calls. A text track (subtitles, captions, metadata).
package com.valsafen.android.api.player.track.texttrack;

import com.valsafen.android.api.player.track.Track;
import cuelist.TextTrackCueList;

public interface TextTrack extends Track {
    String getInBandMetadataTrackDispatchType();

    TextTrackMode getMode();

    void setMode(TextTrackMode mode);

    TextTrackReadyState getReadyState();

    String getSource();

    TextTrackType getType();

    boolean isForced();

    TextTrackCueList getCues();

    TextTrackCueList getActiveCues();
}
