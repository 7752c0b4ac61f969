// Stand-in for the THEOplayer Android SDK (com.valsafen.android), which is not served here: the
// members the player code calls. The target qualities of a track changed.
package com.valsafen.android.api.event.track.mediatrack;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.player.track.mediatrack.quality.Quality;
import com.valsafen.android.api.player.track.mediatrack.quality.QualityList;

public interface AbstractTargetQualityChangedEvent<Q extends Quality> extends Event<AbstractTargetQualityChangedEvent<Q>> {
    QualityList<Q> getQualities();
}
