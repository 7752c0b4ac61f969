// Stand-in for the THEOplayer Android SDK (com.valsafen.android), which is not served here: the
// members the player code calls. Playback statistics.
package com.valsafen.android.api.metrics;

public interface Metrics {
    long getTotalBytesLoaded();

    double getCurrentBandwidthEstimate();

    int getDroppedVideoFrames();
}
