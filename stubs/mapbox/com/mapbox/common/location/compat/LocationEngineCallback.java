// Stand-in for the Mapbox common SDK (com.mapbox.common.location.compat.LocationEngineCallback).
package com.mapbox.common.location.compat;

public interface LocationEngineCallback<T> {

    void onSuccess(T result);

    void onFailure(Exception exception);
}
