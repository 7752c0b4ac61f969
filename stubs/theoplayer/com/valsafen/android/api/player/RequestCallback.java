// Stand-in for the THEOplayer Android SDK (com.valsafen.android), which is not served here: the
// members the player code calls. Receives the result of a request.
package com.valsafen.android.api.player;

public interface RequestCallback<T> {
    void handleResult(T result);
}
