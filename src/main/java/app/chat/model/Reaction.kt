package app.chat.model

/**
 * A reaction on a message: its name, its emoji and how many gave it.
 */
data class Reaction(
    val name: String,
    val emoji: String,
    val count: Int
)
