// Stand-in for the Mapbox maps SDK (com.mapbox.android.core.location.LocationEngine), not served.
package com.mapbox.android.core.location;

import android.app.PendingIntent;
import android.os.Looper;

/**
 * Declares calls only; its callbacks get this package's wrapper result.
 */
public interface LocationEngine {

    void getLastLocation(LocationEngineCallback<LocationEngineResult> callback);

    void requestLocationUpdates(LocationEngineRequest request, LocationEngineCallback<LocationEngineResult> callback, Looper looper);

    void requestLocationUpdates(LocationEngineRequest request, PendingIntent pendingIntent);

    void removeLocationUpdates(LocationEngineCallback<LocationEngineResult> callback);

    void removeLocationUpdates(PendingIntent pendingIntent);
}
