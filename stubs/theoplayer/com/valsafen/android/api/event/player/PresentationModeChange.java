// Stand-in for the THEOplayer Android SDK (com.valsafen.android), which is not served here: the
// members the player code calls. The player went in or out of fullscreen or picture-in-picture.
package com.valsafen.android.api.event.player;

import com.valsafen.android.api.event.Event;

public interface PresentationModeChange extends Event<PresentationModeChange> {
    String getPresentationMode();
}
