/*
 * Event carrying the full quality list of a media track. The first quality, or null for an empty
 * list, goes to the base class as the event's single quality. parseQualities turns the "qualities"
 * JSON array into the track's own quality objects by uid.
 */
package com.valsafen.android.internal.event.media.quality;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.mediatrack.AbstractTargetQualityChangedEvent;
import com.valsafen.android.api.player.track.mediatrack.quality.Quality;
import com.valsafen.android.api.player.track.mediatrack.quality.QualityList;
import com.valsafen.android.internal.event.media.quality.base.TrackQualityEvent;
import com.valsafen.android.internal.t.d.mediatrack.MediaTrackImpl;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import json.JsonArrayWrapper;
import json.JsonObjectWrapper;

public class QualityListEvent<Q extends Quality> extends TrackQualityEvent<Q, AbstractTargetQualityChangedEvent<Q>> implements AbstractTargetQualityChangedEvent<Q> {

    protected QualityList<Q> qualities;

    protected QualityListEvent(
        EventType<AbstractTargetQualityChangedEvent<Q>> type,
        Date timestamp,
        QualityList<Q> qualities
    ) {
        super(
            type,
            timestamp,
            (qualities.length() > 0) ? qualities.getItem(0) : null
        );
        this.qualities = qualities;
    }

    /**
     * Each array entry must have an integer "uid"; an entry that fails the JSON lookup is skipped,
     * so the result can be shorter than the array.
     */
    protected static <Q extends Quality> List<Q> parseQualities(JSONObject json, MediaTrackImpl<Q> mediaTrack) {
        JsonObjectWrapper data = new JsonObjectWrapper(json);
        // Parse qualities
        JsonArrayWrapper uids = new JsonArrayWrapper(data.getJSONArray("qualities"));
        List<Q> qualities = new ArrayList<>();
        for (int i = 0; i < uids.length(); i++) {
            try {
                qualities.add(mediaTrack.getMatchingQuality(uids.getJSONObject(i).getInt("uid")));
            } catch (JSONException e) {
            }
        }
        return qualities;
    }

    @Override
    public QualityList<Q> getQualities() {
        // Returns the list given at construction, not a copy.
        return qualities;
    }
}
