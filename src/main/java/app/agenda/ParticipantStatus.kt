package app.agenda

/**
 * One participant's answer to a meeting, read from MeetingParticipant.status.
 */
enum class ParticipantStatus {
    PENDING,
    CONFIRMED,
    DECLINED;

    companion object {
        /** Null for a missing status or one this client does not know. */
        fun fromRawValue(rawValue: String?): ParticipantStatus? = values().firstOrNull { it.name == rawValue }
    }
}
