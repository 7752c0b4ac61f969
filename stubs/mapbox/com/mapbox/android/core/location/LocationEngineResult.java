// Stand-in for the Mapbox maps SDK (com.mapbox.android.core.location.LocationEngineResult): the
// locations of one engine result, taken over from a result of the common location engine.
package com.mapbox.android.core.location;

import android.location.Location;

import java.util.Collections;
import java.util.List;

public final class LocationEngineResult {

    private final List<Location> locations;

    public LocationEngineResult(com.mapbox.common.location.compat.LocationEngineResult result) {
        this.locations = Collections.unmodifiableList(result.getLocations());
    }

    public List<Location> getLocations() { return locations; }

    public Location getLastLocation() {
        return locations.isEmpty() ? null : locations.get(locations.size() - 1);
    }
}
