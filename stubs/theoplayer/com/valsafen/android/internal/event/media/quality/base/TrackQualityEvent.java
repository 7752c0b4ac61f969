// Stand-in for the THEOplayer Android SDK (com.valsafen.android), which is not served here: the
// members the player code calls. An event about a quality of a track.
package com.valsafen.android.internal.event.media.quality.base;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.player.track.mediatrack.quality.Quality;
import com.valsafen.android.internal.event.BaseEvent;
import java.util.Date;

public abstract class TrackQualityEvent<Q extends Quality, E extends Event> extends BaseEvent<E> {
    private final Q quality;

    protected TrackQualityEvent(EventType<E> type, Date date, Q quality) {
        super(type, date);
        this.quality = quality;
    }

    public Q getQuality() {
        return quality;
    }
}
