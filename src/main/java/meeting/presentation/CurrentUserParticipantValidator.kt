/*
 * Tells whether a participant entry is the signed-in user by comparing its user id with the access
 * repository's self user.
 */
package meeting.presentation

import app.agenda.ConflictEventInfo
import com.dravono.apps.core.data.AccessRepositoryImpl
import javax.inject.Inject

class CurrentUserParticipantValidator @Inject constructor(
    private val accessRepository: AccessRepositoryImpl
) {

    fun isCurrentUserParticipant(participant: ConflictEventInfo?): Boolean {
        return when (participant) {
            is ConflictEventInfo.MeetingHostParticipant -> {
                val userId = participant.personData.userId
                // A null id never matches, even when the self user is also missing. Guest entries
                // and null input also give false.
                if (userId != null) {
                    userId == accessRepository.selfUser?.userId
                } else {
                    false
                }
            }
            else -> false
        }
    }
}
