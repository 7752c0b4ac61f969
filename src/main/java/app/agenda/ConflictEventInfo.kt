package app.agenda

import app.event.ExhibitorData2
import app.event.PersonData

/**
 * One participant of a meeting: a person (host side) or an exhibitor (guest side), with the
 * participant id and its answer.
 */
sealed class ConflictEventInfo {
    abstract val participantId: String
    abstract val status: ParticipantStatus?
    abstract val name: String

    data class MeetingHostParticipant(
        override val participantId: String,
        override val status: ParticipantStatus?,
        val personData: PersonData
    ) : ConflictEventInfo() {
        override val name: String
            get() = "${personData.firstName} ${personData.lastName}"
    }

    data class MeetingGuestParticipant(
        override val participantId: String,
        override val status: ParticipantStatus?,
        val exhibitorData: ExhibitorData2
    ) : ConflictEventInfo() {
        override val name: String
            get() = exhibitorData.name
    }
}
