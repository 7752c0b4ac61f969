// Stand-in for the THEOplayer Android SDK (com.valsafen.android), which is not served here: the
// members the player code calls. The quality a track plays in changed.
package com.valsafen.android.api.event.track.mediatrack.audio;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.player.track.mediatrack.quality.Quality;

public interface QualityChangedEvent<Q extends Quality, E extends QualityChangedEvent> extends Event<E> {
    Q getQuality();
}
