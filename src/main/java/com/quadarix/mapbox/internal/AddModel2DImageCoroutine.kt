/*
 * Adds a bitmap to the map's current style from a coroutine, keyed by the 2D model image id in the
 * view model's property data.
 */
package com.quadarix.mapbox.internal

import android.graphics.Bitmap
import com.mapbox.bindgen.Expected
import com.mapbox.bindgen.None
import com.quadarix.core.MPViewModel
import kotlinx.coroutines.CoroutineScope

internal class AddModel2DImageCoroutine(private val renderer: MapRenderer, private val locationViewModel : MPViewModel, private val bitmapResource : Bitmap?) :
    suspend (CoroutineScope) -> Expected<String, None>? {

    /**
     * Yields null when no style is loaded; otherwise bitmapResource must be non-null, or the
     * force-unwrap throws before addImage runs.
     */
    override suspend fun invoke(scope: CoroutineScope) : Expected<String, None>? = renderer.mapboxMap.getStyle()?.addImage(locationViewModel.propertyData.model2DImageId, bitmapResource!!)
}
