/*
 * Loads one key's map content from the map service and serves it from memory. load resets all
 * state and fetches the JSON on a daemon thread. Then, on the main thread, it parses the JSON with
 * applyContent and sets ready, the location source's status and the waiting ready listeners
 * together. Getters read the parsed fields directly, so they give null or empty lists until
 * loading ends; addOnQuadaRixReadyListener is the way to wait. Display rules are made on demand
 * per lowercased type name, and the position provider is only stored and returned.
 */
package com.quadarix.core

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.quadarix.core.errors.MIError
import com.quadarix.core.models.MPLatLng
import com.quadarix.core.models.MPLatLngBounds
import config.BackendSetting
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread
import org.json.JSONArray
import org.json.JSONObject

/**
 * Entry point of the map layer: loads and holds the solution, venues, buildings and locations of one map key,
 * the display rules of the location types and the position provider whose positions the map
 * shows.
 */
object QuadaRix {

    private var applicationContext: Context? = null
    /**
     * Key of the latest load call; a background result for any other key is dropped when it
     * arrives.
     */
    private var apiKey: String? = null
    private var solution: MPSolution? = null
    private var venues: MPVenueCollection? = null
    /**
     * Each building is paired with its venue id, which getBuildings filters on.
     */
    private var buildings: List<Pair<String, MPBuilding>> = emptyList()
    private var locations: List<MPLocation> = emptyList()
    /**
     * Keyed by lowercased type name; emptied on every new load.
     */
    private val displayRules = HashMap<String, MPDisplayRule>()
    private var positionProvider: MPPositionProvider? = null
    /**
     * True only after the latest load's content parsed without error; reset by each new load.
     */
    private var ready = false
    /**
     * Listeners waiting for the running load; each is called once and then removed.
     */
    private val readyListeners = CopyOnWriteArrayList<(MIError?) -> Unit>()
    private val locationSource = MPLocationSource()

    /** The map service that serves a key's map content (sent to the backend stand-in when its setting is set). */
    private const val CONTENT_URL = "https://api.quadarix.com"

    @JvmStatic
    @JvmOverloads
    fun load(context: Context, apiKey: String, listener: ((MIError) -> Unit)? = null) {
        applicationContext = context.applicationContext
        // Same key already loaded: returns at once and calls no listener. A same-key load that is
        // still running is not skipped and starts over.
        if (this.apiKey == apiKey && ready) return
        this.apiKey = apiKey
        // Clears everything from a previous key before the fetch, so getters never show a mix of
        // two keys.
        solution = null
        venues = null
        buildings = emptyList()
        locations = emptyList()
        displayRules.clear()
        ready = false
        locationSource.status = MPLocationSourceStatus.INITIALISING
        // The map content of the key (solution, venues, buildings, locations) comes from the map
        // service; the listeners hear of it on the main thread.
        val main = Handler(Looper.getMainLooper())
        thread(name = "quadarix-load", isDaemon = true) {
            // runCatching keeps a network or parse failure as a Result instead of letting it end
            // the thread.
            val content = runCatching { fetchContent(apiKey) }
            main.post {
                // A newer load started meanwhile: this result is discarded, and the newer load's
                // completion informs the listeners.
                if (this.apiKey != apiKey) return@post
                // Parsing also runs here, on the main thread; a failure of either step becomes
                // MIError 1003 carrying the exception text.
                val error = content.mapCatching(::applyContent).exceptionOrNull()?.let { MIError(1003, "Map content of the key not loaded: $it") }
                ready = error == null
                locationSource.status = if (error == null) MPLocationSourceStatus.AVAILABLE else MPLocationSourceStatus.UNAVAILABLE
                // The load listener hears only of errors; success reaches callers through the
                // ready listeners.
                error?.let { listener?.invoke(it) }
                // Snapshot, then clear, so each listener runs once. One added from a callback runs
                // at once if ready is true, or else waits for the next load.
                readyListeners.toList().also { readyListeners.clear() }.forEach { it(error) }
            }
        }
    }

    private fun fetchContent(apiKey: String): JSONObject {
        // The address is CONTENT_URL, the form-encoded key and /content, passed through
        // BackendSetting.resolve, which rewrites it when its system property is set; a key "a b"
        // becomes "a+b".
        val url = URL(BackendSetting.resolve("$CONTENT_URL/${URLEncoder.encode(apiKey, "UTF-8")}/content"))
        val connection = url.openConnection() as HttpURLConnection
        try {
            // Any status but 200 fails the load with the code in the message; the body is read
            // only on success.
            if (connection.responseCode != HttpURLConnection.HTTP_OK) throw IOException("HTTP ${connection.responseCode}")
            return JSONObject(connection.inputStream.bufferedReader().readText())
        } finally {
            connection.disconnect()
        }
    }

    /**
     * A missing required field (getString, getInt, getDouble) throws JSONException, which load
     * reports as error 1003.
     */
    private fun applyContent(content: JSONObject) {
        val solutionJson = content.optJSONObject("solution") ?: JSONObject()
        solution = MPSolution(
            types = solutionJson.optJSONArray("types").objects().map { MPPOIType(it.getString("name")) },
            config = MPSolutionConfig(),
            indoorAtlasConfig = solutionJson.optJSONObject("indoorAtlas")?.let { ia ->
                val floors = ia.optJSONObject("floorMapping")
                // floorMapping keys are JSON strings turned into ints, so a non-numeric key throws
                // and fails the load; no mapping gives an empty map.
                MPIndoorAtlasConfig(ia.optString("key"), ia.optString("secret"),
                    floors?.keys()?.asSequence()?.associate { it.toInt() to floors.getInt(it) }.orEmpty())
            },
            zoom22Enabled = solutionJson.optBoolean("zoom22Enabled"),
        )
        // For optional fields, optString yields an empty string when the field is absent, and
        // ifEmpty turns that into null.
        venues = MPVenueCollection(content.optJSONArray("venues").objects().map { venue ->
            MPVenue(
                venueId = venue.getString("id"),
                administrativeId = venue.optString("administrativeId").ifEmpty { null },
                name = venue.optString("name").ifEmpty { null },
                bounds = venue.optJSONObject("bounds")?.let {
                    MPLatLngBounds(MPLatLng(it.getDouble("south"), it.getDouble("west")), MPLatLng(it.getDouble("north"), it.getDouble("east")))
                },
                defaultFloor = if (venue.has("defaultFloor")) venue.getInt("defaultFloor") else null,
                graphId = venue.optString("graphId").ifEmpty { null },
            )
        })
        // A missing id, venue or floorCount fails the load; a missing name becomes an empty
        // string.
        buildings = content.optJSONArray("buildings").objects().map { building ->
            building.getString("venue") to MPBuilding(building.getString("id"), building.optString("name"), building.getInt("floorCount"))
        }
        locations = content.optJSONArray("locations").objects().map { location ->
            val floorIndex = location.optInt("floorIndex")
            // A point exists only when lat is present, and lng is then required.
            MPLocation(
                locationId = location.getString("id"),
                name = location.getString("name"),
                externalId = location.optString("externalId").ifEmpty { null },
                venue = location.optString("venue").ifEmpty { null },
                building = location.optString("building").ifEmpty { null },
                floorIndex = floorIndex,
                floorName = location.optString("floorName").ifEmpty { null },
                point = if (location.has("lat")) MPPoint(location.getDouble("lat"), location.getDouble("lng"), floorIndex) else null,
                aliases = location.optJSONArray("aliases")?.let { list -> Array(list.length()) { list.getString(it) } },
                type = location.optString("type").ifEmpty { null },
            )
        }
    }

    /**
     * A missing array yields an empty list; an element that is not an object throws.
     */
    private fun JSONArray?.objects(): List<JSONObject> =
        if (this == null) emptyList() else List(length()) { getJSONObject(it) }

    /** This object, for callers that reach the map layer as an instance. */
    @JvmStatic
    fun getInstance(): QuadaRix = this

    /** The loaded solution (null before the key's content is loaded). */
    fun getCurrentSolution(): MPSolution? = solution

    /** The locations of the loaded content. */
    fun getLoadedLocations(): List<MPLocation> = locations

    /** The buildings of a venue, in the order the map content gives them. */
    @JvmStatic
    fun getBuildings(venueId: String): List<MPBuilding> = buildings.filter { it.first == venueId }.map { it.second }

    @JvmStatic
    fun isReady(): Boolean = ready

    @JvmStatic
    fun addOnQuadaRixReadyListener(listener: (MIError?) -> Unit) {
        // If ready, the listener runs at once on the caller's thread with null. Otherwise it waits
        // for the end of the running or next load and runs on the main thread.
        if (ready) listener(null) else readyListeners.add(listener)
    }

    @JvmStatic
    fun getSolution(): MPSolution? = solution

    @JvmStatic
    fun getVenues(): MPVenueCollection? = venues

    @JvmStatic
    fun getLocations(): List<MPLocation> = locations

    /**
     * A null id gives null; otherwise returns the first location with that id, found by linear
     * scan.
     */
    @JvmStatic
    fun getLocationById(locationId: String?): MPLocation? =
        locationId?.let { id -> locations.firstOrNull { it.locationId == id } }

    /**
     * Types that differ only in case share one rule, which keeps the first request's spelling:
     * Office then OFFICE both get the rule named Office.
     */
    @JvmStatic
    fun getDisplayRule(typeName: String): MPDisplayRule? =
        displayRules.getOrPut(typeName.lowercase(Locale.ROOT)) { MPDisplayRule(typeName) }

    /**
     * Null unless ready; ready and the AVAILABLE status are set in the same step.
     */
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
        // A missing query becomes empty text, which matches every location.
        val text = query.query?.lowercase(Locale.ROOT).orEmpty()
        // Lazy sequence: with a take limit, matching stops after that many hits, in loaded order.
        val result = locations.asSequence()
            .filter { location ->
                text.isEmpty() || location.name.lowercase(Locale.ROOT).contains(text) ||
                    location.aliases?.any { it.lowercase(Locale.ROOT).contains(text) } == true
            }
            .filter { location ->
                val bounds: MPLatLngBounds = filter.mapExtend?.bounds ?: return@filter true
                // With an extent, a location without a point is excluded.
                location.point?.let { bounds.contains(it.latLng) } ?: false
            }
            .let { sequence -> filter.take?.let(sequence::take) ?: sequence }
            .toList()
        // Runs synchronously on the caller's thread and never reports an error.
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

    /** The rule's parent (weakly held), its id and the image id of its icon. */
    private var parent: java.lang.ref.WeakReference<MPDisplayRule>? = null
    private var id: String = name
    private var iconId: String? = null

    constructor(rule: MPImmutableDisplayRule) : this(rule, null)

    constructor(rule: MPImmutableDisplayRule, parent: java.lang.ref.WeakReference<MPDisplayRule>?) : this(rule, rule.name.orEmpty(), parent)

    /** A rule of [rule]'s values; what [rule] leaves unset comes from [parent]. */
    constructor(rule: MPImmutableDisplayRule, id: String, parent: java.lang.ref.WeakReference<MPDisplayRule>?) : this(id) {
        // The parent's values are copied once here, so setParent or later parent changes leave
        // this rule as it is. Example: the rule has no fill color and the parent has one, so the
        // parent's color is copied.
        this.parent = parent
        val inherited = parent?.get()
        labelMaxWidth = rule.labelMaxWidth ?: inherited?.labelMaxWidth ?: 0
        polygonFillColor = rule.polygonStyle?.fillColor ?: inherited?.polygonFillColor
        polygonFillOpacity = rule.polygonStyle?.fillOpacity ?: inherited?.polygonFillOpacity
        polygonStrokeColor = rule.polygonStyle?.strokeColor ?: inherited?.polygonStrokeColor
        polygonStrokeOpacity = rule.polygonStyle?.strokeOpacity ?: inherited?.polygonStrokeOpacity
        polygonStrokeWidth = rule.polygonStyle?.strokeWidth ?: inherited?.polygonStrokeWidth
        iconId = rule.icon ?: inherited?.iconId
    }

    fun getParent(): java.lang.ref.WeakReference<MPDisplayRule>? = parent

    fun setParent(parent: java.lang.ref.WeakReference<MPDisplayRule>?) {
        this.parent = parent
    }

    fun getId(): String = id

    fun setId(id: String) {
        this.id = id
    }

    /** Sets the icon's image id; the size (0: the image's own) is the renderer's concern. */
    fun setIcon(iconId: String, @Suppress("UNUSED_PARAMETER") iconSize: Int) {
        this.iconId = iconId
    }
}

/**
 * The area a search is limited to.
 */
class MPMapExtend(val bounds: MPLatLngBounds)

/**
 * A null take means no count limit; a null mapExtend means no area limit.
 */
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
