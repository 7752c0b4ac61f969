// Stand-in for the THEOplayer Android SDK (com.valsafen.android), which is not served here: the
// members the player code calls. The volume changed.
package com.valsafen.android.api.event.player;

import com.valsafen.android.api.event.Event;

public interface VolumeChangeEvent extends Event<VolumeChangeEvent> {
    double getVolume();
}
