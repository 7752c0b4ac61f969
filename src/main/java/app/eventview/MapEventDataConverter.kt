/*
 * Builds a map view result from an API maps view. It accepts only the QUADARIX provider, and only
 * when both an API key and a venue id are present. The base data comes from BaseViewDataConverter.
 * An optional positioning config is passed to PelveVikConfigMapper, and when that config is
 * missing, positioningProvider is left null without rejecting the map.
 */
package app.eventview

import com.dravono.apps.android.coreapi.fragment.MapsEventView
import com.dravono.apps.android.coreapi.type.Core_MapsProviderEnum

import app.event.PelveVikConfigMapper

import javax.inject.Inject

class MapEventDataConverter @Inject constructor(
    private val baseViewDataConverter: BaseViewDataConverter,
    private val positioningProvidersDataConverter: PelveVikConfigMapper
) {

    /**
     * Returns null when no provider is set, the provider is unknown, or QuadaRix lacks a key or
     * venue.
     */
    fun toMapEventViewDomainData(mapsView: MapsEventView): MapEventViewDomainData? {
        val mapsProvider = mapsView.mapsProvider ?: return null
        // This when is an expression over an enum, so it must be exhaustive. A new provider value
        // will not compile until it has a branch here.
        return when (mapsProvider) {
            Core_MapsProviderEnum.QUADARIX -> {
                if (mapsView.mapsApiKey != null && mapsView.mapsVenueId != null) {
                    MapEventViewDomainData(
                        baseData = baseViewDataConverter.toBaseViewData(mapsView.eventView),
                        mapApiKey = mapsView.mapsApiKey!!,
                        mapVenueId = mapsView.mapsVenueId!!,
                        positioningProvider = mapsView.positioningProvider
                            ?.let { positioningProvidersDataConverter.mapPositionProviders(it.positionProvidersConfig) }
                    )
                } else {
                    null
                }
            }
            Core_MapsProviderEnum.UNKNOWN__ -> null
        }
    }
}
