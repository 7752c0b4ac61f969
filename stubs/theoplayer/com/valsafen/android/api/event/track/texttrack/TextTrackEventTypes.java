// Stand-in for the THEOplayer Android SDK (com.valsafen.android), which is not served here: the
// members the player code calls. The events of a text track.
package com.valsafen.android.api.event.track.texttrack;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.player.track.texttrack.cue.TextTrackCue;
import com.valsafen.android.internal.event.BaseEvent;
import com.valsafen.android.internal.event.EventTypeImpl;
import com.valsafen.android.internal.player.track.texttrack.cue.TextTrackCueFactory;
import com.valsafen.android.internal.util.EventDateUtils;
import org.json.JSONObject;

public final class TextTrackEventTypes {
    private TextTrackEventTypes() {
    }

    public static final EventType<ChangeEvent> CHANGE = new EventTypeImpl<ChangeEvent, Object>("change",
        (js, type, json, target) -> new Change(type, json));

    public static final EventType<CueChangeEvent> CUECHANGE = new EventTypeImpl<CueChangeEvent, Object>("cuechange",
        (js, type, json, target) -> new CueChange(type, json));

    public static final EventType<RemoveCueEvent> REMOVECUE = new EventTypeImpl<RemoveCueEvent, Object>("removecue",
        (js, type, json, target) -> new RemoveCue(type, json));

    /** The added cue is the event's "cue" object. */
    public static final EventType<AddCueEvent> ADDCUE = new EventTypeImpl<AddCueEvent, Object>("addcue",
        (js, type, json, target) -> new AddCue(type, json));

    private static final class Change extends BaseEvent<ChangeEvent> implements ChangeEvent {
        Change(EventType<ChangeEvent> type, JSONObject json) {
            super(type, EventDateUtils.extractEventDate(json));
        }
    }

    private static final class CueChange extends BaseEvent<CueChangeEvent> implements CueChangeEvent {
        CueChange(EventType<CueChangeEvent> type, JSONObject json) {
            super(type, EventDateUtils.extractEventDate(json));
        }
    }

    private static final class RemoveCue extends BaseEvent<RemoveCueEvent> implements RemoveCueEvent {
        RemoveCue(EventType<RemoveCueEvent> type, JSONObject json) {
            super(type, EventDateUtils.extractEventDate(json));
        }
    }

    private static final class AddCue extends BaseEvent<AddCueEvent> implements AddCueEvent {
        private final TextTrackCue cue;

        AddCue(EventType<AddCueEvent> type, JSONObject json) {
            super(type, EventDateUtils.extractEventDate(json));
            JSONObject cueJson = json.optJSONObject("cue");
            // A missing or non-object "cue" is replaced by an empty JSONObject, so the cue factory
            // is never handed null.
            this.cue = TextTrackCueFactory.createTextTrackCueDummy(cueJson != null ? cueJson : new JSONObject());
        }

        @Override
        public TextTrackCue getCue() {
            return cue;
        }
    }
}
