// Stand-in for the THEOplayer Android SDK (com.valsafen.android), which is not served here: the
// members the player code calls. Playback statistics as the page reports them (read with Gson).
package com.valsafen.android.internal.metrics;

import com.valsafen.android.api.metrics.Metrics;

public class PlayerMetrics implements Metrics {
    private long totalBytesLoaded;
    private double currentBandwidthEstimate;
    private int droppedVideoFrames;

    @Override
    public long getTotalBytesLoaded() {
        return totalBytesLoaded;
    }

    @Override
    public double getCurrentBandwidthEstimate() {
        return currentBandwidthEstimate;
    }

    @Override
    public int getDroppedVideoFrames() {
        return droppedVideoFrames;
    }
}
