package app.chat.model

/**
 * A video call room joined through Vonage with the given session, token and API key. Its name is
 * the room id.
 */
data class CallRoomVonage(
    val id: String,
    val sessionId: String,
    val token: String,
    val apiKey: String,
    val hasEnded: Boolean
) : CallRoom() {
    override val name: String get() = id
    override val isActive: Boolean get() = !hasEnded
}
