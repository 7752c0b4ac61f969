// Stand-in for the THEOplayer Android SDK (com.valsafen.android), which is not served here: the
// members the player code calls. The events of a video track.
package com.valsafen.android.api.event.track.mediatrack.video;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.mediatrack.audio.QualityChangedEvent;
import com.valsafen.android.api.event.track.mediatrack.AbstractTargetQualityChangedEvent;
import com.valsafen.android.api.player.track.mediatrack.quality.VideoQuality;
import com.valsafen.android.api.player.track.mediatrack.quality.QualityList;
import com.valsafen.android.internal.event.BaseEvent;
import com.valsafen.android.internal.event.EventFactory;
import com.valsafen.android.internal.event.EventTypeImpl;
import com.valsafen.android.internal.util.EventDateUtils;
import media.qualities.QualityListImpl;
import quality.VideoQualityFactory;

public final class VideoTrackEventTypes {
    private VideoTrackEventTypes() {
    }

    private static final EventFactory<ActiveQualityChangedEvent, Object> ACTIVE_QUALITY_FACTORY =
        (js, type, json, target) -> new ActiveQualityEvent(type, json);

    private static final EventFactory<AbstractTargetQualityChangedEvent<VideoQuality>, Object> TARGET_QUALITY_FACTORY =
        (js, type, json, target) -> new TargetQualityEvent(type, json);

    public static final EventType<ActiveQualityChangedEvent> ACTIVEQUALITYCHANGEDEVENT =
        new EventTypeImpl<>("activequalitychanged", ACTIVE_QUALITY_FACTORY);

    public static final EventType<AbstractTargetQualityChangedEvent<VideoQuality>> TARGETQUALITYCHANGEDEVENT =
        new EventTypeImpl<>("targetqualitychanged", TARGET_QUALITY_FACTORY);

    /** The quality is the event's "quality" object. */
    private static final class ActiveQualityEvent extends BaseEvent<ActiveQualityChangedEvent> implements ActiveQualityChangedEvent {
        private final VideoQuality quality;

        ActiveQualityEvent(EventType<ActiveQualityChangedEvent> type, org.json.JSONObject json) {
            super(type, EventDateUtils.extractEventDate(json));
            // optJSONObject gives null when "quality" is absent or not an object, and that null is
            // passed on to the factory as it is.
            this.quality = VideoQualityFactory.createOptionalQuality(json.optJSONObject("quality"));
        }

        @Override
        public VideoQuality getQuality() {
            return quality;
        }
    }

    /** The qualities are the event's "qualities" array. */
    private static final class TargetQualityEvent extends BaseEvent<AbstractTargetQualityChangedEvent<VideoQuality>>
        implements AbstractTargetQualityChangedEvent<VideoQuality> {
        private final QualityListImpl<VideoQuality> qualities;

        TargetQualityEvent(EventType<AbstractTargetQualityChangedEvent<VideoQuality>> type, org.json.JSONObject json) {
            super(type, EventDateUtils.extractEventDate(json));
            // The first argument is fixed to null here, and a missing or non-array "qualities"
            // reaches the factory as null from optJSONArray.
            this.qualities = VideoQualityFactory.createOptionalQualities(null, json.optJSONArray("qualities"));
        }

        @Override
        public QualityList<VideoQuality> getQualities() {
            return qualities;
        }
    }
}
