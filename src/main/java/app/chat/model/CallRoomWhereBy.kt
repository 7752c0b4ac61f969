package app.chat.model

/**
 * A video call room joined in a web page at url. Its name is the room id.
 */
data class CallRoomWhereBy(
    val id: String,
    val url: String,
    val hasEnded: Boolean
) : CallRoom() {
    override val name: String get() = id
    override val isActive: Boolean get() = !hasEnded
}
