package app.chat.model

import java.io.Serializable

/**
 * Someone taking part in a chat: a user, a bot, an exhibitor or a guest. Serializable, so an
 * account can stand in a sheet's arguments (AccountsFragment).
 */
sealed class Participant : Serializable {
    abstract val id: String
    abstract val name: String
    abstract val image: String?
}
