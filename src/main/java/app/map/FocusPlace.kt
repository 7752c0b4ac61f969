package app.map

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The place the map is focused on when it opens: a map location by its external id, an
 * exhibitor's booth (location id or exhibitor id), or a place found by its name.
 */
sealed class FocusPlace : Parcelable {
    @Parcelize
    data class Location(val locationId: String) : FocusPlace()

    @Parcelize
    data class ExhibitorLocation(val locationId: String, val exhibitorId: String) : FocusPlace()

    @Parcelize
    data class NamedPlace(val placeName: String) : FocusPlace()
}
