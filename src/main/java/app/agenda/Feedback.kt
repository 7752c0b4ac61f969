package app.agenda

/**
 * The user's rating of a past meeting; value is the rating sent to the server.
 */
enum class Feedback(val value: Float) {
    GREAT(5f),
    NOT_GREAT(1f)
}
