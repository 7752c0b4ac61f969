/*
 * Keeps listeners in an ordered list, ignores nulls, and moves a re-added listener to the end so
 * it is stored once, then runs an action on each in order.
 */
package com.dravono.apps.maps.positioning

class ListenerRegistry<T> {
    private val listeners = mutableListOf<T>()

    fun addListener(listener: T?) {
        listener ?: return

        listeners.remove(listener) /*Avoid adding the same listener twice*/
        listeners.add(listener)
    }

    fun notifyListeners(action: (T) -> Unit) {
        listeners.forEach(action)
    }

    fun removeListener(listener: T?) {
        listener?.let {
            listeners.remove(it)
        }
    }
}
