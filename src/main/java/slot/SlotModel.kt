package slot

import java.time.ZonedDateTime

/**
 * A meeting slot that can be booked: its id, its time range and the meeting place it is held in
 * (id, name and group), when it has one.
 */
data class SlotModel(
    val id: String,
    val beginsAt: ZonedDateTime,
    val endsAt: ZonedDateTime,
    val placeName: String?,
    val placeId: String? = null,
    val placeGroup: String? = null,
)
