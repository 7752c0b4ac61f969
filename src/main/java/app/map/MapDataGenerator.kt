package app.map

import com.dravono.apps.android.coreapi.fragment.MapsEventView
import javax.inject.Inject

/**
 * Picks the first maps view of an event's views; null when the event has none, or when it lacks
 * the map key or the venue.
 */
class MapDataGenerator @Inject constructor() {

    fun generate(views: List<MapsEventView?>): MapData? {
        val view = views.firstOrNull { it != null } ?: return null
        val apiKey = view.mapsApiKey ?: return null
        val venueId = view.mapsVenueId ?: return null
        val provider = view.positioningProvider?.positionProvidersConfig?.pelveVikConfiguration?.let {
            PositionProvider.PelveVik(appKey = it.appKey, token = it.token, secret = it.secret)
        }
        return MapData(mapApiKey = apiKey, mapVenueId = venueId, name = view.name, positionProvider = provider)
    }
}
