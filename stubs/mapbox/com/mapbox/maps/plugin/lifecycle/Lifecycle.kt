// Stand-in for the Mapbox Maps SDK lifecycle plugin (com.mapbox.maps.plugin.lifecycle): passes the
// map view's start, stop, low-memory and destroy on to the registered observers.
package com.mapbox.maps.plugin.lifecycle

import android.view.View
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxLifecycleObserver

class MapboxLifecyclePlugin internal constructor() {
    private val observers = mutableListOf<MapboxLifecycleObserver>()

    fun registerLifecycleObserver(mapView: View, observer: MapboxLifecycleObserver) {
        observers.add(observer)
    }

    fun onStart() = observers.toList().forEach { it.onStart() }
    fun onStop() = observers.toList().forEach { it.onStop() }
    fun onLowMemory() = observers.toList().forEach { it.onLowMemory() }
    fun onDestroy() = observers.toList().forEach { it.onDestroy() }
}

val MapView.lifecycle: MapboxLifecyclePlugin get() = lifecyclePlugin
