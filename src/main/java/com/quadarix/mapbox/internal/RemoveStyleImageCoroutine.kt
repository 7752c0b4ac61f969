/*
 * Removes the image with the given id from the map's current style from a coroutine, yielding null
 * when no style is loaded.
 */
package com.quadarix.mapbox.internal

import com.mapbox.bindgen.Expected
import com.mapbox.bindgen.None
import kotlinx.coroutines.CoroutineScope

internal class RemoveStyleImageCoroutine(private val renderer: MapRenderer, private val imageId : String) :
    suspend (CoroutineScope) -> Expected<String, None>? {
    override suspend fun invoke(scope: CoroutineScope) : Expected<String, None>? = renderer.mapboxMap.getStyle()?.removeStyleImage(imageId)
}
