/*
 * Bridges an Android lifecycle owner to a map control: once it is registered with a lifecycle,
 * each start, resume, pause, stop and destroy event reaches the map's matching method. Creation is
 * not overridden, so the map gets no create call from here.
 */
package com.dravono.apps.maps.listeners

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.quadarix.core.MapControl

/**
 * [LifecycleObserver] observer forwards the lifecycle callbacks ([onStart], [onStop] etc)
 * to the respective callbacks in [mapControl]
 *
 */
class QuadaRixLifecycleObserver(
    private val mapControl: MapControl
) : DefaultLifecycleObserver {

    /**
     * Runs the default super hook first and then the map; every override below keeps that same
     * order.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        mapControl.onStart()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        mapControl.onResume()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        mapControl.onPause()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        mapControl.onStop()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        mapControl.onDestroy()
    }
}
