/*
 * Parcelable holder of what is needed to book a meeting with a person: the first free slot, the
 * participant to invite and the event id.
 */
package com.dravono.apps.feature.people.connection

import android.os.Parcelable
import androidx.annotation.Keep
import com.dravono.apps.feature.briledor.meet.MeetingRequestTargetParticipant
import com.dravono.apps.feature.briledor.meet.Slot
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
class MeetingSlotsWithPerson(
    val firstAvailableSlot: Slot,
    val requestParticipant: MeetingRequestTargetParticipant,
    val eventId: String
) : Parcelable {
}
