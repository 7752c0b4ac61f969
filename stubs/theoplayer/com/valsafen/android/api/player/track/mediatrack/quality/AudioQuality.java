// Stand-in for the THEOplayer Android SDK (com.valsafen.android), which is not served here: the
// members the player code calls. An audio quality.
package com.valsafen.android.api.player.track.mediatrack.quality;

public interface AudioQuality extends Quality {
}
