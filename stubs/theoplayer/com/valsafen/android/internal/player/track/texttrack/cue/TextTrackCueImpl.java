// Stand-in for the THEOplayer Android SDK (com.valsafen.android), which is not served here: the
// members the player code calls. A cue as the page describes it.
package com.valsafen.android.internal.player.track.texttrack.cue;

import com.valsafen.android.api.player.track.texttrack.cue.TextTrackCue;
import org.json.JSONObject;

public class TextTrackCueImpl implements TextTrackCue {
    private final String id;
    private final int uid;
    private final double startTime;
    private final double endTime;
    private final Object content;

    public TextTrackCueImpl(JSONObject json) {
        this.id = json.optString("id");
        this.uid = json.optInt("uid", -1);
        this.startTime = json.optDouble("startTime", 0);
        this.endTime = json.optDouble("endTime", 0);
        this.content = json.opt("content");
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public int getUid() {
        return uid;
    }

    @Override
    public double getStartTime() {
        return startTime;
    }

    @Override
    public double getEndTime() {
        return endTime;
    }

    public Object getContent() {
        return content;
    }

    /** Cues are the same when their uids are. */
    @Override
    public boolean equals(Object other) {
        return other instanceof TextTrackCueImpl && ((TextTrackCueImpl) other).uid == uid;
    }

    @Override
    public int hashCode() {
        return uid;
    }

    @Override
    public String toString() {
        return "TextTrackCueImpl{id=" + id + ", uid=" + uid + ", startTime=" + startTime + ", endTime=" + endTime + "}";
    }
}
