/*
 * Wraps static QuadaRix SDK calls for location search, venue and location lookup, and picks a
 * positioning configuration for an event. A search builds a filter capped at the requested count,
 * optionally limited to map bounds, and turns the SDK callback into an RxJava Single. A lookup by
 * external ID scans every loaded location and returns the first match for the venue. Positioning
 * is resolved only while the event is in progress. A configuration supplied by the provider is
 * preferred, and otherwise one is generated from the map solution's IndoorAtlas settings.
 */
package com.dravono.apps.maps.logic

import com.quadarix.core.MPFilter
import com.quadarix.core.MPLocation
import com.quadarix.core.MPLocationSourceStatus
import com.quadarix.core.MPMapExtend
import com.quadarix.core.MPQuery
import com.quadarix.core.MPVenue
import com.quadarix.core.QuadaRix
import com.quadarix.core.errors.MIError
import com.quadarix.core.models.MPLatLngBounds
import com.dravono.apps.maps.venueName
import com.dravono.apps.maps.positioning.PositionConfig
import com.dravono.apps.maps.positioning.pelvevik.PelveVikInitialConfig
import com.dravono.apps.maps.positioning.indooratlas.IndoorAtlasConfigGenerator
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import javax.inject.Inject
import app.map.PositionProvider

class QuadaRixRepository @Inject constructor(
    private val configGenerator: IndoorAtlasConfigGenerator,
    private val client: MapSolutionProvider,
    private val eventInProgressEvaluator: EventStatusChecker,
) {
    fun isPositioningAvailable(): Boolean {
        // Returns false when the SDK has no location source, and only an AVAILABLE status counts
        // as available.
        return  QuadaRix.getQuadaRixLocationSource()?.let { source ->
            source.status == MPLocationSourceStatus.AVAILABLE
        } ?: false
    }

    fun searchLocations(query: String, numberOfResults: Int, bounds: MPLatLngBounds?): Single<List<MPLocation>> {
        val builder = MPFilter.Builder()
            .setTake(numberOfResults)

        // Without bounds, the search is not limited to any map area.
        if (bounds != null) {
            builder.setMapExtend(MPMapExtend(bounds))
        }

        val locationsQuery = MPQuery.Builder().setQuery(query).build()

        // The SDK request starts only on subscription, and each subscription sends its own
        // request.
        return Single.create { emitter ->
            queryLocations(locationsQuery, builder, emitter)
        }
    }

    private fun queryLocations(
        locationsQuery: MPQuery,
        builder: MPFilter.Builder,
        emitter: SingleEmitter<List<MPLocation>>
    ) {
        QuadaRix.getLocationsAsync(
            locationsQuery,
            builder.build()
        ) { result, error ->
            onLocationsResult(emitter, result, error)
        }
    }

    private fun onLocationsResult(
        emitter: SingleEmitter<List<MPLocation>>,
        result: List<MPLocation>?,
        error: MIError?
    ) {
        // An error takes precedence over any result, and a null result with no error succeeds as
        // an empty list.
        when {
            error != null -> emitter.onError(MIErrorException(error))
            else -> emitter.onSuccess(result ?: emptyList())
        }
    }

    fun getVenueById(venueId: String): MPVenue? {
        return QuadaRix.getVenues()?.getVenueById(venueId)
    }

    /**
     * Tries the IDs in the given order and returns the first match, so an empty list or no match
     * gives null.
     */
    fun findLocationByExternalIds(venueAdministrativeId: String?, externalIds: List<String>): MPLocation? {
        externalIds.forEach { externalId ->
            val location = findLocationByExternalId(venueAdministrativeId, externalId)
            location?.let {
                return it
            }
        }
        return null
    }

    private fun findLocationByExternalId(venueAdministrativeId: String?, externalId: String): MPLocation? {
        // A location matches only when both its external ID and its venue name equal the given
        // values.
        return QuadaRix.getLocations().firstOrNull { location ->
            location.externalId == externalId && location.venueName == venueAdministrativeId
        }
    }

    suspend fun resolvePosition(
        eventId: String,
        positionProvider: PositionProvider?
    ): PositionConfig? {
        // Neither provider is consulted for an event that is not in progress.
        if (!eventInProgressEvaluator.isEventInProgress(eventId)) return null
        // The IndoorAtlas fallback is used only when no PelveVik provider is given.
        return createPositionFromProvider(eventId, positionProvider) ?: createIndoorAtlasPosition()
    }

    fun getLocationById(locationId: String): MPLocation? = QuadaRix.getLocationById(locationId)

    private fun createPositionFromProvider(
        eventId: String,
        positionProvider: PositionProvider?
    ) = when (positionProvider) {
        is PositionProvider.PelveVik -> {
            // The event ID is passed to the PelveVik setup together with the provider's
            // credentials.
            PositionConfig.PelveVikConfig(
                PelveVikInitialConfig(
                    appKey = positionProvider.appKey,
                    token = positionProvider.token,
                    secret = positionProvider.secret,
                    eventId = eventId
                )
            )
        }
        null -> null
    }

    private fun createIndoorAtlasPosition(): PositionConfig.IndoorAtlasConfig? {
        // Gives null when there is no solution or no IndoorAtlas settings; otherwise the generated
        // config is wrapped as an IndoorAtlasConfig.
        return client.getSolution()?.indoorAtlasConfig
            ?.let(configGenerator::generate)
            ?.let(PositionConfig::IndoorAtlasConfig)
    }
}
