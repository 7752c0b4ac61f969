/*
 * Carries ad playback options as public final fields set once in the constructor with no checks.
 * Every option except enablePreloading may be null, which means the option was not given.
 */
package app.ads;

import androidx.annotation.Nullable;

import java.util.List;

public class AdPlaybackConfig {

    public final boolean enablePreloading;
    @Nullable
    public final List<String> mimeTypes;
    @Nullable
    public final Double playAdsAfterTime;
    @Nullable
    public final Integer loadVideoTimeout;
    @Nullable
    public final Integer bitrate;

    public AdPlaybackConfig(
        boolean enablePreloading,
        @Nullable List<String> mimeTypes,
        @Nullable Double playAdsAfterTime,
        @Nullable Integer loadVideoTimeout,
        @Nullable Integer bitrate
    ) {
        this.enablePreloading = enablePreloading;
        // The list reference is kept as passed, so later changes to the caller's list show through
        // here.
        this.mimeTypes = mimeTypes;
        this.playAdsAfterTime = playAdsAfterTime;
        this.loadVideoTimeout = loadVideoTimeout;
        this.bitrate = bitrate;
    }
}
