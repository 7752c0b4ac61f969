package com.dravono.apps.feature.exhibitors.places

import app.map.FocusPlace
import app.map.MapParameters
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.ViewDependencies
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * The places of an exhibitor. A place opens the event's map focused on it when the event has a map.
 */
data class ExhibitorLocationViewState(
    val locations: List<ExhibitorLocationUI>,
    val hasMap: Boolean,
)

class ExhibitorLocationViewModel @AssistedInject constructor(
    baseDependencies: ViewDependencies,
    @Assisted private val args: ExhibitorLocationListArgs,
) : BaseViewModel<ExhibitorLocationViewState>(baseDependencies) {

    init {
        eventId = args.eventId
        setState(ExhibitorLocationViewState(args.locations, args.mapVenueId != null))
    }

    /** The map focused on the given place, or null when the event has no map. */
    fun mapParametersFor(location: ExhibitorLocationUI): MapParameters? {
        if (args.mapVenueId == null) return null
        return MapParameters(
            eventId = args.eventId,
            focusPlace = FocusPlace.ExhibitorLocation(location.id, args.exhibitorId),
            mapApiKey = args.mapApiKey,
            positioningProviderParams = args.positionProvider,
            title = args.mapTitle ?: location.name,
            mapVenueId = args.mapVenueId,
        )
    }

    @AssistedFactory
    interface ExhibitorLocationViewModelFactory {
        fun create(args: ExhibitorLocationListArgs): ExhibitorLocationViewModel
    }
}
