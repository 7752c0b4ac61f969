/*
 * Turns one server meeting participant into a ConflictEventInfo: a host participant built from the
 * person through PersonDataConverter, or a guest participant built from the exhibitor through
 * BasicExhibitorConverter, both keeping the participant id and status.
 */
package app.agenda

import app.event.BasicExhibitorConverter
import app.event.PersonDataConverter
import com.dravono.apps.android.coreapi.fragment.MeetingParticipant
import javax.inject.Inject

class ParticipantConverter @Inject constructor(
    private val personDataConverter: PersonDataConverter,
    private val exhibitorConverter: BasicExhibitorConverter
) {

    /**
     * A person wins over an exhibitor; a participant carrying neither gives null.
     */
    fun convert(participantFragment: MeetingParticipant, eventId: String): ConflictEventInfo? {
        // Status is read before a side is chosen; a missing or unknown value leaves it null
        // without dropping the participant.
        val status = ParticipantStatus.fromRawValue(participantFragment.status)
        val person = participantFragment.person
        val exhibitor = participantFragment.exhibitor
        return when {
            person != null -> ConflictEventInfo.MeetingHostParticipant(
                participantId = participantFragment.id,
                status = status,
                personData = personDataConverter.convert(person.basicEventPersonInfo, eventId)
            )
            // Reached only when person is null.
            exhibitor != null -> ConflictEventInfo.MeetingGuestParticipant(
                participantId = participantFragment.id,
                status = status,
                exhibitorData = exhibitorConverter.convertWithoutBooth(exhibitor.basicExhibitorInfo, eventId)
            )
            else -> null
        }
    }
}
