package yd

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The sponsor ad shown over an event when it opens: an image that leads to an exhibitor or to a
 * link. Handed to AdDialogFragment in its arguments.
 */
sealed class Advertisement : Parcelable {
    abstract val advertisementId: String
    abstract val eventId: String
    abstract val imageUrl: String
}

@Parcelize
data class ExhibitorAdvertisement(
    override val advertisementId: String,
    override val eventId: String,
    override val imageUrl: String,
    val exhibitorId: String,
) : Advertisement()

@Parcelize
data class LinkAdvertisement(
    override val advertisementId: String,
    override val eventId: String,
    override val imageUrl: String,
    val url: String,
) : Advertisement()
