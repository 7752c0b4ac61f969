// Stand-in for the THEOplayer Android SDK (com.valsafen.android), which is not served here: the
// members the player code calls. The qualities of a track.
package com.valsafen.android.api.player.track.mediatrack.quality;

public interface QualityList<Q extends Quality> extends Iterable<Q> {
    int length();

    Q getItem(int index);
}
