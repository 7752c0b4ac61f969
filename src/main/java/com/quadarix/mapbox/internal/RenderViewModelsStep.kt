/*
 * Sets collision options on the "poiLayer" symbol layer, renders the selected location, then
 * pushes the GeoJSON text into "MIGeoJsonSource", creating that source the first time. Each style
 * step runs through getStyle, so a missing layer only skips the collision setup.
 */
package com.quadarix.mapbox.internal

import com.mapbox.maps.extension.style.layers.generated.SymbolLayer
import com.mapbox.maps.extension.style.layers.getLayer
import com.mapbox.maps.extension.style.sources.addSource
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.extension.style.sources.generated.geoJsonSource
import com.mapbox.maps.extension.style.sources.getSourceAs
import com.quadarix.core.MPCollisionHandling
import com.quadarix.core.MPDebugLog
import com.quadarix.core.MPMapRendererConfig
import kotlin.jvm.internal.Ref

internal suspend fun MapRenderer.renderViewModelsStep(
    config: MPMapRendererConfig,
    selected: Ref.BooleanRef,
    json: String,
) {
    mapboxMap.getStyle { style ->

        val layer = style.getLayer("poiLayer") as SymbolLayer?

        if (layer != null) {
            if (!MPDebugLog.isRenderAll()) {
                when (config.collisionHandling) {
                    // Neither part is optional, so a collision hides icon and label together.
                    MPCollisionHandling.REMOVE_ICON_AND_LABEL -> {
                        layer.iconOptional(false)
                        layer.textOptional(false)
                        layer.iconAllowOverlap(false)
                        layer.textAllowOverlap(false)
                    }
                    // Only the text is optional: on collision the label is dropped and the icon
                    // stays.
                    MPCollisionHandling.REMOVE_LABEL_FIRST -> {
                        layer.iconOptional(false)
                        layer.textOptional(true)
                        layer.iconAllowOverlap(false)
                        layer.textAllowOverlap(false)
                    }
                    // Only the icon is optional: on collision the icon is dropped and the label
                    // stays.
                    MPCollisionHandling.REMOVE_ICON_FIRST -> {
                        layer.iconOptional(true)
                        layer.textOptional(false)
                        layer.iconAllowOverlap(false)
                        layer.textAllowOverlap(false)
                    }
                    // The optional flags keep their earlier values; overlapping symbols are all
                    // drawn.
                    MPCollisionHandling.ALLOW_OVERLAP -> {
                        layer.iconAllowOverlap(true)
                        layer.textAllowOverlap(true)
                    }
                }
            } else {
                // Render-all debug mode draws every symbol whatever collision handling is
                // configured.
                layer.iconAllowOverlap(true)
                layer.textAllowOverlap(true)
            }
        }
    }

    renderSelectedLocation(selected.element)

    mapboxMap.getStyle { style ->
        // A new source gets its data before it is added to the style
        if (style.getSourceAs<GeoJsonSource>("MIGeoJsonSource") == null) {
            style.addSource(geoJsonSource("MIGeoJsonSource").data(json))
        } else {
            // The source already exists, so only its data is replaced and layers bound to it are
            // kept.
            style.getSourceAs<GeoJsonSource>("MIGeoJsonSource")?.data(json)
        }
    }
}
