package app.chat.model

/**
 * Someone taking part in a chat: a user, a bot, an exhibitor or a guest.
 */
sealed class Participant {
    abstract val id: String
    abstract val name: String
    abstract val image: String?
}
