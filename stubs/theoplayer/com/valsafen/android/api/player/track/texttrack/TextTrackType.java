// Stand-in for the THEOplayer Android SDK (com.valsafen.android), which is not served here: the
// members the player code calls. The format of a text track.
package com.valsafen.android.api.player.track.texttrack;

public enum TextTrackType {
    SRT("srt"),
    TTML("ttml"),
    WEBVTT("webvtt"),
    EMSG("emsg"),
    EVENTSTREAM("eventstream"),
    ID3("id3"),
    CEA608("cea608"),
    DATERANGE("daterange"),
    NONE("");

    private final String type;

    TextTrackType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    /** The type of that name; NONE for an unknown one. */
    public static TextTrackType from(String type) {
        for (TextTrackType value : values()) {
            if (value.type.equals(type)) {
                return value;
            }
        }
        return NONE;
    }
}
