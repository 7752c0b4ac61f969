// Stand-in for the THEOplayer Android SDK (com.valsafen.android), which is not served here: the
// members the player code calls. What the player is to play.
package com.valsafen.android.api.source;

public class SourceDescription {
    private final String src;

    public SourceDescription(String src) {
        this.src = src;
    }

    public String getSrc() {
        return src;
    }
}
