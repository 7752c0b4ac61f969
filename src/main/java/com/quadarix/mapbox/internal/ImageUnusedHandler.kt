/*
 * When the style reports an image unused, removes its id from pendingImageIds while holding
 * imageLock.
 */
package com.quadarix.mapbox.internal

import com.mapbox.maps.extension.observable.eventdata.StyleImageUnusedEventData

internal fun MapRenderer.imageUnusedHandler(it: StyleImageUnusedEventData) {
    synchronized(imageLock) {
        this.pendingImageIds.remove(it.id)
    }
}
