/*
 * Participant backed by a user object: id, name and image are copied from it once at construction,
 * while equality and hash depend only on that wrapped user.
 */
package app.chat.model

import app.ui.model.SimpleUser

class UserParticipant(val wrapped: SimpleUser) :
    Participant() {
    override val id: String = wrapped.id;
    override val name: String = wrapped.data.fullName;
    override val image: String? = wrapped.data.image;

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserParticipant) return false

        if (wrapped != other.wrapped) return false

        return true
    }

    override fun hashCode(): Int {
        return wrapped.hashCode()
    }

    override fun toString(): String {
        return "UserParticipant(wrapped=$wrapped)"
    }

}
