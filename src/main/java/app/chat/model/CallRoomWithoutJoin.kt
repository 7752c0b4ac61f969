package app.chat.model

/**
 * A video call room without join data yet; it has to be joined by its name (the room id) first.
 */
data class CallRoomWithoutJoin(
    val id: String,
    val hasEnded: Boolean
) : CallRoom() {
    override val name: String get() = id
    override val isActive: Boolean get() = !hasEnded
}
