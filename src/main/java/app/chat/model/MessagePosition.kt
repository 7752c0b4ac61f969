package app.chat.model

/**
 * Place of a message in a run of messages from the same sender.
 */
enum class MessagePosition {
    SINGLE,
    TOP,
    MIDDLE,
    BOTTOM
}
