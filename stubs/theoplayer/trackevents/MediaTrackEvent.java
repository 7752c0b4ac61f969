// Stand-in for the THEOplayer Android SDK (com.valsafen.android), which is not served here: the
// members the player code calls. An event about one track of a track list.
package trackevents;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.internal.event.BaseEvent;
import java.util.Date;

public abstract class MediaTrackEvent<E extends Event, T> extends BaseEvent<E> {
    private final T track;

    protected MediaTrackEvent(EventType<E> type, Date date, T track) {
        super(type, date);
        this.track = track;
    }

    public T getTrack() {
        return track;
    }

    @Override
    public String toString() {
        return super.toString() + ", track=" + track;
    }
}
