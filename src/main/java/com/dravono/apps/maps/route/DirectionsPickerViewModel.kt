package com.dravono.apps.maps.route

import androidx.lifecycle.LiveData
import com.dravono.apps.core.common.StringResourceProvider
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.ViewDependencies
import com.dravono.apps.maps.R
import com.dravono.apps.maps.RouteDetailsFactory
import com.dravono.apps.maps.logic.QuadaRixRepository
import com.quadarix.core.MPDirectionsConfig
import com.quadarix.core.MPLocation
import com.quadarix.core.QuadaRix
import com.quadarix.mapbox.services.directions.DirectionsService
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import livedata.SingleLiveEvent
import java.util.Locale

/**
 * Resolves the two typed place names to places of the venue and asks the map layer's directions
 * service for the walking route between them. The destination starts as the place the picker was
 * opened for.
 */
class DirectionsPickerViewModel @AssistedInject constructor(
    baseDependencies: ViewDependencies,
    @Assisted private val args: DirectionsPickerArgs,
    private val quadaRixRepository: QuadaRixRepository,
    private val routeTextConverter: RouteDetailsFactory,
    stringResourceProvider: StringResourceProvider,
) : BaseViewModel<DirectionsPickerState>(baseDependencies) {

    private val directionsService = DirectionsService(stringResourceProvider.getString(R.string.mapbox_access_token))

    private val mutableEvents = SingleLiveEvent<DirectionsPickerEvent>()
    val events: LiveData<DirectionsPickerEvent> = mutableEvents

    /** True while the origin input has the focus, false while the destination input has it. */
    private var fromFocused = true

    init {
        val destination = quadaRixRepository.getLocationById(args.destinationPlaceId)
        setState(DirectionsPickerState(toInput = destination?.name.orEmpty()))
    }

    fun onFromTextChanged(text: String) {
        if (text == state.fromInput) return
        setState(state.copy(fromInput = text))
        searchRoutes()
    }

    fun onToTextChanged(text: String) {
        if (text == state.toInput) return
        setState(state.copy(toInput = text))
        searchRoutes()
    }

    fun onFromFocused() {
        fromFocused = true
    }

    fun onToFocused() {
        fromFocused = false
    }

    /** Clears the input that has the focus. */
    fun onSearchClicked() {
        setState(
            if (fromFocused) state.copy(fromInput = "", routeState = RouteState.IdleRoutes)
            else state.copy(toInput = "", routeState = RouteState.IdleRoutes)
        )
    }

    fun onAvoidStairsChanged(avoidStairs: Boolean) {
        if (avoidStairs == state.avoidStairs) return
        // Kept in the state only: the directions service's walking routes take no way types to avoid.
        setState(state.copy(avoidStairs = avoidStairs))
    }

    fun onAvoidStepsClicked() {
        onAvoidStairsChanged(!state.avoidStairs)
    }

    fun onRouteClicked(item: RouteItem) {
        mutableEvents.postValue(DirectionsPickerEvent.AccessDeniedEvent(item.route, item.origin, item.destination))
    }

    private fun searchRoutes() {
        val origin = findPlace(state.fromInput)?.toRouteLocation()
        val destination = findPlace(state.toInput)?.toRouteLocation()
        if (origin == null || destination == null) {
            setState(state.copy(routeState = RouteState.IdleRoutes))
            return
        }
        val query = state.fromInput to state.toInput
        directionsService.query(
            origin.point,
            destination.point,
            MPDirectionsConfig.Builder().build(),
        ) { route, error ->
            // Answers to inputs that changed meanwhile are dropped.
            if (query != state.fromInput to state.toInput) return@query
            when {
                route != null -> postState(
                    state.copy(
                        routeState = RouteState.LoadedRoutes(
                            listOf(RouteItem(route, origin, destination, routeTextConverter.create(origin, destination, route)))
                        )
                    )
                )
                error != null -> {
                    postState(state.copy(routeState = RouteState.NoResults))
                    mutableEvents.postValue(DirectionsPickerEvent.ShowEventRegistrationEvent(error.message.orEmpty()))
                }
                else -> postState(state.copy(routeState = RouteState.NoResults))
            }
        }
    }

    /** The venue's place of that exact name, else the first whose name contains the text. */
    private fun findPlace(name: String): MPLocation? {
        val text = name.trim().lowercase(Locale.ROOT)
        if (text.isEmpty()) return null
        // A place names its venue by the venue's administrative id (as QuadaRixRepository reads it).
        val venueName = quadaRixRepository.getVenueById(args.venueId)?.administrativeId
        val places = QuadaRix.getLocations().filter { it.venue == null || it.venue == venueName }
        return places.firstOrNull { it.name.lowercase(Locale.ROOT) == text }
            ?: places.firstOrNull { it.name.lowercase(Locale.ROOT).contains(text) }
    }

    private fun MPLocation.toRouteLocation(): RouteLocation? = point?.let { RouteLocation(name, it) }

    @AssistedFactory
    interface DirectionsPickerViewModelFactory {
        fun create(args: DirectionsPickerArgs): DirectionsPickerViewModel
    }
}
