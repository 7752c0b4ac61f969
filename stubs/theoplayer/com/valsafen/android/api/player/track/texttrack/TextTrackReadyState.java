// Stand-in for the THEOplayer Android SDK (com.valsafen.android), which is not served here: the
// members the player code calls. How far a text track has loaded.
package com.valsafen.android.api.player.track.texttrack;

public enum TextTrackReadyState {
    NONE,
    LOADING,
    LOADED,
    ERROR;

    /** The state of that number (0 to 3), or null. */
    public static TextTrackReadyState from(int state) {
        return state >= 0 && state < values().length ? values()[state] : null;
    }
}
