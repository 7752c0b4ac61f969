/*
 * Runs the venue map screen. loadVenue builds a MapState.MapWithBoundaries, and every later change
 * goes through updateState as a copy of that state. Taps on places load exhibitor or location
 * details in jobs that can be cancelled, and the results fill selectionDetails. startRoute
 * switches to route mode, where a clamped step index drives the route header. The positioning
 * state and the resolved PositionConfig decide the location button and the locate action. One-shot
 * commands reach the view through three SingleLiveEvents, and loadVenue must run first, because
 * updateState drops every change unless the state is already MapWithBoundaries.
 */
package com.dravono.apps.maps

import androidx.annotation.IntRange
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.quadarix.core.MPLocation
import com.quadarix.core.MPRoute
import com.quadarix.core.MPVenue
import com.dravono.apps.core.common.StringResourceProvider
import com.dravono.apps.core.common.onResult
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.ViewDependencies
import com.dravono.apps.maps.logic.ExhibitorMapInfoLoader
import com.dravono.apps.maps.logic.ExternalIdResolver
import com.dravono.apps.maps.logic.LevelTextCreator
import com.dravono.apps.maps.logic.LocationDetailsLoader
import com.dravono.apps.maps.logic.LocationSearch
import com.dravono.apps.maps.logic.MapTarget
import com.dravono.apps.maps.logic.QuadaRixRepository
import com.dravono.apps.maps.positioning.PositionConfig
import com.dravono.apps.maps.positioning.PositionHolder
import com.dravono.apps.maps.route.RouteLocation
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import liveevent.EventMode
import livedata.SingleLiveEvent
import app.positioning2.IndoorPositioningStateResolver
import app.positioning2.PositioningState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.map.FocusPlace

/**
 * The factory at the bottom supplies mapInitData for each instance, and dependency injection
 * provides every other dependency.
 */
class MapViewModel @AssistedInject constructor(
    baseDependencies: ViewDependencies,
    @Assisted private val mapInitData: MapInitData,
    private val quadaRixRepository: QuadaRixRepository,
    private val searchUseCase: LocationSearch,
    private val externalIdDetector: ExternalIdResolver,
    private val stringResourceProvider: StringResourceProvider,
    private val routeTextConverter: RouteDetailsFactory,
    private val levelTextCreator: LevelTextCreator,
    private val getExhibitorDetailsUseCase: ExhibitorMapInfoLoader,
    private val getLocationDetailsUseCase: LocationDetailsLoader,
    private val locationServiceRepository: IndoorPositioningStateResolver,
    private val positionRepository: PositionHolder,
) : BaseViewModel<MapState>(baseDependencies) {

    /**
     * Kept so that cancelJobs can stop a pending exhibitor load before a new selection or a hidden
     * sheet.
     */
    private var exhibitorJob: Job? = null
    private var locationJob: Job? = null
    /**
     * observePosition replaces this job on each call, so reloading the venue never leaves two
     * collectors running.
     */
    private var positionJob: Job? = null
    /**
     * Stays null until loadVenue finds the venue, so venueHasGraph is false and searches pass null
     * bounds.
     */
    private var venue: MPVenue? = null
    /**
     * Stored apart from the state so that the floor picked by the user survives a reload;
     * onVenueLoaded uses it only when no initial location gives a floor.
     */
    private var selectedFloor: Int? = null
    /**
     * True from startRoute until refreshAfterRoute or onNavigationCleared; while it is set,
     * selectLocation ignores taps on places.
     */
    private var routeMode: Boolean = false
    /**
     * handleLocationFix sets it, and onCameraMoveStarted consumes it once.
     */
    private var pendingRefresh = false
    /**
     * Stays null until loadPosition resolves it, or for good if that fails; while it is null the
     * button shows Loading and denied or disabled positioning sends no start event.
     */
    private var currentPosition: PositionConfig? = null
    /**
     * True only during the first loadVenue, so later reloads don't focus the place from
     * mapInitData again.
     */
    private var initialLoad = true

    /**
     * Carries one-shot map commands such as selecting, moving, toasts and opening other screens.
     */
    private val mapEvents = SingleLiveEvent<MapEvent>(eventMode = EventMode.PreferFirstObserver)
    val mapEventsLiveData: LiveData<MapEvent> = mapEvents

    /**
     * Carries the resolved PositionConfig; the Boolean is false for the automatic start after
     * loading and true when the user taps locate.
     */
    private val routeEvents = SingleLiveEvent<StartIndoorPositioningEvent>(eventMode = EventMode.PreferFirstObserver)
    val routeEventsLiveData: LiveData<StartIndoorPositioningEvent> = routeEvents

    /**
     * Sent by refreshAfterRoute when no route is active, asking the view to close the map.
     */
    private val sheetState = SingleLiveEvent<CloseMapEvent>()
    val sheetStateLiveData: LiveData<CloseMapEvent> = sheetState

    /**
     * Decides showRouteButton on every selection; it is false until a venue is loaded.
     */
    private val venueHasGraph: Boolean
        get() = venue?.hasGraph() ?: false

    /**
     * PermissionDenied and ServicesDisabled both map to Initial, because onLocateClicked can still
     * start positioning in those cases; TurnedOff maps to Failed.
     */
    private fun PositioningState.toLocationState(): LocationSource = when (this) {
        PositioningState.TurnedOff -> LocationSource.Failed
        PositioningState.PermissionDenied -> LocationSource.Initial
        PositioningState.ServicesDisabled -> LocationSource.Initial
        is PositioningState.TurnedOnWithLocation -> LocationSource.Ready
    }

    /**
     * Every update from a public method goes through here; while the state is Loading, Empty,
     * Hidden or not yet set, the change is silently dropped.
     */
    private fun updateState(transform: MapState.MapWithBoundaries.() -> MapState.MapWithBoundaries) {
        val currentState = (state as? MapState.MapWithBoundaries) ?: return
        setState(currentState.transform())
    }

    /**
     * Clamps the new step to 1..legs.size. For example, with 3 legs at step 3, a shift of +1 gives
     * 4, which becomes 3. requireNotNull throws if no route is active.
     */
    private fun updateRouteIndex(indexResolver: (Int) -> Int) {
        updateState {
            val controller = requireNotNull(routeController)
            val maxLegs = controller.route.legs.size
            val newIndex = indexResolver(controller.currentStep).coerceIn(1, maxLegs)
            copy(
                routeController = controller.copy(
                    currentStep = newIndex,
                    header = routeStepState(maxLegs, newIndex)
                )
            )
        }
    }

    /**
     * Moves by a relative offset, as opposed to the absolute index that goToStep uses.
     */
    private fun shiftRouteStep(difference: Int) {
        updateRouteIndex { it + difference }
    }

    /**
     * Used when the externalId resolves to no target, so the details come straight from the
     * MPLocation and nothing loads.
     */
    private fun showLocationDetails(place: MPLocation) {
        updateState {
            copy(
                selectionDetails = PlaceSelection.StandardPlace(
                    name = place.name,
                    placeId = place.locationId,
                    additionalText = levelTextCreator.formatFloorLabel(
                        floorName = place.floorName,
                        floor = place.floorIndex,
                    ),
                    showRouteButton = venueHasGraph
                )
            )
        }
    }

    /**
     * Recomputes only the location button; the rest of the state stays unchanged.
     */
    private fun refreshState() {
        updateState { copy(locationButtonState = currentLocationStatus()) }
    }

    /**
     * Jobs are nulled after cancelling so that a later cancel call does nothing.
     */
    private fun cancelJobs() {
        exhibitorJob?.cancel()
        exhibitorJob = null
        locationJob?.cancel()
        locationJob = null
    }

    /**
     * For an exhibitor focus, both the location id and the exhibitor id are tried as external ids;
     * NamedPlace gives null here and is searched for later in focusInitialLocation.
     */
    private fun findInitialLocation(venue: MPVenue): MPLocation? {
        val renderedLocation = if (initialLoad) {
            when (val focus = mapInitData.focusPlace) {
                is FocusPlace.ExhibitorLocation -> quadaRixRepository.findLocationByExternalIds(
                    venueAdministrativeId = venue.administrativeId,
                    externalIds = listOf(focus.locationId, focus.exhibitorId)
                )

                is FocusPlace.Location -> quadaRixRepository.findLocationByExternalIds(
                    venueAdministrativeId = venue.administrativeId,
                    externalIds = listOf(focus.locationId)
                )

                is FocusPlace.NamedPlace, null -> null
            }
        } else null
        return renderedLocation
    }

    /**
     * Selecting a found location takes priority over fitting the camera to the venue bounds; if
     * neither exists, the camera is left alone.
     */
    private fun focusInitialLocation(locationToFocusOn: MPLocation?, venue: MPVenue) {
        val venueBounds = venue.bounds
        if (initialLoad) {
            when {
                locationToFocusOn != null -> {
                    mapEvents.send(
                        MapEvent.SelectPlace(
                            animate = false,
                            location = locationToFocusOn
                        )
                    )
                }

                venueBounds != null -> {
                    mapEvents.send(MapEvent.MoveMapEvent(viewBounds = venueBounds))
                }
            }
            // The search for a named place runs in addition to the step above and selects its
            // first hit once results arrive.
            when (val focusedPlace = mapInitData.focusPlace) {
                is FocusPlace.NamedPlace -> searchPlaceToFocus(venue, focusedPlace.placeName)
                else -> {}
            }
        }
    }

    private fun handleLocationFix(locationStatus: PositioningState.TurnedOnWithLocation) {
        // Only focus the user's position when it lies within the venue
        val insideVenue = venue?.bounds?.contains(locationStatus.point.latLng) == true
        if (insideVenue) {
            // The button is blanked below until onCameraMoveStarted sees this flag and
            // recomputes it from the positioning state.
            pendingRefresh = true
            mapEvents.send(MapEvent.FocusPositionEvent(locationStatus.point.latLng, locationStatus.point.floorIndex))
            updateState { copy(locationButtonState = LocationSource.Empty) }
        } else {
            // Shown both when the user is outside the venue and when the venue or its bounds are
            // missing.
            mapEvents.send(MapEvent.ShowToast(R.string.positioning_outside_venue_warning))
        }
    }

    /**
     * The state is set before focusing and positioning, so the updates that follow have a
     * MapWithBoundaries to change.
     */
    private fun onVenueLoaded(venue: MPVenue) {
        val initialLocation = findInitialLocation(venue)
        val venueBounds = venue.bounds
        setState(
            MapState.MapWithBoundaries(
                toolbarTitle = mapInitData.title,
                viewBounds = venueBounds,
                showSearchBar = quadaRixRepository.isPositioningAvailable(),
                selectedFloor = initialLocation?.floorIndex ?: selectedFloor ?: venue.defaultFloor,
                locationButtonState = currentLocationStatus()
            )
        )
        focusInitialLocation(initialLocation, venue)
        loadPosition()
        observePosition()
    }

    /**
     * The values in the flow are ignored; each emission only recomputes the location button.
     */
    private fun observePosition() {
        positionJob?.cancel()
        positionJob = positionRepository.getPositionFlow()
            .onEach { refreshState() }
            .launchIn(viewModelScope)
    }

    /**
     * The header is shown only for routes with more than one leg. For example, with 3 legs, step 1
     * shows only Next, step 2 shows both and step 3 shows only Previous.
     */
    private fun routeStepState(
        numberOfSteps: Int,
        @IntRange(from = 1) currentStep: Int,
    ): RouteHeaderState = if (numberOfSteps > 1) {
        RouteHeaderState.Visible(
            numberOfSteps = numberOfSteps,
            nextStepVisible = currentStep < numberOfSteps,
            previousStepVisible = currentStep > 1
        )
    } else RouteHeaderState.Hidden

    // Leaves route mode if active, otherwise asks to close the map
    fun refreshAfterRoute() {
        if (routeMode) {
            // Restores the toolbar title and the search bar that startRoute replaced.
            updateState {
                copy(
                    toolbarTitle = mapInitData.title,
                    showSearchBar = quadaRixRepository.isPositioningAvailable(),
                    routeController = null
                )
            }
            routeMode = false
        } else {
            sheetState.send(CloseMapEvent)
        }
    }

    /**
     * Cancelling first keeps a late detail result from filling the sheet that was just cleared.
     */
    fun onSheetHidden() {
        cancelJobs()
        updateState { copy(selectionDetails = null) }
    }

    fun onDirectionsSelected(placeId: String) {
        mapEvents.send(MapEvent.OpenDirectionsScreen(destinationPlaceId = placeId, venueId = mapInitData.venueId))
    }

    fun onFloorSelected(floorIndex: Int) {
        // Stored in the field as well, so that onVenueLoaded can reuse it after a reload.
        selectedFloor = floorIndex
        updateState { copy(selectedFloor = floorIndex) }
    }

    fun onNavigationCleared() {
        routeMode = false
        // After this, updateState does nothing until loadVenue installs MapWithBoundaries again.
        setState(MapState.Loading)
    }

    fun onMapLoadFailed() {
        setState(MapState.Empty)
    }

    fun onLocateClicked() {
        // The state is read fresh on every tap instead of being taken from the button state.
        when (val providerStatus = locationServiceRepository.resolveState()) {
            PositioningState.PermissionDenied, PositioningState.ServicesDisabled -> {
                // If the position config never resolved, the tap does nothing in these cases.
                currentPosition?.let {
                    routeEvents.send(StartIndoorPositioningEvent(it, true))
                }
            }

            PositioningState.TurnedOff -> mapEvents.send(MapEvent.ShowToast(R.string.positioning_turned_off_warning))
            is PositioningState.TurnedOnWithLocation -> handleLocationFix(providerStatus)
        }
    }

    fun clearSelection() {
        updateState { copy(selectionDetails = null) }
    }

    fun onLocationProvidersChanged() {
        refreshState()
    }

    /**
     * Pending loads are cancelled before the route-mode check, so even a tap that is ignored stops
     * an earlier load.
     */
    fun selectLocation(place: MPLocation) {
        cancelJobs()
        if (routeMode) return
        // Chooses between an exhibitor load, a location load or immediate plain details, based
        // only on the place's externalId.
        when (val location = externalIdDetector.resolve(place.externalId)) {
            is MapTarget.Exhibitor -> loadExhibitor(
                place = place,
                exhibitorId = location.id,
            )

            is MapTarget.Location -> loadLocation(
                place = place,
                locationId = location.id,
            )

            null -> {
                showLocationDetails(place)
            }
        }
    }

    fun loadVenue() {
        // When the venue is null, the screen goes to Hidden, and initialLoad is still cleared.
        venue = quadaRixRepository.getVenueById(mapInitData.venueId)
        if (venue != null) {
            onVenueLoaded(venue!!)
        } else {
            setState(MapState.Hidden)
        }
        initialLoad = false
    }

    fun onNextStep() {
        shiftRouteStep(1)
        // Sent after the step index has been moved and clamped.
        mapEvents.send(MapEvent.CloseDirections)
    }

    fun onPreviousStep() {
        shiftRouteStep(-1)
        // Sent after the step index has been moved and clamped.
        mapEvents.send(MapEvent.ClearRoute)
    }

    fun onRefetchPlaceSelected(placeId: String) {
        // An unknown id is ignored without any feedback.
        val location = quadaRixRepository.getLocationById(placeId) ?: return
        selectLocation(location)
    }

    fun onUiRefresh() {
        refreshState()
    }

    fun startRoute(fromLocation: RouteLocation, toLocation: RouteLocation, route: MPRoute) {
        // Every route starts at step 1; the header comes from the number of legs, and the text
        // details are built once for the whole route.
        routeMode = true
        val legsCount = route.legs.size
        val texts = routeTextConverter.create(
            fromLocation = fromLocation,
            toLocation = toLocation,
            route = route
        )
        updateState {
            // The selection is cleared and the search bar hidden for the duration of route mode.
            copy(
                toolbarTitle = stringResourceProvider.getString(R.string.maps_screen_get_directions_button_text),
                showSearchBar = false,
                selectionDetails = null,
                routeController = RouteController(
                    route = route,
                    currentStep = 1,
                    header = routeStepState(numberOfSteps = legsCount, currentStep = 1),
                    details = texts
                )
            )
        }
    }

    fun goToStep(stepIndex: Int) {
        // The index is clamped in the same way as relative shifts, so out-of-range values land on
        // the first or last leg.
        updateRouteIndex { stepIndex }
    }

    fun onSearchClosed() {
        updateState { copy(searchState = SearchState.Idle) }
    }

    fun onSearchResultClicked(locationId: String) {
        // If the id can't be resolved, the search stays open and nothing changes.
        val location = quadaRixRepository.getLocationById(locationId) ?: return
        updateState { copy(searchState = SearchState.Idle) }
        // The old selection is cleared before the new place is selected with animation.
        mapEvents.send(MapEvent.ClearSelection)
        mapEvents.send(MapEvent.SelectPlace(animate = true, location = location))
    }

    fun onSearchQueryChanged(query: String) {
        // A blank query also clears the current selection, not only the results.
        if (query.isBlank()) {
            updateState { copy(selectionDetails = null, searchState = SearchState.Idle) }
        } else {
            // Asks for at most 15 matches, limited to the venue bounds when a venue is loaded; an
            // empty result list shows the Empty search state.
            searchUseCase.searchLocations(query = query, numberOfResults = 15, bounds = venue?.bounds)
                .onResult { results ->
                    updateState {
                        copy(
                            searchState = if (results.isEmpty()) SearchState.Empty
                            else SearchState.SearchResults(results)
                        )
                    }
                }
        }
    }

    /**
     * Only the ids are passed on; the exhibitor screen itself is opened by whoever observes the
     * event.
     */
    fun onSeeMorePressed(exhibitorDetails: ExhibitorBaseInfo) {
        mapEvents.send(
            MapEvent.StartExhibitorScreen(
                exhibitorId = exhibitorDetails.exhibitorId,
                eventId = exhibitorDetails.eventId
            )
        )
    }

    private fun loadPosition() {
        // Any failure while resolving becomes null, and refreshState then moves the button out of
        // Loading either way.
        viewModelScope.launch {
            currentPosition = runCatching {
                quadaRixRepository.resolvePosition(mapInitData.eventId, mapInitData.positioningProviderParams)
            }.getOrNull()
            currentPosition?.let {
                routeEvents.send(StartIndoorPositioningEvent(it, false))
            }
            refreshState()
        }
    }

    fun onCameraMoveStarted() {
        // The flag makes this refresh happen once per location fix, not on every camera move.
        if (pendingRefresh) {
            pendingRefresh = false
            refreshState()
        }
    }

    /**
     * Until a position config exists, the button shows Loading whatever the system positioning
     * state is.
     */
    private fun currentLocationStatus(): LocationSource = when (currentPosition) {
        null -> LocationSource.Loading
        else -> locationServiceRepository.resolveState().toLocationState()
    }

    private fun searchPlaceToFocus(venue: MPVenue, placeNameToFocus: String) {
        // Asks for a single result and selects it without animation; no result means no selection.
        quadaRixRepository.searchLocations(placeNameToFocus, 1, venue.bounds)
            .onResult { resultLocations ->
                resultLocations.firstOrNull()?.let { location ->
                    mapEvents.send(MapEvent.SelectPlace(animate = false, location = location))
                }
            }
    }

    private fun loadExhibitor(place: MPLocation, exhibitorId: String) {
        // The placeholder holds the place id right away, so the sheet can show the place while the
        // details load.
        updateState { copy(selectionDetails = PlaceSelection.ExhibitorLoading(place.locationId)) }
        exhibitorJob = viewModelScope.launch {
            runCatching {
                getExhibitorDetailsUseCase.loadExhibitorMapInfo(
                    floorName = place.floorName,
                    placeFloor = place.floorIndex,
                    exhibitorId = exhibitorId,
                    eventId = mapInitData.eventId
                )
            }.onSuccess { exhibitorDetails ->
                updateState {
                    copy(
                        selectionDetails = PlaceSelection.LoadedExhibitor(
                            placeId = place.locationId,
                            exhibitorDetails = exhibitorDetails,
                            showRouteButton = venueHasGraph
                        )
                    )
                }
            }.onFailure {
                // A cancelled job returns without showing an error, so a cancelled load doesn't
                // overwrite the newer selection.
                if (it is CancellationException) return@launch
                updateState {
                    copy(
                        selectionDetails = PlaceSelection.ExhibitorLoadingError(
                            placeId = place.locationId, type = LocationType.Exhibitor
                        )
                    )
                }
            }
        }
    }

    private fun loadLocation(place: MPLocation, locationId: String) {
        // Uses the same loading placeholder as exhibitors; only the result and error types differ.
        updateState { copy(selectionDetails = PlaceSelection.ExhibitorLoading(place.locationId)) }
        locationJob = viewModelScope.launch {
            runCatching {
                getLocationDetailsUseCase.loadLocationDetails(locationId, mapInitData.eventId)
            }.onSuccess { location ->
                updateState {
                    copy(
                        selectionDetails = PlaceSelection.LoadedLocationWithExhibitors(
                            placeId = place.locationId,
                            locationDetails = location,
                            showRouteButton = venueHasGraph
                        )
                    )
                }
            }.onFailure {
                // A cancellation returns here for the same reason as in loadExhibitor.
                if (it is CancellationException) return@launch
                updateState {
                    copy(
                        selectionDetails = PlaceSelection.ExhibitorLoadingError(
                            placeId = place.locationId, type = LocationType.Location
                        )
                    )
                }
            }
        }
    }

    private companion object

    /**
     * Dependency injection builds this factory, which passes the MapInitData for each screen into
     * the constructor.
     */
    @AssistedFactory
    interface MapViewModelFactory {
        fun create(mapInitData: MapInitData): MapViewModel
    }
}
