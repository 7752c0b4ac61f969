// Stand-in for the THEOplayer Android SDK (com.valsafen.android), which is not served here: the
// members the player code calls. The Java mirrors of one list of the page's tracks.
package com.valsafen.android.internal.player.track;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.internal.event.BaseEventManager;
import com.valsafen.android.internal.event.EventTarget;
import java.util.ArrayList;
import java.util.List;

public class TrackList<T extends BaseTrack> implements EventTarget<Event> {
    private final String jsRef;
    private final BaseEventManager playerEventDispatcher;
    private final List<T> tracks = new ArrayList<>();

    public TrackList(String jsRef, BaseEventManager playerEventDispatcher) {
        this.jsRef = jsRef;
        this.playerEventDispatcher = playerEventDispatcher;
    }

    @Override
    public String getJsRef() {
        return jsRef;
    }

    public BaseEventManager getPlayerEventDispatcher() {
        return playerEventDispatcher;
    }

    /** Adds the mirror once and starts following its track. */
    public void add(T track) {
        if (!tracks.contains(track)) {
            tracks.add(track);
            track.addEventProcessors();
        }
    }

    public void remove(T track) {
        if (tracks.remove(track)) {
            track.reset();
        }
    }

    /** The mirror made before for the page's track jsRef, or null. */
    public T getPreviouslyMirroredObject(String jsRef) {
        for (T track : tracks) {
            if (track.getJsRef().equals(jsRef)) {
                return track;
            }
        }
        return null;
    }

    public T getMatchingTrack(int uid) {
        for (T track : tracks) {
            if (track.getUid() == uid) {
                return track;
            }
        }
        return null;
    }

    public int length() {
        return tracks.size();
    }

    public T getItem(int index) {
        return tracks.get(index);
    }
}
