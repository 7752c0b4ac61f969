/*
 * Represents an audio track being removed from a track list. The FACTORY path reads the nested
 * track object from the event JSON, takes its integer uid, looks up the matching track in the
 * list, and pairs it with the date from the JSON; create builds the same event from a track
 * already at hand, with the current time and the REMOVETRACK type.
 */
package media.events;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.mediatrack.audio.list.AudioTrackListEventTypes;
import com.valsafen.android.api.event.track.mediatrack.audio.list.RemoveTrackEvent;
import com.valsafen.android.api.player.track.mediatrack.MediaTrack;
import com.valsafen.android.api.player.track.mediatrack.quality.AudioQuality;
import com.valsafen.android.internal.event.EventFactory;
import com.valsafen.android.internal.event.EventTypeImpl;
import com.valsafen.android.internal.player.track.TrackList;
import com.valsafen.android.internal.t.d.mediatrack.MediaTrackImpl;
import com.valsafen.android.internal.util.EventDateUtils;
import com.valsafen.android.internal.util.JavaScriptExecutor;
import json.JsonObjectWrapper;
import trackevents.MediaTrackEvent;

import java.util.Date;

import org.json.JSONObject;

public class AudioTrackRemoveEvent extends MediaTrackEvent<RemoveTrackEvent, MediaTrack<AudioQuality>> implements RemoveTrackEvent {

    public static final EventFactory<RemoveTrackEvent, TrackList<MediaTrackImpl<AudioQuality>>> FACTORY
            = new EventFactory<RemoveTrackEvent, TrackList<MediaTrackImpl<AudioQuality>>>() {

        @Override
        public RemoveTrackEvent createEvent(JavaScriptExecutor jsExecutor, EventTypeImpl<RemoveTrackEvent, TrackList<MediaTrackImpl<AudioQuality>>> eventTarget, JSONObject eventJson, TrackList<MediaTrackImpl<AudioQuality>> tracks) {
            JsonObjectWrapper eventWapper = new JsonObjectWrapper(eventJson);
            // The uid sits inside a nested object, e.g. {"track":{"uid":3}} yields uid 3, unlike
            // the change event, which reads its uid through JsUtils.
            JsonObjectWrapper trackWrapper = new JsonObjectWrapper(eventWapper.getJSONObject("track"));
            int uid = trackWrapper.getInt("uid");
            // Whatever getMatchingTrack returns for a uid not in the list is stored as the event's
            // track.
            return new AudioTrackRemoveEvent(eventTarget, EventDateUtils.extractEventDate(eventJson), tracks.getMatchingTrack(uid));
        }

    };

    public static AudioTrackRemoveEvent create(MediaTrack<AudioQuality> source) {
        return new AudioTrackRemoveEvent(AudioTrackListEventTypes.REMOVETRACK, new Date(), source);
    }

    @Override
    public String toString() {
        return "audio.list.RemoveTrackEvent" + "{ " + super.toString() + " }";
    }
    private AudioTrackRemoveEvent(EventType<RemoveTrackEvent> eventType, Date date, MediaTrack<AudioQuality> mediaTrack) {
        super(eventType, date, mediaTrack);
    }

}
