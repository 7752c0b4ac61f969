package com.quadarix.core

import android.content.Context
import com.quadarix.core.errors.MIError
import com.quadarix.core.models.MPLatLngBounds
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Entry point of the map layer: holds the loaded solution, venues and locations of one map key,
 * the display rules of the location types and the position provider whose positions the map
 * shows.
 */
object QuadaRix {

    private var applicationContext: Context? = null
    private var apiKey: String? = null
    private var solution: MPSolution? = null
    private var venues: MPVenueCollection? = null
    private var locations: List<MPLocation> = emptyList()
    private val displayRules = HashMap<String, MPDisplayRule>()
    private var positionProvider: MPPositionProvider? = null
    private var ready = false
    private val readyListeners = CopyOnWriteArrayList<(MIError?) -> Unit>()
    private val locationSource = MPLocationSource()

    @JvmStatic
    @JvmOverloads
    fun load(context: Context, apiKey: String, listener: ((MIError) -> Unit)? = null) {
        if (this.apiKey != apiKey) {
            solution = null
            venues = null
            locations = emptyList()
            displayRules.clear()
        }
        applicationContext = context.applicationContext
        this.apiKey = apiKey
        ready = true
        locationSource.status = MPLocationSourceStatus.AVAILABLE
        readyListeners.forEach { it(null) }
        readyListeners.clear()
    }

    @JvmStatic
    fun isReady(): Boolean = ready

    @JvmStatic
    fun addOnQuadaRixReadyListener(listener: (MIError?) -> Unit) {
        if (ready) listener(null) else readyListeners.add(listener)
    }

    @JvmStatic
    fun getSolution(): MPSolution? = solution

    @JvmStatic
    fun getVenues(): MPVenueCollection? = venues

    @JvmStatic
    fun getLocations(): List<MPLocation> = locations

    @JvmStatic
    fun getLocationById(locationId: String?): MPLocation? =
        locationId?.let { id -> locations.firstOrNull { it.locationId == id } }

    @JvmStatic
    fun getDisplayRule(typeName: String): MPDisplayRule? =
        displayRules.getOrPut(typeName.lowercase(Locale.ROOT)) { MPDisplayRule(typeName) }

    @JvmStatic
    fun getQuadaRixLocationSource(): MPLocationSource? = if (ready) locationSource else null

    @JvmStatic
    fun setPositionProvider(provider: MPPositionProvider?) {
        positionProvider = provider
    }

    @JvmStatic
    fun getPositionProvider(): MPPositionProvider? = positionProvider

    /**
     * Locations whose name or an alias contains the query text (case-insensitive), limited to the
     * filter's map extent and count.
     */
    @JvmStatic
    fun getLocationsAsync(query: MPQuery, filter: MPFilter, listener: (List<MPLocation>?, MIError?) -> Unit) {
        val text = query.query?.lowercase(Locale.ROOT).orEmpty()
        val result = locations.asSequence()
            .filter { location ->
                text.isEmpty() || location.name.lowercase(Locale.ROOT).contains(text) ||
                    location.aliases?.any { it.lowercase(Locale.ROOT).contains(text) } == true
            }
            .filter { location ->
                val bounds: MPLatLngBounds = filter.mapExtend?.bounds ?: return@filter true
                location.point?.let { bounds.contains(it.latLng) } ?: false
            }
            .let { sequence -> filter.take?.let(sequence::take) ?: sequence }
            .toList()
        listener(result, null)
    }
}

enum class MPLocationSourceStatus {
    NOT_INITIALIZED,
    INITIALISING,
    AVAILABLE,
    UNAVAILABLE,
}

class MPLocationSource {
    var status: MPLocationSourceStatus = MPLocationSourceStatus.NOT_INITIALIZED
        internal set
}

/**
 * How a location type is drawn: its label width, polygon paint and icon.
 */
class MPDisplayRule(val name: String) {
    var labelMaxWidth: Int = 0
        private set

    var polygonFillColor: String? = null
    var polygonFillOpacity: Float? = null
    var polygonStrokeColor: String? = null
    var polygonStrokeOpacity: Float? = null
    var polygonStrokeWidth: Float? = null
    var icon: android.graphics.Bitmap? = null

    fun setLabelMaxWidth(maxWidth: Int) {
        labelMaxWidth = maxWidth
    }

    /** Hands over the rule's icon (null when it has none) and no error. */
    fun getIconAsync(listener: (android.graphics.Bitmap?, com.quadarix.core.errors.MIError?) -> Unit) {
        listener(icon, null)
    }
}

/**
 * The area a search is limited to.
 */
class MPMapExtend(val bounds: MPLatLngBounds)

class MPFilter private constructor(val take: Int?, val mapExtend: MPMapExtend?) {
    class Builder {
        private var take: Int? = null
        private var mapExtend: MPMapExtend? = null

        fun setTake(take: Int) = apply { this.take = take }

        fun setMapExtend(mapExtend: MPMapExtend) = apply { this.mapExtend = mapExtend }

        fun build() = MPFilter(take, mapExtend)
    }
}

class MPQuery private constructor(val query: String?) {
    class Builder {
        private var query: String? = null

        fun setQuery(query: String) = apply { this.query = query }

        fun build() = MPQuery(query)
    }
}
