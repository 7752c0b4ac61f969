package app.agenda

/**
 * A meeting's status as the server gives it (Core_MeetingStatus, by raw value).
 */
enum class MeetingStatus {
    CONFIRMED,
    CANCELED,
    PENDING,
    PAST,
    NO_SHOW,
    RESCHEDULED,
    EXPIRED;

    companion object {
        /** Null for a raw value this client does not know. */
        fun fromRawValue(rawValue: String?): MeetingStatus? = values().firstOrNull { it.name == rawValue }
    }
}
