/*
 * Binds one map's provider to the app. It forwards the provider's camera, click and marker events
 * to registered listeners, keeps the current floor, building and venue, and shows or hides the
 * user position from QuadaRix's position provider. A control is made only through create, which
 * waits for QuadaRix to be ready. Floor changes go through selectFloor, so selectLocation and goTo
 * notify floor listeners the same way. onDestroy drops every listener and clears the provider.
 */
package com.quadarix.core

import com.quadarix.core.errors.MIError
import com.quadarix.core.models.MPCameraEvent
import com.quadarix.core.models.MPCameraEventListener
import com.quadarix.core.models.MPLatLng
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Controls one map: the selected floor and location, the listeners of floor, building, venue,
 * location, click and camera changes, and the renderer of the config it was created with.
 */
class MapControl private constructor(val config: MPIMapConfig) {

    var currentFloorIndex: Int = 0
        private set
    var selectedLocation: MPLocation? = null
        private set
    /** The map opens on the first venue of the loaded map content and on its first building. */
    private val currentVenue: MPVenue? = QuadaRix.getVenues()?.getVenues()?.firstOrNull()
    /**
     * Starts as the first building of the first venue, or null when there is no venue or the venue
     * has no buildings; goTo may replace it.
     */
    private var currentBuilding: MPBuilding? = currentVenue?.let { QuadaRix.getBuildings(it.venueId).firstOrNull() }
    private var floorSelectorHidden = false
    private var userPositionShown = false
    /**
     * Copy-on-write lists let a listener add or remove listeners while forEach is dispatching,
     * because each iteration walks a snapshot.
     */
    private val floorListeners = CopyOnWriteArrayList<OnFloorUpdateListener>()
    private val cameraListeners = CopyOnWriteArrayList<MPCameraEventListener>()
    private var buildingListener: ((MPBuilding?) -> Unit)? = null
    private var locationSelectedListener: ((MPLocation?) -> Boolean)? = null
    private var venueListener: OnVenueChangedListener? = null
    private var mapClickListener: ((MPLatLng, List<MPLocation>) -> Boolean)? = null

    init {
        config.mapProvider?.setOnCameraEventListener { event -> cameraListeners.forEach { it.onCameraEvent(event) } }
        // Returns false when no map click listener is set, so the provider treats the click as not
        // handled.
        config.mapProvider?.setOnMapClickListener { latLng -> mapClickListener?.invoke(latLng, locationsAt(latLng)) ?: false }
        config.mapProvider?.setOnMarkerClickListener { marker ->
            val location = QuadaRix.getLocationById(marker.getId())
            val latLng = location?.point?.latLng
            // A marker whose id matches no location, or whose location has no point, is reported
            // as not handled and reaches no listener.
            if (location != null && latLng != null) mapClickListener?.invoke(latLng, listOf(location)) ?: false else false
        }
    }

    /** Hands each position of QuadaRix's position provider to the map's position presenter. */
    private val positionListener = OnPositionUpdateListener { position -> config.mapProvider?.getPositionPresenter()?.setPosition(position) }
    private var positionSource: MPPositionProvider? = null

    fun showUserPosition(show: Boolean) {
        userPositionShown = show
        // Removing the listener from the previous source first keeps repeated
        // showUserPosition(true) calls from leaving extra registrations. With show false, or with
        // no provider in QuadaRix, no source remains, but the presenter's visibility still follows
        // show.
        positionSource?.removeOnPositionUpdateListener(positionListener)
        positionSource = if (show) QuadaRix.getPositionProvider()?.also { it.addOnPositionUpdateListener(positionListener) } else null
        config.mapProvider?.getPositionPresenter()?.setVisible(show)
    }

    fun selectFloor(floorIndex: Int) {
        // Selecting the current floor again does nothing: calling selectFloor(2) twice notifies
        // the floor listeners once.
        if (currentFloorIndex == floorIndex) return
        currentFloorIndex = floorIndex
        floorListeners.forEach { it.onFloorUpdate(currentBuilding, floorIndex) }
    }

    fun selectLocation(location: MPLocation?, behavior: MPSelectionBehavior) {
        selectedLocation = location
        if (location == null) {
            config.mapProvider?.deselectLocation()
        } else {
            if (behavior.allowFloorChange) location.floorIndex?.let(::selectFloor)
            // The floor is switched before the provider selects the location and before goTo, so
            // floor listeners run first.
            config.mapProvider?.selectLocation(location.locationId, behavior.showInfoWindow, null)
            if (behavior.moveCamera) goTo(location)
        }
        // Also called on deselection, with null; its Boolean result is ignored here.
        locationSelectedListener?.invoke(location)
    }

    fun goTo(location: MPLocation) {
        // A location without a point changes nothing: there is no building, floor or camera
        // update.
        val point = location.point ?: return
        // Only buildings of the current venue whose id equals the location's building are
        // considered; when none matches, the current building stays and its listener is not
        // called.
        val building = currentVenue?.let { venue -> QuadaRix.getBuildings(venue.venueId).firstOrNull { it.buildingId == location.building } }
        if (building != null && building != currentBuilding) {
            currentBuilding = building
            buildingListener?.invoke(building)
        }
        location.floorIndex?.let(::selectFloor)
        config.mapProvider?.getCameraOperator()?.animateCamera(point.latLng)
        // Camera listeners are told of the move directly, on top of whatever the provider reports
        // through its own camera listener.
        cameraListeners.forEach { it.onCameraEvent(MPCameraEvent.MOVE_STARTED_API_ANIMATION) }
    }

    fun hideFloorSelector(hide: Boolean) {
        floorSelectorHidden = hide
    }

    fun addOnFloorUpdateListener(listener: OnFloorUpdateListener) {
        floorListeners.add(listener)
    }

    /** A listener set hears of the building shown at once, then of each change. */
    fun setOnCurrentBuildingChangedListener(listener: ((MPBuilding?) -> Unit)?) {
        buildingListener = listener
        currentBuilding?.let { listener?.invoke(it) }
    }

    fun setOnLocationSelectedListener(listener: ((MPLocation?) -> Boolean)?) {
        locationSelectedListener = listener
    }

    /** A listener set hears of the venue shown at once. */
    fun setOnCurrentVenueChangedListener(listener: OnVenueChangedListener?) {
        venueListener = listener
        currentVenue?.let { listener?.onVenueChanged(it) }
    }

    fun setOnMapClickListener(listener: ((MPLatLng, List<MPLocation>) -> Boolean)?) {
        mapClickListener = listener
    }

    fun addOnCameraEventListener(listener: MPCameraEventListener) {
        cameraListeners.add(listener)
    }

    fun removeOnCameraEventListener(listener: MPCameraEventListener) {
        cameraListeners.remove(listener)
    }

    fun onStart() = Unit

    fun onResume() = Unit

    fun onPause() = Unit

    fun onStop() = Unit

    fun onDestroy() {
        floorListeners.clear()
        cameraListeners.clear()
        buildingListener = null
        locationSelectedListener = null
        venueListener = null
        mapClickListener = null
        positionSource?.removeOnPositionUpdateListener(positionListener)
        positionSource = null
        config.mapProvider?.clear()
    }

    companion object {
        /**
         * Creates the control once QuadaRix is loaded; the listener gets the control, or null and
         * the error when loading failed.
         */
        @JvmStatic
        fun create(config: MPIMapConfig, listener: (MapControl?, MIError?) -> Unit) {
            // Throws at once, before waiting on QuadaRix, when the config has no provider (error
            // 1001).
            if (config.mapProvider == null) throw com.quadarix.core.errors.QuadaRixException(MIError(1001, "The map config has no map provider"))
            // The listener gets either a control with a null error, or null with the error.
            QuadaRix.addOnQuadaRixReadyListener { error ->
                if (error != null) listener(null, error) else listener(MapControl(config), null)
            }
        }
    }

    /** The locations whose polygon holds [latLng], on the current floor first. */
    private fun locationsAt(latLng: MPLatLng): List<MPLocation> =
        QuadaRix.getLocations().filter { location ->
            when (val geometry = location.geometry) {
                is MPPolygonGeometry -> geometry.contains(latLng)
                is MPMultiPolygonGeometry -> geometry.polygons.any { it.contains(latLng) }
                else -> false
            }
        }.sortedBy { if (it.floorIndex == currentFloorIndex) 0 else 1 }

    /**
     * Even-odd ray casting on the first ring only: each edge that crosses the point's latitude
     * east of the point flips inside. For the square with (lat,lng) corners
     * (0,0),(0,1),(1,1),(1,0) and the point (0.5,0.5), only the edge at lng 1 lies to the east, so
     * one flip gives inside.
     */
    private fun MPPolygonGeometry.contains(latLng: MPLatLng): Boolean {
        val ring = rings.firstOrNull() ?: return false
        var inside = false
        // j trails i by one and starts at the last vertex, so the closing edge from the last
        // vertex to the first is tested too.
        var j = ring.size - 1
        for (i in ring.indices) {
            val a = ring[i]
            val b = ring[j]
            // The straddle test ensures a.lat and b.lat differ, so the division below never
            // divides by zero.
            if ((a.lat > latLng.lat) != (b.lat > latLng.lat) &&
                latLng.lng < (b.lng - a.lng) * (latLng.lat - a.lat) / (b.lat - a.lat) + a.lng
            ) inside = !inside
            j = i
        }
        return inside
    }
}

fun interface OnFloorUpdateListener {
    fun onFloorUpdate(building: MPBuilding?, floorIndex: Int)
}

fun interface OnVenueChangedListener {
    fun onVenueChanged(venue: MPVenue?)
}

/**
 * What selecting a location does besides marking it: move the camera, change floor, zoom to fit,
 * open the info window.
 */
class MPSelectionBehavior private constructor(
    val moveCamera: Boolean,
    val allowFloorChange: Boolean,
    val zoomToFit: Boolean,
    val showInfoWindow: Boolean,
) {
    class Builder {
        private var moveCamera = true
        private var allowFloorChange = true
        private var zoomToFit = true
        private var showInfoWindow = true

        fun setMoveCamera(moveCamera: Boolean) = apply { this.moveCamera = moveCamera }
        fun setAllowFloorChange(allowFloorChange: Boolean) = apply { this.allowFloorChange = allowFloorChange }
        fun setZoomToFit(zoomToFit: Boolean) = apply { this.zoomToFit = zoomToFit }
        fun setShowInfoWindow(showInfoWindow: Boolean) = apply { this.showInfoWindow = showInfoWindow }
        fun build() = MPSelectionBehavior(moveCamera, allowFloorChange, zoomToFit, showInfoWindow)
    }

    companion object {
        @JvmField
        val DEFAULT: MPSelectionBehavior = Builder().build()
    }
}

/**
 * Checks a map key: an empty key is reported to the listener as an error.
 */
object MPApiKeyValidator {
    @JvmStatic
    fun checkAPIKeyValidity(apiKey: String?, listener: OnResultReadyListener) {
        // A null, empty or whitespace-only key gives error 1002, and any other key gives null; the
        // listener is called before this method returns.
        listener.onResultReady(if (apiKey.isNullOrBlank()) MIError(1002, "The map key is empty") else null)
    }
}

fun interface OnResultReadyListener {
    fun onResultReady(error: MIError?)
}
