/*
 * Builds a map configuration for the Mapbox SDK. The nested Builder takes a MapboxMap, a MapView,
 * an API key and a style flag, and the base MPIMapConfig.Builder handles the shared settings.
 * build() first creates the MapProvider through buildProvider and stores it in mMap, then passes a
 * fresh MPMapConfig to iBuild for the shared properties. The setter overrides only narrow the base
 * return type, so chained calls stay typed as this Builder.
 */
package com.quadarix.mapbox

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap
import com.quadarix.core.MPClusterIconAdapter
import com.quadarix.core.MPFloorSelectorInterface
import com.quadarix.core.MPIMapConfig
import com.quadarix.core.models.IInfoWindowAdapter
import com.quadarix.core.models.MPIMapProvider
import com.quadarix.mapbox.internal.MapProvider

/**
 * Contains the Mapbox SDK specific configuration properties.
 */
open class MPMapConfig private constructor(): MPIMapConfig() {


    /**
     * mapboxMap, apiKey and useQuadaRixStyle are kept only so buildProvider can pass them to
     * MapProvider; useQuadaRixStyle defaults to true when omitted.
     */
    class Builder(context: Context, private val mapboxMap: MapboxMap, mapView: MapView, private val apiKey: String, private val useQuadaRixStyle: Boolean = true) : MPIMapConfig.Builder(context, mapView) {

        /**
         * Upcasts the Activity to Context and delegates to the primary constructor, so both entry
         * points build identical providers.
         */
        constructor(activity: Activity, mapboxMap: MapboxMap, mapView: MapView, apiKey: String, useQuadaRixStyle: Boolean = true) : this(activity as Context, mapboxMap, mapView, apiKey, useQuadaRixStyle)

        override fun buildProvider(): MPIMapProvider {
            // The cast means mMapView must hold a Mapbox MapView when this runs.
            return MapProvider(mapboxMap, mMapView as MapView, mContext, apiKey, useQuadaRixStyle)
        }

        /**
         * Returns a new instance of MPMapConfig with the arguments supplied to this builder.
         *
         * @return a new [MPMapConfig] object.
         */
        override fun build(): MPMapConfig {
            // buildProvider runs on every build() call, so each built config gets its own
            // MapProvider, assigned before iBuild is invoked.
            mMap = buildProvider()
            // The private constructor is reachable only from here, and the cast expects iBuild to
            // return an MPMapConfig.
            return iBuild(MPMapConfig()) as MPMapConfig
        }

        /**
         * Each override delegates to the base setter and casts the result to Builder, so
         * Mapbox-specific chaining keeps working.
         */
        override fun setClusterIconAdapter(imageAdapter: MPClusterIconAdapter): MPMapConfig.Builder {
            return super.setClusterIconAdapter(imageAdapter) as Builder
        }

        override fun setFloorSelector(customFloorSelector: MPFloorSelectorInterface): MPMapConfig.Builder {
            return super.setFloorSelector(customFloorSelector) as Builder
        }

        override fun setInfoWindowAdapter(adapter: IInfoWindowAdapter): MPMapConfig.Builder {
            return super.setInfoWindowAdapter(adapter) as Builder
        }

        override fun setMapLabelFont(typeface: Typeface, color: String, showHalo: Boolean): MPMapConfig.Builder {
            return super.setMapLabelFont(typeface, color, showHalo) as Builder
        }

        override fun setMapLabelTextSize(textSize: Int): MPMapConfig.Builder {
            return super.setMapLabelTextSize(textSize) as Builder
        }

        override fun setShowFloorSelector(show: Boolean): MPMapConfig.Builder {
            return super.setShowFloorSelector(show) as Builder
        }

        override fun setShowInfoWindowOnLocationClicked(show: Boolean): MPMapConfig.Builder {
            return super.setShowInfoWindowOnLocationClicked(show) as Builder
        }

        override fun setShowUserPosition(show: Boolean): MPMapConfig.Builder {
            return super.setShowUserPosition(show) as Builder
        }

        override fun setTileFadeInEnabled(enableFadeIn: Boolean): MPMapConfig.Builder {
            return super.setTileFadeInEnabled(enableFadeIn) as Builder
        }
    }
}
