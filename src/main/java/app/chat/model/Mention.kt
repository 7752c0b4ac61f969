package app.chat.model

/**
 * A participant mentioned in a message text, between startPosition and endPosition.
 */
data class Mention(
    val start: Int,
    val end: Int,
    val participant: Participant
)
