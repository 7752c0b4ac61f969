// Stand-in for the THEOplayer Android SDK (com.valsafen.android), which is not served here: the
// members the player code calls. The events of the player; each is built from the page's JSON.
package com.valsafen.android.api.event.player;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.internal.event.BaseEvent;
import com.valsafen.android.internal.event.EventTypeImpl;
import com.valsafen.android.internal.util.EventDateUtils;
import org.json.JSONObject;

public final class PlayerEventTypes {
    private PlayerEventTypes() {
    }

    public static final EventType<PlayEvent> PLAY = new EventTypeImpl<PlayEvent, Object>("play",
        (js, type, json, target) -> new Play(type, json));

    public static final EventType<EndedEvent> ENDED = new EventTypeImpl<EndedEvent, Object>("ended",
        (js, type, json, target) -> new Ended(type, json));

    /** The volume is the event's "volume", 0 to 1. */
    public static final EventType<VolumeChangeEvent> VOLUMECHANGE = new EventTypeImpl<VolumeChangeEvent, Object>("volumechange",
        (js, type, json, target) -> new VolumeChange(type, json));

    /** The position is the event's "currentTime", in seconds. */
    public static final EventType<TimeUpdateEvent> TIMEUPDATE = new EventTypeImpl<TimeUpdateEvent, Object>("timeupdate",
        (js, type, json, target) -> new TimeUpdate(type, json));

    public static final EventType<PresentationModeChange> PRESENTATIONMODECHANGE =
        new EventTypeImpl<PresentationModeChange, Object>("presentationmodechange",
            (js, type, json, target) -> new PresentationMode(type, json));

    private static final class Play extends BaseEvent<PlayEvent> implements PlayEvent {
        Play(EventType<PlayEvent> type, JSONObject json) {
            super(type, EventDateUtils.extractEventDate(json));
        }
    }

    private static final class Ended extends BaseEvent<EndedEvent> implements EndedEvent {
        Ended(EventType<EndedEvent> type, JSONObject json) {
            super(type, EventDateUtils.extractEventDate(json));
        }
    }

    private static final class VolumeChange extends BaseEvent<VolumeChangeEvent> implements VolumeChangeEvent {
        private final double volume;

        VolumeChange(EventType<VolumeChangeEvent> type, JSONObject json) {
            super(type, EventDateUtils.extractEventDate(json));
            // When "volume" is absent or not a number, org.json's optDouble falls back to the
            // given default, so the event then reports 1.
            this.volume = json.optDouble("volume", 1);
        }

        @Override
        public double getVolume() {
            return volume;
        }
    }

    private static final class TimeUpdate extends BaseEvent<TimeUpdateEvent> implements TimeUpdateEvent {
        private final double currentTime;

        TimeUpdate(EventType<TimeUpdateEvent> type, JSONObject json) {
            super(type, EventDateUtils.extractEventDate(json));
            // An absent or non-numeric "currentTime" falls back to 0 seconds in the same way.
            this.currentTime = json.optDouble("currentTime", 0);
        }

        @Override
        public double getCurrentTime() {
            return currentTime;
        }
    }

    private static final class PresentationMode extends BaseEvent<PresentationModeChange> implements PresentationModeChange {
        private final String presentationMode;

        PresentationMode(EventType<PresentationModeChange> type, JSONObject json) {
            super(type, EventDateUtils.extractEventDate(json));
            this.presentationMode = json.optString("presentationMode");
        }

        @Override
        public String getPresentationMode() {
            return presentationMode;
        }
    }
}
