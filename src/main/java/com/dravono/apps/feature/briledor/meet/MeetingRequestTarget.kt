package com.dravono.apps.feature.briledor.meet

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Who a meeting request goes to, in one event: the people invited and, when the meeting is booked
 * with an exhibitor, that exhibitor.
 */
@Keep
@Parcelize
data class MeetingRequestTarget(
    val eventId: String,
    val exhibitorId: String?,
    val people: List<MeetingRequestTargetParticipant>
) : Parcelable {
    /** The request names at most one exhibitor. */
    val exhibitorCount: Int get() = if (exhibitorId != null) 1 else 0
}
