// Stand-in for the Mapbox maps SDK (com.mapbox.android.core.location.LocationEngineRequest).
package com.mapbox.android.core.location;

public final class LocationEngineRequest {

    private final long interval;
    private final long fastestInterval;
    private final int priority;
    private final float displacement;
    private final long maxWaitTime;

    /**
     * Built through a public constructor here, while the SDK makes requests only through its
     * Builder.
     */
    public LocationEngineRequest(long interval, long fastestInterval, int priority, float displacement, long maxWaitTime) {
        this.interval = interval;
        this.fastestInterval = fastestInterval;
        this.priority = priority;
        this.displacement = displacement;
        this.maxWaitTime = maxWaitTime;
    }

    public long getInterval() { return interval; }

    public long getFastestInterval() { return fastestInterval; }

    public int getPriority() { return priority; }

    public float getDisplacement() { return displacement; }

    public long getMaxWaitTime() { return maxWaitTime; }
}
