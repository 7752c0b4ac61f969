// Stand-in for the THEOplayer Android SDK (com.valsafen.android), which is not served here: the
// members the player code calls. Receives a result.
package com.valsafen.android.internal.util;

public interface ResultCallback<T> {
    void onResult(T result);
}
