// Stand-in for the THEOplayer Android SDK (com.valsafen.android), which is not served here: the
// members the player code calls. How a text track is shown.
package com.valsafen.android.api.player.track.texttrack;

public enum TextTrackMode {
    DISABLED("disabled"),
    HIDDEN("hidden"),
    SHOWING("showing");

    private final String mode;

    TextTrackMode(String mode) {
        this.mode = mode;
    }

    public String getMode() {
        return mode;
    }

    /** The mode of that name, or null. */
    public static TextTrackMode from(String mode) {
        for (TextTrackMode value : values()) {
            if (value.mode.equals(mode)) {
                return value;
            }
        }
        return null;
    }
}
