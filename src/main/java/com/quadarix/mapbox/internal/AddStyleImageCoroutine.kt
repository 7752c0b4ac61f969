/*
 * Adds a caller-supplied bitmap to the map's current style under the given image id from a
 * coroutine, yielding null when no style is loaded.
 */
package com.quadarix.mapbox.internal

import android.graphics.Bitmap
import com.mapbox.bindgen.Expected
import com.mapbox.bindgen.None
import kotlinx.coroutines.CoroutineScope

internal class AddStyleImageCoroutine(private val renderer: MapRenderer, private val imageId : String, private val bitmap : Bitmap) :
    suspend (CoroutineScope) -> Expected<String, None>? {
    override suspend fun invoke(scope: CoroutineScope) : Expected<String, None>? = renderer.mapboxMap.getStyle()?.addImage(imageId, bitmap)
}
