// Stand-in for the Mapbox common SDK (com.mapbox.common.location.compat.LocationEngineResult).
package com.mapbox.common.location.compat;

import android.location.Location;

import java.util.List;

/**
 * Returns the very list given, uncopied.
 */
public final class LocationEngineResult {

    private final List<Location> locations;

    public LocationEngineResult(List<Location> locations) {
        this.locations = locations;
    }

    public List<Location> getLocations() { return locations; }
}
