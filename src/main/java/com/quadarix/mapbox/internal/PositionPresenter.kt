package com.quadarix.mapbox.internal

import android.graphics.Bitmap
import androidx.annotation.UiThread
import com.mapbox.geojson.Feature
import com.mapbox.geojson.Point
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.layers.generated.CircleLayer
import com.mapbox.maps.extension.style.layers.generated.SymbolLayer
import com.mapbox.maps.extension.style.layers.getLayer
import com.mapbox.maps.extension.style.layers.properties.generated.Visibility
import com.mapbox.maps.extension.style.sources.addSource
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.extension.style.sources.generated.geoJsonSource
import com.mapbox.maps.extension.style.sources.getSourceAs
import com.quadarix.core.MPDisplayRule
import com.quadarix.core.MPIPositionPresenter
import com.quadarix.core.MPPositionResultInterface
import com.quadarix.core.errors.MIError
import com.quadarix.mapbox.converters.toPoint
import kotlin.math.cos

/**
 * Draws the position as an icon in "PositioningPoiLayer" and an accuracy circle in
 * "PositioningCircleLayer". Both layers read from two GeoJSON sources added when the position is
 * first shown.
 */
class PositionPresenter(private val mMapboxMap: MapProvider) : MPIPositionPresenter {
    private lateinit var mCurrentPosition: MPPositionResultInterface
    /**
     * Becomes true only after a position with a point is shown. Until then, updateDisplayRule only
     * stores the rule.
     */
    private var positioned = false
    private var displayRule: MPDisplayRule? = null
    private var accuracy: Double = 0.0
    private var accuracyCircleVisible = true
    private var markerOpacity: Double = 1.0
    private var markerVisible = true

    /**
     * Executed during updateDisplayRule.
     */
    private fun onIconLoaded(
        presenter: PositionPresenter,
        rule: MPDisplayRule,
        icon: Bitmap?,
        miError: MIError?,
    ) {
        // A null icon keeps the previous image; miError is not read. Fill colour and opacity are
        // applied either way.
        icon?.let {
            presenter.setCircleIcon(it)
        }
        presenter.applyRuleToCircle(rule)
    }

    /**
     * Used to clear the sources and the icon image of the position layers.
     */
    private fun removeCircleSources(style: Style) {
        // Only the sources and the icon image are removed; the layers stay in the style.
        style.removeStyleSource("CIRCLE_CENTER_SOURCE_ID")
        style.removeStyleSource("CIRCLE_FILL_SOURCE_ID")
        style.removeStyleImage("CIRCLE_CENTER_ICON_ID")
    }

    override fun destroy() {
        mMapboxMap.map?.getStyle { style -> removeCircleSources(style) }
    }

    override fun isVisible(): Boolean {
        // setVisible(false) hides the icon without changing markerOpacity, so both are read.
        return markerVisible && markerOpacity > 0.0
    }

    override fun setAccuracyCircleVisible(visible: Boolean) {
        // Stored so that setVisible does not show a circle the caller turned off.
        accuracyCircleVisible = visible
        setAccuracyCircleVisibility(visible)
    }

    /**
     * Set the opacity of the current position marker icon.
     *
     * @param opacity opacity to set, between 0 and 1, corresponding to fully transparent and fully opaque respectively.
     */
    @UiThread
    override fun setMarkerOpacity(opacity: Float) {
        // Stored so that setVisible(true) can restore this value after hiding.
        markerOpacity = opacity.toDouble()
        setIconOpacity(markerOpacity)
    }

    /**
     * The method to place the icon and accuracy circle on the map.
     */
    @UiThread
    override fun setPosition(newPosition: MPPositionResultInterface) {
        mCurrentPosition = newPosition
        // showPosition reads mCurrentPosition, so it must be assigned first. Sources must exist
        // before updatePosition writes to them.
        if (!positioned) {
            showPosition()
        }
        // A position without a point keeps the previous location and accuracy, but its bearing is
        // still applied.
        val newPositionPoint = newPosition.point?.latLng?.toPoint()
        newPositionPoint?.let {
            accuracy = newPosition.accuracy
            updatePosition(it)
        }
        if (newPosition.hasBearing()) {
            setIconRotation(newPosition.bearing.toDouble())
        }
    }

    override fun setVisible(visible: Boolean) {
        markerVisible = visible
        setIconOpacity(if (visible) markerOpacity else 0.0)
        // The circle follows setVisible only while setAccuracyCircleVisible allows it.
        if (accuracyCircleVisible) {
            setAccuracyCircleVisibility(visible)
        }
    }

    /**
     * The method to set a user-defined display rule for the position marker. It can be called either before or
     * after the position is first shown.
     *
     * @param displayRule the display rule to apply; null is ignored.
     */
    @UiThread
    override fun updateDisplayRule(displayRule: MPDisplayRule?) {
        displayRule ?: return
        this.displayRule = displayRule

        // Before the first position, the stored rule's circle style is applied in showPosition,
        // and its icon is loaded there.
        if (positioned) {
            displayRule.getIconAsync { icon, miError ->
                onIconLoaded(this, displayRule, icon, miError)
            }
        }
    }

    private fun showPosition() {
        val position = mCurrentPosition.point?.latLng?.toPoint()

        mMapboxMap.map?.getStyle { style ->
            addCircleSources(style)
        }

        // With no point, positioned stays false, so the next setPosition runs showPosition again.
        position?.let {
            displayRule?.let {
                applyDisplayRule(
                    it
                )
                it.getIconAsync { icon, miError ->
                    onIconLoaded(this, it, icon, miError)
                }
            }
            // On the first call accuracy is still 0 here, because setPosition sets it afterwards;
            // the updatePosition that follows resizes the circle.
            updateCircleSize(it)
            positioned = true
        }
    }

    private fun setIconOpacity(opacity: Double) {
        mMapboxMap.map?.getStyle { style ->
            applyIconOpacity(opacity, style)
        }
    }

    private fun applyIconOpacity(opacity: Double, style: Style) {
        val positioningPoiLayer = style.getLayer("PositioningPoiLayer") as SymbolLayer?
        positioningPoiLayer?.iconOpacity(opacity)
    }

    private fun updatePosition(position: Point) {
        mMapboxMap.map?.getStyle { style ->
            updateCircleCenter(position, style)
        }
        updateCircleSize(position)
    }

    /**
     * Both sources start without data; updateCircleCenter and updateCircleFill fill them.
     */
    private fun addCircleSources(style: Style) {
        if (!style.styleSourceExists("CIRCLE_CENTER_SOURCE_ID")) {
            val centreSource = geoJsonSource("CIRCLE_CENTER_SOURCE_ID")
            style.addSource(centreSource)
        }
        if (!style.styleSourceExists("CIRCLE_FILL_SOURCE_ID")) {
            val fillSource = geoJsonSource("CIRCLE_FILL_SOURCE_ID")
            style.addSource(fillSource)
        }
    }

    private fun applyRuleToCircle(rule: MPDisplayRule) {
        mMapboxMap.map?.getStyle { style ->
            applyFillStyle(
                rule,
                style
            )
        }
    }

    private fun applyFillStyle(rule: MPDisplayRule, style: Style) {
        val positioningCircleLayer = style.getLayer("PositioningCircleLayer") as CircleLayer?
        rule.polygonFillColor?.let { positioningCircleLayer?.circleColor(it) }
        rule.polygonFillOpacity?.let { positioningCircleLayer?.circleOpacity(it.toDouble()) }
    }

    /**
     * Set the bitmap to use as an icon at the centre of the position circle.
     */
    private fun setCircleIcon(icon: Bitmap) {
        mMapboxMap.map?.getStyle { style ->
            addCircleIconImage(
                icon,
                style
            )
        }
    }

    private fun addCircleIconImage(icon: Bitmap, style: Style) {
        style.addImage("CIRCLE_CENTER_ICON_ID", icon)
    }

    /**
     * Set the rotation of the centre icon to the provided bearing angle in degrees.
     *
     * @param bearing Degrees to set the icon's rotation.
     */
    private fun setIconRotation(bearing: Double) {
        mMapboxMap.map?.getStyle { style ->
            applyIconRotation(
                bearing,
                style
            )
        }
    }

    private fun applyIconRotation(bearing: Double, style: Style) {
        val positioningPoiLayer = style.getLayer("PositioningPoiLayer") as SymbolLayer?
        positioningPoiLayer?.iconRotate(bearing)
    }

    private fun updateCircleCenter(circleCenter: Point, style: Style) {
        val source = style.getSourceAs<GeoJsonSource>("CIRCLE_CENTER_SOURCE_ID")
        source?.geometry(circleCenter)
    }

    /**
     * Update the accuracy circle feature, sizing it from the current accuracy and the latitude of the position.
     */
    private fun updateCircleSize(position: Point) {
        // Example: accuracy 10 at the equator gives 10 / 0.019 ≈ 526.3. At latitude 60° (cos =
        // 0.5) it gives 10 / 0.0095 ≈ 1052.6. Near the poles the divisor tends to zero and the
        // size grows without bound.
        val newCircleSizeInMetres = accuracy / (0.019 * cos(Math.toRadians(position.latitude())))
        val feature = Feature.fromGeometry(position).also {
            it.addNumberProperty("circleSize", newCircleSizeInMetres)
        }
        mMapboxMap.map?.getStyle { style ->
            updateCircleFill(feature, style)
        }
    }

    private fun updateCircleFill(feature: Feature, style: Style) {
        val source = style.getSourceAs<GeoJsonSource>("CIRCLE_FILL_SOURCE_ID")
        source?.data(feature.toJson())
    }

    private fun setAccuracyCircleVisibility(visible: Boolean) {
        mMapboxMap.map?.getStyle { style ->
            applyCircleVisibility(
                visible,
                style
            )
        }
    }

    private fun applyCircleVisibility(visible: Boolean, style: Style) {
        val positioningCircleLayer = style.getLayer("PositioningCircleLayer") as CircleLayer?
        positioningCircleLayer?.visibility(if (visible) Visibility.VISIBLE else Visibility.NONE)
    }

    /**
     * Apply a display rule to the circle layer.
     */
    private fun applyDisplayRule(rule: MPDisplayRule) {
        mMapboxMap.map?.getStyle { style ->
            applyCircleStyle(rule, style)
        }
    }

    private fun applyCircleStyle(rule: MPDisplayRule, style: Style) {
        val positioningCircleLayer = style.getLayer("PositioningCircleLayer") as CircleLayer?
        positioningCircleLayer?.circleColor(rule.polygonFillColor ?: "#99A6FF")
        positioningCircleLayer?.circleOpacity(rule.polygonFillOpacity?.toDouble() ?: 0.25)
        positioningCircleLayer?.circleStrokeColor(rule.polygonStrokeColor ?: "#99A6FF")
        positioningCircleLayer?.circleStrokeWidth(rule.polygonStrokeWidth?.toDouble() ?: 2.0)
        positioningCircleLayer?.circleStrokeOpacity(rule.polygonStrokeOpacity?.toDouble() ?: 0.5)
    }
}
