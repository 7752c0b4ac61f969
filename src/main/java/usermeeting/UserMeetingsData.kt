package usermeeting

import app.agenda.MeetingDataConverter
import com.dravono.apps.android.coreapi.MeetingsWithUserQuery
import javax.inject.Inject
import meetings.UserMeetingEntry
import slot.SlotDataConverter
import slot.SlotModel

/**
 * What the user has with another person at an event: that person's name (hidden when the server
 * gives no public profile), the booked meetings with them and their free meeting slots.
 */
data class UserMeetingsData(
    val profile: Profile,
    val meetings: List<UserMeetingEntry>,
    val availableSlots: List<SlotModel>,
) {
    data class Profile(
        val firstName: String?,
        val lastName: String?,
        val isHidden: Boolean,
    )
}

/** Reads [UserMeetingsData] from the answer of MeetingsWithUserQuery. */
class UserMeetingsDataConverter @Inject constructor(
    private val meetingDataConverter: MeetingDataConverter,
    private val slotDataConverter: SlotDataConverter,
) {
    fun convert(data: MeetingsWithUserQuery.Data): UserMeetingsData {
        val person = data.basicInfo?.onCore_PublicPersonInterface
        return UserMeetingsData(
            profile = UserMeetingsData.Profile(
                firstName = person?.firstName,
                lastName = person?.lastName,
                isHidden = person == null,
            ),
            // The query gives no agenda conflicts for these meetings.
            meetings = data.futureBookedMeetings.map {
                UserMeetingEntry(meetingDataConverter.convert(it.userMeeting.meeting), false)
            },
            availableSlots = data.event.availableMeetingSlots?.nodes.orEmpty().map {
                slotDataConverter.convert(it.meetingSlot)
            },
        )
    }
}
