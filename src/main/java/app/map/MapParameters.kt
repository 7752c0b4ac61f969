package app.map

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the venue map opens with: the event, the place to focus, the map key, the positioning
 * provider of the event, the toolbar title and the map venue.
 */
@Parcelize
data class MapParameters(
    val eventId: String,
    val focusPlace: FocusPlace?,
    val mapApiKey: String?,
    val positioningProviderParams: PositionProvider?,
    val title: String,
    val mapVenueId: String?,
) : Parcelable
