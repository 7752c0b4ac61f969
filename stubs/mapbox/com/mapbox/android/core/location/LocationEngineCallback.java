// Stand-in for the Mapbox maps SDK (com.mapbox.android.core.location.LocationEngineCallback).
package com.mapbox.android.core.location;

public interface LocationEngineCallback<T> {

    void onSuccess(T result);

    void onFailure(Exception exception);
}
