/*
 * Converts each meeting participant into a list row: a user row for host participants and an
 * exhibitor row for guest participants. Both branches mark the organizer by comparing ids only
 * with an organizer of the same kind, so a guest organizer never marks a host row, and a host
 * organizer never marks a guest row. Either kind gets its status text from the shared status
 * generator.
 */
package meeting.presentation

import app.agenda.ConflictEventInfo
import com.dravono.apps.core.data.AccessRepositoryImpl
import com.dravono.apps.core.ui.model.meetings.MeetingStatusGenerator
import com.dravono.apps.feature.meetings.ExhibitorParticipant
import com.dravono.apps.feature.meetings.MeetingListItem
import com.dravono.apps.feature.meetings.UserParticipant
import javax.inject.Inject

class MeetingParticipantGenerator @Inject constructor(
    private val statusGenerator: MeetingStatusGenerator,
    private val accessRepository: AccessRepositoryImpl
) {

    fun generate(organizer: ConflictEventInfo?, participant: ConflictEventInfo): MeetingListItem =
        when (participant) {
            is ConflictEventInfo.MeetingHostParticipant -> {
                val personData = participant.personData
                // The organizer only counts when it is of the same participant kind
                val organizerId = (organizer as? ConflictEventInfo.MeetingHostParticipant)?.personData?.personId
                // isMe needs a non-null user id, so a participant without one is never flagged as
                // the current user, even when the self user is missing.
                UserParticipant(
                    userData = personData,
                    organizer = personData.personId == organizerId,
                    isMe = personData.userId != null && personData.userId == accessRepository.selfUser?.userId,
                    status = statusGenerator.generate(participant.status)
                )
            }

            is ConflictEventInfo.MeetingGuestParticipant -> {
                val exhibitorData = participant.exhibitorData
                val organizerId = (organizer as? ConflictEventInfo.MeetingGuestParticipant)?.exhibitorData?.id
                ExhibitorParticipant(
                    exhibitorData = exhibitorData,
                    organizer = exhibitorData.id == organizerId,
                    status = statusGenerator.generate(participant.status)
                )
            }
        }
}
