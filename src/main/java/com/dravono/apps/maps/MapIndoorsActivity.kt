/*
 * Shows an indoor venue map: a QuadaRix MapControl drawn on a Mapbox MapView, with place search, a
 * bottom sheet for the selected place, route drawing and indoor positioning. onCreate sets up the
 * views, initialises QuadaRix and runs the notification permission step, and each outcome of that
 * step ends in startMapSetup. startMapSetup builds the map control in a coroutine, wires its
 * listeners and then asks the view model to load the venue. Persistent state arrives through
 * render, and one-shot map and positioning events arrive through two LiveData streams that are
 * observed only once the map control exists. The fields mapControl, directionsState and
 * positionProvider are shared across these paths and are released in onDestroy.
 */
package com.dravono.apps.maps

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.location.LocationManager
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.IntRange
import androidx.annotation.StringRes
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.maps.booth.BoothStyler
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jakewharton.rxbinding4.appcompat.SearchViewQueryTextEvent
import com.jakewharton.rxbinding4.appcompat.queryTextChangeEvents
import com.mapbox.bindgen.Expected
import com.mapbox.bindgen.None
import com.mapbox.maps.CameraBoundsOptions
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.dsl.cameraOptions
import com.quadarix.core.MPApiKeyValidator
import com.quadarix.core.MPBuilding
import com.quadarix.core.MPCollisionHandling
import com.quadarix.core.MPDirectionsLabel
import com.quadarix.core.MPDirectionsRenderer
import com.quadarix.core.MPLocation
import com.quadarix.core.MPRoute
import com.quadarix.core.MPSelectionBehavior
import com.quadarix.core.MapControl
import com.quadarix.core.QuadaRix
import com.quadarix.core.errors.MIError
import com.quadarix.core.models.MPCameraEvent
import com.quadarix.core.models.MPCameraEventListener
import com.quadarix.core.models.MPLatLngBounds
import com.quadarix.mapbox.MPMapConfig
import com.quadarix.mapbox.converters.toCoordinateBounds
import com.quadarix.mapbox.converters.toPoint
import com.dravono.apps.core.common.getParcelableCompat
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.core.ui.base.ActivityViewBindingDelegate
import com.dravono.apps.core.ui.base.screencontext.ScreenContext
import com.dravono.apps.core.ui.base.screencontext.ScreenContextLoader
import com.dravono.apps.core.ui.permissionrequest.PermissionInfoDialogFragment
import com.dravono.apps.core.ui.permissionrequest.PermissionInfoScreen
import com.dravono.apps.core.ui.utils.BottomSheetCallback
import com.dravono.apps.core.ui.utils.formattedSubtitle
import com.dravono.apps.core.ui.utils.hasNotificationPermission
import com.dravono.apps.core.ui.utils.hideKeyboard
import com.dravono.apps.core.ui.utils.showToast
import com.dravono.apps.core.ui.widget.MenuExpandListener
import ui.binding2.ExhibitorMapBinding as ActivityMapsBinding
import com.dravono.apps.maps.listeners.QuadaRixLifecycleObserver
import com.dravono.apps.maps.positioning.MapPositionProvider
import com.dravono.apps.maps.positioning.LocationPermissionDialog as PermissionDeniedDialogFactory
import com.dravono.apps.maps.positioning.PositionProviderFactory
import com.dravono.apps.maps.positioning.status.BroadcastListenerLifecycleObserver
import com.dravono.apps.maps.route.DirectionsPickerFragment
import com.dravono.apps.maps.route.OnRouteSelectedListener
import com.dravono.apps.maps.route.RouteLocation
import com.dravono.apps.privileges.LocationAndBluetoothStatusFragment
import com.dravono.apps.privileges.LocationPermissionUiEvent as LocationFlowEvents
import com.dravono.apps.privileges.LocationRequestViewModel
import com.dravono.apps.privileges.StepOneLocationFragment
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.launch
import locationbutton.LocationSourceUiMapper
import mapcallbacks.PlaceSheetRendererErrorListener
import mapcallbacks.PlaceSheetRendererFloorListener
import mapcallbacks.PlaceSheetRendererListener
import app.map.MapParameters
import app.permissions2.PermissionRationaleChecker
import app.positioning2.ProviderStatusReceiver as LocationProvidersChangedListener
import theme.Coloring
import javax.inject.Inject
import java.util.concurrent.TimeUnit

/**
 * Hosts a QuadaRix map drawn on a Mapbox view. The map control is built asynchronously once the
 * notification permission flow ends. View-model observers that need it are registered only after
 * it exists.
 */
@AndroidEntryPoint
class MapIndoorsActivity : Hilt_MapIndoorsActivity<MapState, MapViewModel>(),
    OnRouteSelectedListener {

    /**
     * Used only by createViewModel, which passes it the MapInitData built from the intent's
     * MapParameters.
     */
    @Inject
    lateinit var mapViewModelFactory: MapViewModel.MapViewModelFactory

    /**
     * Read only by openExhibitorDetails, which uses it to build the exhibitor details intent.
     */
    @Inject
    lateinit var navigator: MapNavigator

    /**
     * Consulted in onPermissionsResult once for the Bluetooth group and once for the location
     * group; each boolean result is forwarded to the location view model as "permanently blocked".
     */
    @Inject
    lateinit var permissionsAskingBlockedValidator: PermissionRationaleChecker

    /**
     * applyPositionState uses it to turn each positioning event's config into a
     * MapPositionProvider.
     */
    @Inject
    lateinit var mapPositioningProviderFactory: PositionProviderFactory

    /**
     * Supplies the full permission array for the Idle launch, and the Bluetooth and location
     * subsets that onPermissionsResult checks separately.
     */
    @Inject
    lateinit var permissionsGenerator: BluetoothPermissionsProvider

    /**
     * Null until the coroutine in startMapSetup finishes, and null again after detachMapControl in
     * onDestroy; every map-dependent step either checks it or receives it as a parameter.
     */
    private var mapControl: MapControl? = null
    /**
     * Renderer and route that are currently drawn; updateRouteState compares its route with the
     * incoming one so that an unchanged route is not drawn again.
     */
    private var directionsState: RenderedRoute? = null
    private var isMapAttached = false
    /**
     * Makes observeViewModel register the two LiveData observers once, although both render and
     * setupMapControl call it; onDestroy resets it.
     */
    private var observersRegistered = false
    private val locationViewModel: LocationRequestViewModel by viewModels()
    /**
     * Replaced by each positioning event, stopped in onPause, restarted in onResume and released
     * by stopLocationTracking.
     */
    private var positionProvider: MapPositionProvider? = null
    /**
     * Last search bar visibility taken from state; setSearchBarVisible rebinds the menu only when
     * this value changes.
     */
    private var showSearchBar = false
    /**
     * Set in onCreateOptionsMenu; until then refreshMenuSearch does nothing, and the later bind
     * reads the showSearchBar value current at that time.
     */
    private var menuAndSearch: SearchMenuHolder? = null
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    /**
     * Created in onCreate after bottomSheetBehavior; a render that happens before that skips the
     * sheet through the safe call.
     */
    private var bottomSheetController: PlaceSheetRenderer? = null
    /**
     * Debounced query-text subscription; replaced each time the search action is selected and
     * disposed on menu collapse or on a ClearSelection event.
     */
    private var searchDisposable: Disposable? = null

    private val binding by ActivityViewBindingDelegate(this, ActivityMapsBinding::inflate)

    /**
     * Clicking a result hands that item to the view model.
     */
    private val searchResultsAdapter = LocationAdapter(this) { viewModel.onSearchResultClicked(it) }

    /**
     * Registered in onCreate for LocationManager.PROVIDERS_CHANGED_ACTION, so the view model hears
     * when location providers are switched on or off.
     */
    private val locationProvidersListener =
        LocationProvidersChangedListener { viewModel.onLocationProvidersChanged() }

    /**
     * Read from the intent on every access rather than cached; it expects the extra written by
     * createIntent, and a missing extra makes the cast throw.
     */
    private val mapParameters
        get() = intent.getParcelableCompat(MAP_PARAMETERS_KEY) as MapParameters

    /**
     * The step buttons on the route card move the view model's current step back or forward by
     * one.
     */
    private val routeCardController =
        RouteHeaderBinder(onPreviousStepClick = { viewModel.onPreviousStep() }, onNextStepClick = { viewModel.onNextStep() })

    /**
     * Only the hidden state is reported; dragging, collapsing or expanding the sheet is ignored.
     */
    private val bottomSheetCallback = BottomSheetCallback { _, state ->
        if (state == BottomSheetBehavior.STATE_HIDDEN) {
            viewModel.onSheetHidden()
        }
    }
    /**
     * Only MOVE_STARTED_GESTURE is forwarded; every other camera event is dropped.
     */
    private val cameraEventListener = MPCameraEventListener { event ->
        if (event == MPCameraEvent.MOVE_STARTED_GESTURE) {
            viewModel.onCameraMoveStarted()
        }
    }
    /**
     * The error's contents are not used; any error passed here becomes a generic load failure. Key
     * validation in onCreate reports through it.
     */
    private val onMapError: (MIError) -> Unit = { viewModel.onMapLoadFailed() }
    /**
     * Read by onBuildingFloorSelected; it is false only while a runWithoutCameraEvents block runs.
     */
    private var isCameraListening = true
    /**
     * The building is ignored; only the floor index reaches the view model, and only while
     * isCameraListening is true.
     */
    private val onBuildingFloorSelected: (MPBuilding?, Int) -> Unit = { _, floorIndex ->
        if (isCameraListening) {
            viewModel.onFloorSelected(floorIndex)
        }
    }

    /**
     * The grant result is ignored: whether notifications are allowed or denied, map setup starts
     * next.
     */
    private val singlePermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { startMapSetup() }

    /**
     * The per-permission grant map goes to onPermissionsResult for the blocked-state checks.
     */
    private val multiplePermissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { grantResults -> onPermissionsResult(grantResults) }

    /**
     * Kept so that onDestroy can release it and drop the reference.
     */
    private var currentVenueListener: PlaceSheetRendererListener? = null

    /**
     * Builds MapViewModel through a saved-state factory; the SavedStateHandle is not used, and a
     * missing venue id becomes an empty string before it reaches MapInitData.
     */
    override fun createViewModel(): MapViewModel = ViewModelProvider(
        this,
        object : AbstractSavedStateViewModelFactory(this@MapIndoorsActivity, null) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                // The unchecked cast holds because this provider is asked only for
                // MapViewModel::class.java.
                @Suppress("UNCHECKED_CAST")
                return mapViewModelFactory.create(
                    MapInitData(
                        mapParameters.mapVenueId.orEmpty(),
                        mapParameters.focusPlace,
                        mapParameters.eventId,
                        mapParameters.title,
                        mapParameters.positioningProviderParams,
                    )
                ) as T
            }
        })[MapViewModel::class.java]

    /**
     * The button is hidden while the source is Loading and shown in every other state. The click
     * listener is reattached on each render. Icon and tint change only when the mapper returns a
     * value; for a null result the previous icon stays.
     */
    private fun updateLocationButton(buttonState: LocationSource) = binding.run {
        locationButton.visibility = if (buttonState is LocationSource.Loading) View.GONE else View.VISIBLE
        locationButton.setOnClickListener { onLocationButtonClicked(it) }
        LocationSourceUiMapper.map(buttonState)?.let {
            locationButton.setImageResource(it.icon)
            locationButton.supportImageTintList = getColorStateList(it.color)
        }
    }

    /**
     * Each routeEvents emission builds a provider from the event's parameters. The provider is
     * registered with QuadaRix before the user position is shown.
     */
    private fun applyPositionState(positioningEvent: StartIndoorPositioningEvent, mapControl: MapControl) {
        // The old provider is stopped before it is replaced, so two providers never run at once.
        positionProvider?.stopPositioning()
        positionProvider = mapPositioningProviderFactory.create(positioningEvent.config)
        // The provider was assigned on the previous line, so it is non-null here; QuadaRix
        // receives its inner provider before the user position is shown.
        QuadaRix.setPositionProvider(positionProvider!!.getMPPositionProvider())
        mapControl.showUserPosition(true)
        // Events that the user did not trigger call onScreenShown; events the user triggered only
        // reset the pending UI event.
        if (!positioningEvent.userInteraction) {
            locationViewModel.onScreenShown()
        } else {
            locationViewModel.resetUiEvent()
        }
    }

    /**
     * Applies one-shot map events. The with block makes setCamera and cameraForCoordinateBounds
     * calls on the Mapbox map.
     */
    private fun handleMapState(event: MapEvent, mapControl: MapControl) {
        with(binding.mapView.getMapboxMap()) {
            when (event) {
                MapEvent.ClearRoute -> {
                    // Requires a drawn route and throws IllegalArgumentException when
                    // directionsState is null; after the renderer changes leg, the map switches to
                    // that leg's floor so the leg is visible.
                    val routeController = requireNotNull(directionsState)
                    routeController.renderer.previousLeg()
                    mapControl.selectFloor(routeController.renderer.selectedLegFloorIndex)
                }
                MapEvent.ClearSelection -> {
                    // Stops the live search stream; invalidateOptionsMenu makes the system run
                    // onCreateOptionsMenu again, which rebinds the search item.
                    cancelSearchSubscription()
                    invalidateOptionsMenu()
                }
                MapEvent.CloseDirections -> {
                    // Same precondition as ClearRoute: a route must be drawn, and the floor
                    // follows the leg the renderer selects.
                    val routeController = requireNotNull(directionsState)
                    routeController.renderer.nextLeg()
                    mapControl.selectFloor(routeController.renderer.selectedLegFloorIndex)
                }
                is MapEvent.FocusPositionEvent -> {
                    // Centres on the position at the fixed FOCUS_POSITION_ZOOM_LEVEL, then shows
                    // the event's floor.
                    setCamera(
                        cameraOptions {
                            zoom(FOCUS_POSITION_ZOOM_LEVEL)
                            center(event.position.toPoint())
                        }
                    )
                    mapControl.selectFloor(event.floorIndex)
                }
                is MapEvent.MoveMapEvent -> {
                    // cameraForCoordinateBounds needs the view's real size, so the fit runs now
                    // only when the view is laid out and no layout is pending; otherwise it is
                    // deferred to the next layout pass.
                    if (ViewCompat.isLaidOut(binding.mapView) && !binding.mapView.isLayoutRequested) {
                        setCamera(cameraForCoordinateBounds(event.viewBounds.toCoordinateBounds(), EdgeInsets(
                                resources.getDimension(R.dimen.map_camera_padding).toDouble(),
                                resources.getDimension(R.dimen.map_camera_padding).toDouble(),
                                resources.getDimension(R.dimen.map_camera_padding).toDouble(),
                                resources.getDimension(R.dimen.map_camera_padding).toDouble()
                            )))
                    } else {
                        // One-shot listener: only the first layout after this event applies the
                        // camera fit.
                        binding.mapView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                            override fun onLayoutChange(
                                view: View,
                                left: Int,
                                top: Int,
                                right: Int,
                                bottom: Int,
                                oldLeft: Int,
                                oldTop: Int,
                                oldRight: Int,
                                oldBottom: Int
                            ) {
                                // Removed before the camera change so that later layouts do not
                                // refit to these bounds.
                                view.removeOnLayoutChangeListener(this)
                                setCamera(cameraForCoordinateBounds(event.viewBounds.toCoordinateBounds(), EdgeInsets(
                                        resources.getDimension(R.dimen.map_camera_padding).toDouble(),
                                        resources.getDimension(R.dimen.map_camera_padding).toDouble(),
                                        resources.getDimension(R.dimen.map_camera_padding).toDouble(),
                                        resources.getDimension(R.dimen.map_camera_padding).toDouble()
                                    )))
                            }
                        })
                    }
                }
                is MapEvent.SelectPlace -> {
                    // The selection only marks the location and opens its info window, without
                    // moving the camera, changing floor or zooming; floor updates raised during it
                    // are not sent to the view model.
                    runWithoutCameraEvents {
                        mapControl.selectLocation(
                            event.location,
                            MPSelectionBehavior.Builder()
                                .setMoveCamera(false)
                                .setAllowFloorChange(false)
                                .setZoomToFit(false)
                                .setShowInfoWindow(true)
                                .build()
                        )
                    }
                    // goTo moves the camera to the location and runs after isCameraListening has
                    // been restored.
                    mapControl.goTo(event.location)
                }
                is MapEvent.ShowToast -> {
                    showToast(event.message)
                }
                is MapEvent.StartExhibitorScreen -> {
                    openExhibitorDetails(event.exhibitorId, event.eventId)
                }
                is MapEvent.OpenDirectionsScreen -> {
                    showDirectionsPicker(event)
                }
            }
        }
    }

    /**
     * Shows the route card only when a controller exists. The route is redrawn only when it
     * differs from the drawn one by equality; a step change on the same route only rebinds the
     * card. A null controller hides the card and removes the drawn route.
     */
    private fun updateRouteState(routeController: RouteController?, mapControl: MapControl) {
        binding.run {
            directionsIncluded.root.isVisible = routeController != null
            if (routeController != null) {
                if (directionsState?.route != routeController.route) {
                    clearRoute()
                    showRoute(routeController.route, routeController.currentStep, mapControl)
                }
                routeCardController.bind(directionsIncluded, routeController, currentColoring)
            } else {
                clearRoute()
            }
        }
    }

    /**
     * The results list shows only for SearchResults, and the container shows for every state
     * except Idle. Empty shows the no-results view instead of the list.
     */
    private fun updateSearchState(searchState: SearchState) = binding.run {
        recyclerView.isVisible = searchState is SearchState.SearchResults
        searchResultsContainer.isVisible = searchState !is SearchState.Idle
        when (searchState) {
            SearchState.Empty -> {
                recyclerView.isVisible = false
                noResultsIncluded.root.isVisible = true
            }
            is SearchState.SearchResults -> {
                noResultsIncluded.root.isVisible = false
                recyclerView.isVisible = true
                searchResultsAdapter.setItems(searchState.results)
                // A full refresh follows setItems, so the whole list redraws on each result set.
                searchResultsAdapter.notifyDataSetChanged()
            }
            SearchState.Idle -> {}
        }
    }

    /**
     * Maps each location-permission UI event to one action. Idle requests every permission, with
     * the result going to onPermissionsResult; Retry restarts the current provider in a coroutine;
     * Dismissed and Proceed open the two location dialogs; denial shows the blocked permissions.
     */
    private fun handleShowDialogEvent(showDialogEvent: LocationFlowEvents) {
        when (showDialogEvent) {
            LocationFlowEvents.Idle -> {
                multiplePermissionLauncher.launch(permissionsGenerator.getAllPermissions().toTypedArray())
            }
            LocationFlowEvents.Retry -> {
                lifecycleScope.launch {
                    positionProvider?.startPositioning()
                }
            }
            LocationFlowEvents.Dismissed -> {
                LocationAndBluetoothStatusFragment.newInstance().show(supportFragmentManager, null)
            }
            LocationFlowEvents.Proceed -> {
                StepOneLocationFragment.newInstance().show(supportFragmentManager, null)
            }
            is LocationFlowEvents.ShowPermissionDeniedDialog -> {
                PermissionDeniedDialogFactory()
                    .showPermissionDialog(this@MapIndoorsActivity, showDialogEvent.blockedPermissions)
            }
        }
    }

    /**
     * Once the map control exists, render also ensures the event observers are registered;
     * observersRegistered makes repeated calls add nothing.
     */
    override fun render(state: MapState) {
        handleViewState(state)
        mapControl?.let {
            observeViewModel(it)
        }
    }

    /**
     * Empty and Hidden show different error texts, and Loading shows the spinner. For
     * MapWithBoundaries, the map-dependent steps are skipped while mapControl is null;
     * setupMapControl replays the state afterwards.
     */
    private fun handleViewState(event: MapState) = binding.run {
        when (event) {
            MapState.Empty -> {
                showErrorMessage(R.string.no_venue)
            }
            MapState.Hidden -> {
                showErrorMessage(R.string.no_map_uuid)
            }
            MapState.Loading -> {
                showLoading()
            }
            is MapState.MapWithBoundaries -> {
                appBarLayoutIncluded.toolbarIncluded.toolbarView.title = event.toolbarTitle
                messageContainer.isVisible = false
                setSearchBarVisible(event.showSearchBar)
                mapControl?.let { mapControl ->
                    applyMapState(event, mapView.getMapboxMap(), mapControl)
                    updateRouteState(event.routeController, mapControl)
                }
                bottomSheetController?.render(binding, event.selectionDetails)
                updateSearchState(event.searchState)
                updateLocationButton(event.locationButtonState)
            }
        }
    }

    /**
     * No building counts as zero floors. With one floor the selector is hidden, and with three it
     * is shown.
     */
    private fun updateFloorSelector(building: MPBuilding?) {
        val floorCount = building?.floorCount ?: 0
        mapControl?.hideFloorSelector(floorCount < 2)
    }

    private fun setupView() {
        setToolbarTitle(mapParameters)
        // toolbar is the binding's toolbar view, so the action bar and title share one view.
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.recyclerView.adapter = searchResultsAdapter
    }

    /**
     * The picker replaces whatever the container holds and goes on the back stack as an unnamed
     * entry.
     */
    private fun showDirectionsPicker(event: MapEvent.OpenDirectionsScreen) {
        supportFragmentManager.beginTransaction().apply {
            replace(
                R.id.directionsFragmentContainer,
                DirectionsPickerFragment.newInstance(
                    event.destinationPlaceId,
                    event.venueId
                )
            )
            addToBackStack(null)
            commit()
        }
    }

    private fun onLocationButtonClicked(it: View) {
        viewModel.onLocateClicked()
    }

    /**
     * The keyboard's height becomes the bottom padding of the search results and the directions
     * picker, so both stay above the keyboard. When the keyboard is closed the padding is 0.
     */
    private fun applyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val insetsLeft = ViewCompat.onApplyWindowInsets(view, insets)
        val imeInsets = insetsLeft.getInsets(WindowInsetsCompat.Type.ime())
        binding.searchResultsContainer.updatePadding(bottom = imeInsets.bottom)
        binding.directionsFragmentContainer.updatePadding(bottom = imeInsets.bottom)

        return insetsLeft
    }

    /**
     * The keyboard closes only on submit, but every debounced text change, including a submit,
     * sends the text to the view model.
     */
    private fun onQueryEvent(event: SearchViewQueryTextEvent) {
        if (event.isSubmitted) {
            binding.root.hideKeyboard()
        }
        viewModel.onSearchQueryChanged(event.queryText.toString())
    }

    /**
     * Does nothing until onCreateOptionsMenu has created the holder.
     */
    private fun refreshMenuSearch() {
        menuAndSearch?.let(::bindMenuSearch)
    }

    /**
     * A null floor leaves the map as it is. With a selected floor of 2: if the current floor is 2
     * nothing happens, and if it is 0 selectFloor(2) runs.
     */
    private fun selectFloorIfChanged(selectedFloor: Int?, mapControl: MapControl) {
        if (selectedFloor != null) {
            val currentFloorIndex = mapControl.currentFloorIndex
            if (selectedFloor != currentFloorIndex) {
                mapControl.selectFloor(selectedFloor)
            }
        }
    }

    private fun applyMapState(state: MapState.MapWithBoundaries, mapboxMap: MapboxMap, mapControl: MapControl) {
        setMapBounds(state.viewBounds, mapboxMap)
        selectFloorIfChanged(state.selectedFloor, mapControl)
    }

    /**
     * The collapse listener is attached only while the item is visible; collapsing tells the view
     * model and stops the query stream.
     */
    private fun bindMenuSearch(menuAndSearch: SearchMenuHolder) {
        menuAndSearch.menuItem.isVisible = showSearchBar
        if (showSearchBar) {
            menuAndSearch.menuItem.setOnActionExpandListener(
                MenuExpandListener(onMenuCollapsed = {
                    viewModel.onSearchClosed()
                    cancelSearchSubscription()
                })
            )
        }
    }

    /**
     * The camera is held inside the view bounds, widened by the bounds padding dimension, with a
     * minimum zoom of 12.
     */
    private fun setMapBounds(viewBounds: MPLatLngBounds?, mapboxMap: MapboxMap): Expected<String, None> {
        val cameraOptions = CameraBoundsOptions.Builder()
            .bounds(
                mapboxMap.toCameraBounds(
                    viewBounds,
                    resources.getDimension(R.dimen.map_bounds_padding).toDouble()
                )
            )
            .minZoom(12.0)
            .build()

        return mapboxMap.setBounds(cameraOptions)
    }

    /**
     * Configures the new control in order: solution display settings if a solution is loaded,
     * label width, lifecycle observer, then listeners. A state already in the view model is
     * rendered here, because earlier renders skipped the map parts, and the observers are
     * registered. loadVenue is called last, after every listener is in place.
     */
    private fun setupMapControl(mapControl: MapControl) {
        with(mapControl) {
            QuadaRix.getSolution()?.config?.apply {
                setCollisionHandling(MPCollisionHandling.REMOVE_ICON_AND_LABEL)
                setEnableClustering(false)
            }

            MapLabelWidth.applyLabelMaxWidth(resources.getInteger(R.integer.forum_map_text_label_max_line_length))

            lifecycle.addObserver(
                QuadaRixLifecycleObserver(
                    mapControl
                )
            )

            addOnFloorUpdateListener(PlaceSheetRendererFloorListener(onBuildingFloorSelected))
            setOnCurrentBuildingChangedListener(::onCurrentBuildingChanged)
            setOnLocationSelectedListener(::onLocationSelected)
            currentVenueListener = PlaceSheetRendererListener(mapControl)
            addOnCameraEventListener(cameraEventListener)
            setOnCurrentVenueChangedListener(currentVenueListener)
            setOnMapClickListener { _, list -> onMapClick(mapControl, list) }

            if (hasState()) {
                handleViewState(state)
                observeViewModel(this)
            }

            viewModel.loadVenue()
        }
    }

    /**
     * The selection work is sent through runOnUiThread, which runs it at once on the main thread
     * and posts it from any other thread.
     */
    private fun onMapClick(mapControl: MapControl, list: List<MPLocation>): Boolean {
        runOnUiThread { handleMapClickSelection(list, mapControl) }
        return false
    }

    /**
     * A click on empty map clears the selection; when several locations are hit, only the first is
     * selected, with default behaviour.
     */
    private fun handleMapClickSelection(mutableList: List<MPLocation>, mapControl: MapControl) {
        if (mutableList.isEmpty()) {
            viewModel.clearSelection()
        } else {
            mutableList.firstOrNull()?.let { location ->
                mapControl.selectLocation(location, MPSelectionBehavior.DEFAULT)
            }
        }
    }

    private fun onCurrentBuildingChanged(building: MPBuilding?) {
        updateFloorSelector(building)
    }

    /**
     * A null location is not forwarded to the view model.
     */
    private fun onLocationSelected(location: MPLocation?): Boolean {
        location?.let { viewModel.selectLocation(it) }
        return false
    }

    /**
     * The title is set at once, and the subtitle is filled in later, when the event's screen
     * context has loaded.
     */
    private fun setToolbarTitle(parameters: MapParameters) {
        toolbar.title = parameters.title

        ScreenContextLoader.load(this, ScreenContext.Event(parameters.eventId)) { subtitle ->
            toolbar.formattedSubtitle(subtitle, getColor(R.color.forum_frosting_neutral))
        }
    }

    /**
     * Hides the spinner and search results and shows the error text without an action button.
     */
    private fun showErrorMessage(@StringRes stringRes: Int) {
        binding.run {
            messageContainer.isVisible = true
            progressBar.isVisible = false
            errorView.isVisible = true
            errorView.message = getString(stringRes)
            errorView.actionText = null
            searchResultsContainer.isVisible = false
        }
    }

    /**
     * Shows only the spinner inside the message container and hides the error and search results.
     */
    private fun showLoading() {
        binding.run {
            messageContainer.isVisible = true
            progressBar.isVisible = true
            errorView.isVisible = false
            searchResultsContainer.isVisible = false
        }
    }

    /**
     * The tag lookup keeps a second dialog from opening when one is already attached. The OK path
     * launches the system request, whose callback starts map setup, and cancel or dismiss starts
     * it directly, so every outcome leads to startMapSetup.
     */
    private fun requestNotificationPermission() {
        val alreadyShown = supportFragmentManager.findFragmentByTag(PERMISSION_INFO_DIALOG_TAG) != null
        if (!alreadyShown) {
            PermissionInfoDialogFragment.create(
                PermissionInfoScreen.POST_NOTIFICATION,
                onOkSelected = { permission -> singlePermissionLauncher.launch(permission) },
                onCancelSelectedOrDismiss = { startMapSetup() }
            )
            .show(supportFragmentManager, PERMISSION_INFO_DIALOG_TAG)
        }
    }

    /**
     * The observers capture the control passed on the first call; positioning events go to
     * applyPositionState and map events go to handleMapState.
     */
    private fun observeViewModel(mapControl: MapControl) {
        if (!observersRegistered) {
            observersRegistered = true
            viewModel.mapEventsLiveData.observe(this) { event ->
                with(mapControl) {
                    handleMapState(event, this)
                }
            }
            viewModel.routeEventsLiveData.observe(this) { event ->
                with(mapControl) {
                    applyPositionState(event, this)
                }
            }
        }
    }

    /**
     * The event id is wrapped as ContentContext.Event for the details screen.
     */
    private fun openExhibitorDetails(exhibitorId: String, eventId: String) {
        startActivity(navigator.exhibitorDetails(this, exhibitorId, ContentContext.Event(eventId)))
    }

    /**
     * The provider is unregistered from QuadaRix before it is stopped, then the reference is
     * dropped.
     */
    private fun stopLocationTracking() {
        // Unregistering first means QuadaRix no longer holds the provider while it stops.
        QuadaRix.setPositionProvider(null)
        positionProvider?.stopPositioning()
        positionProvider = null
    }

    /**
     * Unchanged values skip the menu rebind.
     */
    private fun setSearchBarVisible(newShowSearchBarState: Boolean) {
        if (showSearchBar != newShowSearchBarState) {
            showSearchBar = newShowSearchBarState
            refreshMenuSearch()
        }
    }

    // Floor changes caused by the block are not forwarded to the view model.
    private fun runWithoutCameraEvents(block: () -> Unit) {
        isCameraListening = false
        block()
        isCameraListening = true
    }

    /**
     * Removes this activity's location, venue, click and camera callbacks from the control before
     * dropping the reference.
     */
    private fun detachMapControl() {
        mapControl?.apply {
            setOnLocationSelectedListener(null)
            setOnCurrentVenueChangedListener(null)
            setOnMapClickListener(null)
            removeOnCameraEventListener(cameraEventListener)
        }
        mapControl = null
    }

    /**
     * Erases the drawn route and forgets it; with no route drawn, nothing happens.
     */
    private fun clearRoute() {
        directionsState?.let { route ->
            route.renderer.clear()
            directionsState = null
        }
    }

    /**
     * Safe to call with no active subscription; the field is nulled so a later dispose is not
     * repeated.
     */
    private fun cancelSearchSubscription() {
        searchDisposable?.dispose()
        searchDisposable = null
    }

    /**
     * Builds the control in lifecycleScope. A null result reports a load failure; otherwise
     * setupMapControl wires it and loads the venue.
     */
    private fun startMapSetup() {
        lifecycleScope.launch {
            mapControl = createMapControl(
                mapboxMapView = binding.mapView
            )

            mapControl?.let {
                setupMapControl(it)
            } ?: viewModel.onMapLoadFailed()
        }
    }

    /**
     * The config combines the Mapbox map and view, the access-token string resource, the semi-bold
     * label font, the label text size and a visible floor selector. requireNotNull throws if the
     * font cannot load. loadMapControl suspends until the control is ready or returns null.
     */
    private suspend fun createMapControl(mapboxMapView: MapView): MapControl? {
        val parameters = MPMapConfig.Builder(
            this,
            mapboxMapView.getMapboxMap(),
            mapboxMapView,
            getString(R.string.mapbox_access_token),
            true
        )
            .setMapLabelFont(
                requireNotNull(
                    ResourcesCompat.getFont(
                        this,
                        R.font.font_semi_bold
                    )
                ),
                "#161616",
                true
            )
            .setMapLabelTextSize(resources.getInteger(R.integer.forum_map_text_label_size))
            .setShowFloorSelector(true)
            .build()

        return loadMapControl(parameters)
    }

    /**
     * currentStep is 1-based while renderer legs are 0-based, so step 3 selects leg index 2. The
     * label colour is white blended 10% toward the secondary colour, and it also serves as the
     * route polyline's second colour.
     */
    private fun showRoute(route: MPRoute, @IntRange(from = 1) currentStep: Int, mapControl: MapControl) {
        val renderer = MPDirectionsRenderer(mapControl).apply {
            setOnLegSelectedListener(::onLegSelected)
            val labelShadowColor = ColorUtils.blendARGB(
                Color.WHITE,
                currentColoring.secondaryColor,
                0.1f
            )
            val label = MPDirectionsLabel.Builder()
                .setTextColor(Color.BLACK)
                .setLabelColor(labelShadowColor)
                .setTextEnabled(true)
                .build()
            setRoute(route)
            selectLegIndex(currentStep - 1)
            setPolylineColors(currentColoring.secondaryColor, labelShadowColor)
            setLabel(label)
            setAnimatedPolyline(true)
        }

        // Stored so that updateRouteState can compare routes and clearRoute can erase it.
        directionsState = RenderedRoute(renderer, route)
    }

    /**
     * Converts back to 1-based steps: leg 0 becomes step 1.
     */
    private fun onLegSelected(leg: Int) {
        viewModel.goToStep(leg + 1)
    }

    /**
     * Bluetooth and location are judged separately from the same grant map, so one group can be
     * reported blocked while the other is not.
     */
    private fun onPermissionsResult(map: Map<String, Boolean>) {
        val bluetoothBlocked = permissionsAskingBlockedValidator.isBlocked(
            this,
            permissionsGenerator.getBluetoothPermissions(),
            map
        )

        val locationBlocked = permissionsAskingBlockedValidator.isBlocked(
            this,
            permissionsGenerator.getLocationPermissions(),
            map
        )

        locationViewModel.onPermissionResult(
            bluetoothPermissionsAskPermanentlyBlocked = bluetoothBlocked,
            locationPermissionsAskPermanentlyBlocked = locationBlocked
        )
    }

    /**
     * setupView runs first so the toolbar exists before anything else uses it. The
     * notification-permission check at the end decides when map setup starts.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupView()
        viewModel.onNavigationCleared()

        // QuadaRix is initialised with the venue key, then the key is validated. Any validation
        // error is routed to onMapLoadFailed.
        initQuadaRix(application, mapParameters.mapApiKey.orEmpty())
        MPApiKeyValidator.checkAPIKeyValidity(
            mapParameters.mapApiKey,
            PlaceSheetRendererErrorListener(onMapError)
        )
        // Back presses go to the view model instead of closing the screen; the activity finishes
        // whenever sheetStateLiveData emits.
        onBackPressedDispatcher.addCallback {
            viewModel.refreshAfterRoute()
        }
        viewModel.sheetStateLiveData.observe(this) { finish() }

        // The sheet gets rounded, clipped corners and starts hidden until a place is selected.
        bottomSheetBehavior = BottomSheetBehavior.from<View>(binding.bottomSheetView).apply {
            val bottomSheetView = binding.bottomSheetView
            bottomSheetView.outlineProvider = RoundedOutlineProviderFactory()
                .createRoundedOutlineProvider(bottomSheetView.resources.getDimensionPixelSize(R.dimen.forum_map_boothSheetRoundedCorner))
            bottomSheetView.clipToOutline = true
            state = BottomSheetBehavior.STATE_HIDDEN
            addBottomSheetCallback(bottomSheetCallback)
        }
        BoothStyler(this).applyPlaceholders(binding.exhibitorDetailsSkeletonIncluded)
        // Insets are handled on the decor view so that keyboard height reaches applyWindowInsets.
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { view, insets ->
            applyWindowInsets(view, insets)
        }

        // The sheet renderer forwards "see more", directions and refetch actions to the view
        // model.
        bottomSheetController = PlaceSheetRenderer(bottomSheetBehavior,
            this,
            viewModel::onSeeMorePressed,
            viewModel::onDirectionsSelected,
            viewModel::onRefetchPlaceSelected,
            this)
        locationViewModel.uiEvents.observe(this) { event -> handleShowDialogEvent(event) }
        lifecycle.addObserver(BroadcastListenerLifecycleObserver(this, locationProvidersListener, LocationManager.PROVIDERS_CHANGED_ACTION))

        // Without notification permission the info dialog comes first; either way startMapSetup
        // follows.
        if (!hasNotificationPermission()) {
            requestNotificationPermission()
        } else {
            startMapSetup()
        }
    }

    /**
     * Keeps the item and its SearchView so that later visibility changes can rebind them without
     * recreating the menu.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.activity_map, menu)
        val item = menu.findItem(R.id.searchMenuAction)
        val searchView = item.actionView as SearchView
        menuAndSearch = SearchMenuHolder(item, searchView)

        bindMenuSearch(menuAndSearch!!)

        return true
    }

    override fun onDestroy() {
        // Tracking stops first, so no position updates reach QuadaRix while the rest of the
        // teardown runs.
        stopLocationTracking()
        super.onDestroy()
        // Reset so that a control created later would register observers again.
        observersRegistered = false
        clearRoute()
        // Releases the venue listener before detachMapControl clears the control's reference.
        currentVenueListener?.release()
        currentVenueListener = null
        detachMapControl()
    }

    /**
     * Each selection disposes the previous stream and starts a new one. RxJava's debounce emits on
     * its computation scheduler, so every event is moved to the main thread before it touches
     * views; returning true marks the item handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.searchMenuAction -> {
            cancelSearchSubscription()
            val bind = requireNotNull(menuAndSearch)
            searchDisposable = bind.searchView.queryTextChangeEvents()
                .debounce(SEARCH_QUERY_DEBOUNCE_MS, TimeUnit.MILLISECONDS)
                .subscribeBy(onNext = { event -> runOnUiThread { onQueryEvent(event) } })
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * Positioning pauses with the screen; before the first positioning event there is no provider
     * and nothing happens.
     */
    override fun onPause() {
        super.onPause()
        positionProvider?.stopPositioning()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onUiRefresh()
        // Restarts the provider kept from the last positioning event inside a coroutine.
        lifecycleScope.launch {
            positionProvider?.startPositioning()
        }
    }

    /**
     * Called through OnRouteSelectedListener; the chosen endpoints and route go to the view model,
     * which later drives the route card and drawing.
     */
    override fun onRouteSelected(
        fromLocation: RouteLocation,
        toLocation: RouteLocation,
        route: MPRoute
    ) {
        viewModel.startRoute(fromLocation, toLocation, route)
    }

    override val toolbar: Toolbar
        get() = binding.appBarLayoutIncluded.toolbarIncluded.toolbarView

    /**
     * The secondary colour tints the action buttons on both sheet layouts.
     */
    override fun applyColoring(coloring: Coloring) {
        super.applyColoring(coloring)
        binding.run {
            val tintList = ColorStateList.valueOf(coloring.secondaryColor)
            // exhibitor_map.xml (ExhibitorMapBinding) has no directions header include; its route card
            // (directionsIncluded) is tinted by RouteHeaderBinder. Kept for when the header exists:
            // directionsHeaderIncluded.actionsIncluded.actionButton.backgroundTintList = tintList
            // directionsHeaderIncluded.stepIndicator.renderer.applyColoring(coloring)
            selectionActionsIncluded.actionButton.backgroundTintList = tintList
            locationDetailsIncluded.actionsIncluded.actionButton.backgroundTintList = tintList
        }
    }

    companion object {
        private const val MAP_PARAMETERS_KEY = "mapParameters"
        private const val PERMISSION_INFO_DIALOG_TAG = "PERMISSION_INFO_DIALOG_TAG"
        /**
         * Camera zoom used by FocusPositionEvent.
         */
        private const val FOCUS_POSITION_ZOOM_LEVEL = 19.5
        /**
         * Quiet period before a typed query is sent on.
         */
        private const val SEARCH_QUERY_DEBOUNCE_MS = 500L

        /**
         * The only way shown here to set the extra that mapParameters reads.
         */
        fun createIntent(context: Context, mapParameters: MapParameters): Intent {
            return Intent(context, MapIndoorsActivity::class.java).apply {
                putExtra(MAP_PARAMETERS_KEY, mapParameters)
            }
        }
    }
}
