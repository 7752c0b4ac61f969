package app.chat.model

/**
 * An exhibitor taking part in a chat; its id is the exhibitor's id. A missing display name shows
 * as empty.
 */
data class ExhibitorParticipant(
    override val id: String,
    val displayName: String?,
    override val image: String?
) : Participant() {
    override val name: String get() = displayName.orEmpty()
}
