// Stand-in for the THEOplayer Android SDK (com.valsafen.android), which is not served here: the
// members the player code calls. One quality a media track can play in.
package com.valsafen.android.api.player.track.mediatrack.quality;

public interface Quality {
    int getUid();
}
