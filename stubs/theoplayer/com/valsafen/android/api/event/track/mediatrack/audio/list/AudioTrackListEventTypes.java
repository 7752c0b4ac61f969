// Stand-in for the THEOplayer Android SDK (com.valsafen.android), which is not served here: the
// members the player code calls. The events of the list of audio tracks; their events are built by the player code's own factories.
package com.valsafen.android.api.event.track.mediatrack.audio.list;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.internal.event.EventTypeImpl;
import com.valsafen.android.internal.event.ReflectiveEventFactory;

public final class AudioTrackListEventTypes {
    private AudioTrackListEventTypes() {
    }

    public static final EventType<AddTrackEvent> ADDTRACK =
        new EventTypeImpl<>("addtrack", new ReflectiveEventFactory<>("media.events.AudioTrackAddEvent"));

    public static final EventType<RemoveTrackEvent> REMOVETRACK =
        new EventTypeImpl<>("removetrack", new ReflectiveEventFactory<>("media.events.AudioTrackRemoveEvent"));

    public static final EventType<TrackListChangeEvent> TRACKLISTCHANGE =
        new EventTypeImpl<>("change", new ReflectiveEventFactory<>("media.events.AudioTrackListChangeEvent"),
            "valsafenEventProcessors.mediatrack_list_ChangeEvent_processor");
}
