// Stand-in for the THEOplayer Android SDK (com.valsafen.android), which is not served here: the
// members the player code calls. A track of the player's source.
package com.valsafen.android.api.player.track;

public interface Track {
    String getKind();

    String getId();

    int getUid();

    String getLabel();

    String getLanguage();

    /** Stops following the page's track. */
    void reset();
}
