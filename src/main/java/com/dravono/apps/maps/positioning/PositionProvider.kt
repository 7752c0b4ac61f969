/*
 * Exposes positioning results through the MPPositionProvider interface: a caller stores a result
 * with setLatestPosition, then calls notifyListeners to pass it to every registered listener.
 * Storing and notifying are separate steps, so a stored result reaches listeners only when
 * notifyListeners runs.
 */
package com.dravono.apps.maps.positioning

import com.quadarix.core.MPPositionProvider
import com.quadarix.core.MPPositionResultInterface
import com.quadarix.core.OnPositionUpdateListener

class PositionProvider : MPPositionProvider {

    private val listeners: ListenerRegistry<OnPositionUpdateListener> = ListenerRegistry()
    private var position: MPPositionResultInterface? = null

    /**
     * Does nothing until a result has been stored.
     */
    fun notifyListeners() {
        position?.also { position ->
            listeners.notifyListeners { listener -> listener.onPositionUpdate(position) }
        }
    }

    override fun addOnPositionUpdateListener(onPositionUpdateListener: OnPositionUpdateListener) {
        listeners.addListener(onPositionUpdateListener)
    }

    fun setLatestPosition(position: MPPositionResultInterface) {
        this.position = position
    }

    override fun getLatestPosition(): MPPositionResultInterface? {
        return position
    }

    override fun removeOnPositionUpdateListener(onPositionUpdateListener: OnPositionUpdateListener) {
        listeners.removeListener(onPositionUpdateListener)
    }
}
