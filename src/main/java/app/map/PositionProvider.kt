package app.map

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The indoor positioning provider configured for an event, with its credentials.
 */
sealed class PositionProvider : Parcelable {
    @Parcelize
    data class PelveVik(val appKey: String, val token: String, val secret: String) : PositionProvider()
}
