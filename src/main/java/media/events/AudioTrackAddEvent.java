/*
 * Represents an audio track being added to a track list, built either from a JSON event or
 * directly from a track. The FACTORY path wraps the event JSON, has
 * AudioTrackFactory.createAudioTrack build the track using the list's event dispatcher, and takes
 * the date from the JSON; create instead stamps the current time and the ADDTRACK type.
 */
package media.events;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.mediatrack.audio.list.AddTrackEvent;
import com.valsafen.android.api.event.track.mediatrack.audio.list.AudioTrackListEventTypes;
import com.valsafen.android.api.player.track.mediatrack.MediaTrack;
import com.valsafen.android.api.player.track.mediatrack.quality.AudioQuality;
import com.valsafen.android.internal.event.EventFactory;
import com.valsafen.android.internal.event.EventTypeImpl;
import com.valsafen.android.internal.player.track.TrackList;
import com.valsafen.android.internal.t.d.mediatrack.AudioTrackFactory;
import com.valsafen.android.internal.t.d.mediatrack.AudioTrackImpl;
import com.valsafen.android.internal.t.d.mediatrack.MediaTrackImpl;
import com.valsafen.android.internal.util.EventDateUtils;
import com.valsafen.android.internal.util.JavaScriptExecutor;
import json.JsonObjectWrapper;
import trackevents.MediaTrackEvent;

import java.util.Date;

import org.json.JSONObject;

public class AudioTrackAddEvent extends MediaTrackEvent<AddTrackEvent, MediaTrack<AudioQuality>> implements AddTrackEvent {

    public static final EventFactory<AddTrackEvent, TrackList<MediaTrackImpl<AudioQuality>>> FACTORY
            = new EventFactory<AddTrackEvent, TrackList<MediaTrackImpl<AudioQuality>>>() {

        @Override
        public AddTrackEvent createEvent(JavaScriptExecutor jsExecutor, EventTypeImpl<AddTrackEvent, TrackList<MediaTrackImpl<AudioQuality>>> eventTarget, JSONObject eventJson, TrackList<MediaTrackImpl<AudioQuality>> tracks) {
            JsonObjectWrapper eventWapper = new JsonObjectWrapper(eventJson);
            // Unlike the remove and change events, the track here is built from the event data
            // rather than looked up in the list by uid.
            AudioTrackImpl audioTrack = AudioTrackFactory.createAudioTrack(jsExecutor, tracks.getPlayerEventDispatcher(), tracks, eventWapper);
            return new AudioTrackAddEvent(eventTarget, EventDateUtils.extractEventDate(eventJson), audioTrack);
        }

    };

    public static AudioTrackAddEvent create(MediaTrack<AudioQuality> source) {
        // Uses the local clock, so the date reflects when this call ran, not any time carried by
        // an event.
        return new AudioTrackAddEvent(AudioTrackListEventTypes.ADDTRACK, new Date(), source);
    }

    @Override
    public String toString() {
        // Output wraps the parent's text, e.g. audio.list.AddTrackEvent{ ...parent fields... }.
        return "audio.list.AddTrackEvent" + "{ " + super.toString() + " }";
    }
    private AudioTrackAddEvent(EventType<AddTrackEvent> eventType, Date date, MediaTrack<AudioQuality> mediaTrack) {
        super(eventType, date, mediaTrack);
    }


}
