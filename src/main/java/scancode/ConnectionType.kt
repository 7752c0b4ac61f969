package scancode

/**
 * What a scanned code pointed at: a user account, one of the user's contacts, or an attendee of an
 * event. Stored by name with the recent code scans.
 */
enum class ConnectionType {
    USER,
    CONTACT,
    EVENT_PERSON,
}
