/*
 * Represents a change in an audio track list, tied to the one track the change concerns. The
 * FACTORY path pulls a track uid from the event JSON with JsUtils.extractLiteEventTrackUid, looks
 * up the matching track in the list, and takes the event date from the JSON; create builds the
 * same event from a known track with the current time and the TRACKLISTCHANGE type.
 */
package media.events;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.mediatrack.audio.list.AudioTrackListEventTypes;
import com.valsafen.android.api.event.track.mediatrack.audio.list.TrackListChangeEvent;
import com.valsafen.android.api.player.track.mediatrack.MediaTrack;
import com.valsafen.android.api.player.track.mediatrack.quality.AudioQuality;
import com.valsafen.android.internal.event.EventFactory;
import com.valsafen.android.internal.event.EventTypeImpl;
import com.valsafen.android.internal.player.track.TrackList;
import com.valsafen.android.internal.t.d.mediatrack.MediaTrackImpl;
import com.valsafen.android.internal.util.EventDateUtils;
import com.valsafen.android.internal.util.JsUtils;
import com.valsafen.android.internal.util.JavaScriptExecutor;
import trackevents.MediaTrackEvent;

import java.util.Date;

import org.json.JSONObject;

public class AudioTrackListChangeEvent extends MediaTrackEvent<TrackListChangeEvent, MediaTrack<AudioQuality>> implements TrackListChangeEvent {

    /**
     * Name of a JavaScript function under the valsafenEventProcessors object.
     */
    public static final String JS_PROCESSOR_FUNC = "valsafenEventProcessors.mediatrack_list_ChangeEvent_processor";

    public static final EventFactory<TrackListChangeEvent, TrackList<MediaTrackImpl<AudioQuality>>> FACTORY
            = new EventFactory<TrackListChangeEvent, TrackList<MediaTrackImpl<AudioQuality>>>() {

        @Override
        public TrackListChangeEvent createEvent(JavaScriptExecutor jsExecutor, EventTypeImpl<TrackListChangeEvent, TrackList<MediaTrackImpl<AudioQuality>>> eventTarget, JSONObject eventJson, TrackList<MediaTrackImpl<AudioQuality>> tracks) {
            // The track is looked up, not built, so it must already be in the list; whatever
            // getMatchingTrack returns for an unknown uid becomes the event's track.
            return new AudioTrackListChangeEvent(eventTarget, EventDateUtils.extractEventDate(eventJson), tracks.getMatchingTrack(JsUtils.extractLiteEventTrackUid(eventJson)));
        }

    };

    public static AudioTrackListChangeEvent create(MediaTrack<AudioQuality> source) {
        // The date is the local time of this call rather than one read from JSON.
        return new AudioTrackListChangeEvent(AudioTrackListEventTypes.TRACKLISTCHANGE, new Date(), source);
    }

    @Override
    public String toString() {
        return "audio.list.TrackListChangeEvent" + "{ " + super.toString() + " }";
    }

    /**
     * Private so instances come only from FACTORY or create.
     */
    private AudioTrackListChangeEvent(EventType<TrackListChangeEvent> eventType, Date date, MediaTrack<AudioQuality> mediaTrack) {
        super(eventType, date, mediaTrack);
    }

}
