/*
 * Map screen states. Only MapWithBoundaries carries data: title, search bar flag and location
 * button state are required, bounds may be null, floor, selection and route default to null, and
 * search defaults to Idle.
 */
package com.dravono.apps.maps

import com.quadarix.core.models.MPLatLngBounds

sealed class MapState {
  object Loading : MapState()
  object Empty : MapState()
  object Hidden : MapState()
  data class MapWithBoundaries(
    val toolbarTitle: String,
    val viewBounds: MPLatLngBounds?,
    val showSearchBar: Boolean,
    val selectedFloor: Int? = null,
    val selectionDetails: PlaceSelection? = null,
    val routeController: RouteController? = null,
    val searchState: SearchState = SearchState.Idle,
    val locationButtonState: LocationSource
  ) : MapState()
}
