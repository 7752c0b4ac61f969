package com.dravono.apps.maps

import app.map.FocusPlace
import app.map.PositionProvider

/**
 * Venue map start inputs; focus place and positioning provider may be null.
 */
data class MapInitData(
	val venueId: String,
	val focusPlace: FocusPlace?,
	val eventId: String,
	val title: String,
	val positioningProviderParams: PositionProvider?
)
