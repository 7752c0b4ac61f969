package app.chat.model

/**
 * A participant that is neither a user, a bot nor an exhibitor (for example an event); it has no
 * detail to open.
 */
data class GuestParticipant(
    override val id: String,
    override val name: String,
    override val image: String?
) : Participant()
