// Stand-in for the Mapbox common SDK (com.mapbox.common.location.compat.LocationEngineRequest).
package com.mapbox.common.location.compat;

/**
 * Copies the builder's five settings into a fixed request; unset ones stay zero, and no value is
 * checked.
 */
public final class LocationEngineRequest {

    private final long interval;
    private final long fastestInterval;
    private final int priority;
    private final float displacement;
    private final long maxWaitTime;

    private LocationEngineRequest(Builder builder) {
        this.interval = builder.interval;
        this.fastestInterval = builder.fastestInterval;
        this.priority = builder.priority;
        this.displacement = builder.displacement;
        this.maxWaitTime = builder.maxWaitTime;
    }

    public long getInterval() { return interval; }

    public long getFastestInterval() { return fastestInterval; }

    public int getPriority() { return priority; }

    public float getDisplacement() { return displacement; }

    public long getMaxWaitTime() { return maxWaitTime; }

    public static final class Builder {
        private final long interval;
        private long fastestInterval;
        private int priority;
        private float displacement;
        private long maxWaitTime;

        public Builder(long interval) { this.interval = interval; }

        public Builder setFastestInterval(long fastestInterval) { this.fastestInterval = fastestInterval; return this; }

        public Builder setPriority(int priority) { this.priority = priority; return this; }

        public Builder setDisplacement(float displacement) { this.displacement = displacement; return this; }

        public Builder setMaxWaitTime(long maxWaitTime) { this.maxWaitTime = maxWaitTime; return this; }

        public LocationEngineRequest build() { return new LocationEngineRequest(this); }
    }
}
