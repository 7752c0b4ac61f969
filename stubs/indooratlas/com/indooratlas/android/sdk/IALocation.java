// Stand-in for the IndoorAtlas positioning SDK (com.indooratlas.android.sdk.IALocation), which is
// not served: a position fix with the members the app calls.
package com.indooratlas.android.sdk;

import android.location.Location;

/**
 * Keeps the constructor's values unchecked; a null floor makes hasFloorLevel false and
 * getFloorLevel 0, and toLocation leaves the floor out.
 */
public class IALocation {

    private final double latitude;
    private final double longitude;
    private final float accuracy;
    private final Integer floorLevel;
    private final long time;

    public IALocation(double latitude, double longitude, float accuracy, Integer floorLevel, long time) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
        this.floorLevel = floorLevel;
        this.time = time;
    }

    public double getLatitude() { return latitude; }

    public double getLongitude() { return longitude; }

    public float getAccuracy() { return accuracy; }

    public boolean hasFloorLevel() { return floorLevel != null; }

    public int getFloorLevel() { return floorLevel == null ? 0 : floorLevel; }

    public long getTime() { return time; }

    public Location toLocation() {
        Location location = new Location("IndoorAtlas");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(accuracy);
        location.setTime(time);
        return location;
    }
}
