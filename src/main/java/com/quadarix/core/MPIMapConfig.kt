/*
 * Holds the display settings of one map and the renderer that draws it, filled in by a renderer
 * module's Builder subclass. The builder's setters only record values and return the builder for
 * chaining. A subclass's build() creates a config through the protected constructor and passes it
 * to iBuild, which copies every recorded value onto it. The config's own setters are private, so
 * after iBuild its values change only through that builder path. MapControl.create refuses a
 * config whose mapProvider is null, so a builder must have a provider in mMap before iBuild runs.
 */
package com.quadarix.core

import android.content.Context
import android.graphics.Typeface
import android.view.View
import com.quadarix.core.models.IInfoWindowAdapter
import com.quadarix.core.models.MPIMapProvider

/**
 * Settings of a map: the renderer (map provider) and how labels, the floor selector, the info
 * windows and the user position are shown. A renderer module extends the builder with
 * buildProvider().
 */
open class MPIMapConfig protected constructor() {

    /**
     * Copied from the builder's mMap by iBuild; if it is null here, MapControl.create throws.
     */
    var mapProvider: MPIMapProvider? = null
        private set
    var labelTypeface: Typeface? = null
        private set
    var labelColor: String? = null
        private set
    var labelHalo: Boolean = false
        private set
    var labelTextSize: Int? = null
        private set
    var showFloorSelector: Boolean = true
        private set
    var floorSelector: MPFloorSelectorInterface? = null
        private set
    var infoWindowAdapter: IInfoWindowAdapter? = null
        private set
    var clusterIconAdapter: MPClusterIconAdapter? = null
        private set
    var showInfoWindowOnLocationClicked: Boolean = true
        private set
    var showUserPosition: Boolean = false
        private set
    var tileFadeInEnabled: Boolean = true
        private set

    abstract class Builder(protected val mContext: Context, protected val mMapView: View) {
        /**
         * Protected so the subclass can set the provider, for example from buildProvider(); iBuild
         * copies it as it is, so a null here becomes the config's provider.
         */
        protected var mMap: MPIMapProvider? = null
        private var typeface: Typeface? = null
        private var color: String? = null
        private var halo = false
        private var textSize: Int? = null
        private var showFloorSelector = true
        private var floorSelector: MPFloorSelectorInterface? = null
        private var infoWindowAdapter: IInfoWindowAdapter? = null
        private var clusterIconAdapter: MPClusterIconAdapter? = null
        private var showInfoWindowOnLocationClicked = true
        private var showUserPosition = false
        private var tileFadeInEnabled = true

        abstract fun buildProvider(): MPIMapProvider

        abstract fun build(): MPIMapConfig

        /**
         * Changes and returns the same config it receives, so a subclass can write build() =
         * iBuild(MyConfig()). Values that were never set keep the builder defaults, e.g.
         * showFloorSelector true and showUserPosition false.
         */
        protected fun iBuild(config: MPIMapConfig): MPIMapConfig = config.also {
            it.mapProvider = mMap
            it.labelTypeface = typeface
            it.labelColor = color
            it.labelHalo = halo
            it.labelTextSize = textSize
            it.showFloorSelector = showFloorSelector
            it.floorSelector = floorSelector
            it.infoWindowAdapter = infoWindowAdapter
            it.clusterIconAdapter = clusterIconAdapter
            it.showInfoWindowOnLocationClicked = showInfoWindowOnLocationClicked
            it.showUserPosition = showUserPosition
            it.tileFadeInEnabled = tileFadeInEnabled
        }

        open fun setClusterIconAdapter(imageAdapter: MPClusterIconAdapter): Builder = apply { clusterIconAdapter = imageAdapter }

        open fun setFloorSelector(customFloorSelector: MPFloorSelectorInterface): Builder = apply { floorSelector = customFloorSelector }

        open fun setInfoWindowAdapter(adapter: IInfoWindowAdapter): Builder = apply { infoWindowAdapter = adapter }

        /**
         * Typeface, colour and halo are set together, so none of them can be set alone; until this
         * is called they stay null, null and false.
         */
        open fun setMapLabelFont(typeface: Typeface, color: String, showHalo: Boolean): Builder = apply {
            this.typeface = typeface
            this.color = color
            this.halo = showHalo
        }

        open fun setMapLabelTextSize(textSize: Int): Builder = apply { this.textSize = textSize }

        open fun setShowFloorSelector(show: Boolean): Builder = apply { showFloorSelector = show }

        open fun setShowInfoWindowOnLocationClicked(show: Boolean): Builder = apply { showInfoWindowOnLocationClicked = show }

        open fun setShowUserPosition(show: Boolean): Builder = apply { showUserPosition = show }

        open fun setTileFadeInEnabled(enableFadeIn: Boolean): Builder = apply { tileFadeInEnabled = enableFadeIn }
    }
}

interface MPFloorSelectorInterface

fun interface MPClusterIconAdapter {
    fun getImage(clusterId: String, count: Int): android.graphics.Bitmap?
}
