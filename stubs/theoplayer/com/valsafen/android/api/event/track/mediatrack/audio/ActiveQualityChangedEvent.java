// Stand-in for the THEOplayer Android SDK (com.valsafen.android), which is not served here: the
// members the player code calls. The active quality of an audio track changed.
package com.valsafen.android.api.event.track.mediatrack.audio;

import com.valsafen.android.api.player.track.mediatrack.quality.AudioQuality;

public interface ActiveQualityChangedEvent extends QualityChangedEvent<AudioQuality, ActiveQualityChangedEvent> {
}
