// Stand-in for the THEOplayer Android SDK (com.valsafen.android), which is not served here: the
// members the player code calls. Sees each new source before the player loads it.
package com.valsafen.android.internal.player;

import com.valsafen.android.api.player.RequestCallback;
import com.valsafen.android.api.source.SourceDescription;

public interface SourceHandler {
    void handleNewSource(SourceDescription source, RequestCallback<SourceDescription> callback);
}
