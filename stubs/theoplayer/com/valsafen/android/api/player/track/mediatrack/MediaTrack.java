// Stand-in for the THEOplayer Android SDK (com.valsafen.android), which is not served here: the
// members the player code calls. An audio or video track.
package com.valsafen.android.api.player.track.mediatrack;

import com.valsafen.android.api.player.track.Track;
import com.valsafen.android.api.player.track.mediatrack.quality.Quality;
import com.valsafen.android.api.player.track.mediatrack.quality.QualityList;
import java.util.List;

public interface MediaTrack<Q extends Quality> extends Track {
    Q getActiveQuality();

    QualityList<Q> getQualities();

    QualityList<Q> getTargetQualities();

    Q getTargetQuality();

    boolean isEnabled();

    void setEnabled(boolean enabled);

    @Deprecated
    void setTargetQualities(List<Q> targetQualities);

    void setTargetQualities(QualityList<Q> targetQualities);

    void setTargetQuality(Q targetQuality);
}
