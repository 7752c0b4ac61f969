// Stand-in for the Mapbox Maps SDK (com.mapbox.maps.MapboxLifecycleObserver).
package com.mapbox.maps

interface MapboxLifecycleObserver {
    fun onStart()
    fun onStop()
    fun onLowMemory()
    fun onDestroy()
}
