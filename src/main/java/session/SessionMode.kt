package session

/**
 * Whether the app is used with an account, as a guest, or not at all yet.
 */
enum class SessionMode {
    LOGGED_IN,
    GUEST_MODE,
    LOGGED_OUT,
}
