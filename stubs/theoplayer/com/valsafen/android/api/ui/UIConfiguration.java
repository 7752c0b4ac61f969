// Stand-in for the THEOplayer Android SDK (com.valsafen.android), which is not served here: the
// members the player code calls. How the player's own interface looks.
package com.valsafen.android.api.ui;

public class UIConfiguration {
    private final String language;

    public UIConfiguration(String language) {
        this.language = language;
    }

    public String getLanguage() {
        return language;
    }
}
