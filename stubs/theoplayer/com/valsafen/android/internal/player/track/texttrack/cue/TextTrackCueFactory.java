// Stand-in for the THEOplayer Android SDK (com.valsafen.android), which is not served here: the
// members the player code calls. Builds cues from the page's JSON.
package com.valsafen.android.internal.player.track.texttrack.cue;

import org.json.JSONObject;

public final class TextTrackCueFactory {
    private TextTrackCueFactory() {
    }

    /** A cue that only carries what identifies it, used to find the cue it stands for. */
    public static TextTrackCueImpl createTextTrackCueDummy(JSONObject json) {
        return new TextTrackCueImpl(json);
    }
}
