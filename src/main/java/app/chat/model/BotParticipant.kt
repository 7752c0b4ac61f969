/*
 * Describes a chat participant built from a plain id, name and optional image, with value-style
 * equality and hashing over all three fields.
 */
package app.chat.model

class BotParticipant(
    override val id: String,
    override val name: String,
    override val image: String?
) : Participant() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BotParticipant) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (image != other.image) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        // A null image contributes 0, so two bots with null images hash alike, consistent with
        // equals.
        result = 31 * result + (image?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val gluedName = "Bot";
        return "$gluedName(id=$id, name=$name, image=$image)";
    }


}
