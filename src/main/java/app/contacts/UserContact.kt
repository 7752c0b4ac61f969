/*
 * User-side person profile keyed by a non-null userId, which also serves as its WithId id. equals
 * and hashCode use userId, data and status, so two instances agreeing on those are equal whatever
 * their online flag.
 */
package app.contacts

import app.ui.model.ContactStatus
import app.ui.model.SimplePersonData
import com.dravono.apps.core.ui.base.WithId
import com.dravono.apps.data.model.person.User

class UserContact(
    override val userId: String,
    override val data: SimplePersonData,
    override val status: ContactStatus?
) : PersonProfile(), User, WithId {

    /**
     * Mutable and excluded from equals and hashCode, so toggling it does not change equality.
     */
    override var isOnline: Boolean = false

    override val id: String get() = userId

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserContact) return false

        if (userId != other.userId) return false
        if (data != other.data) return false
        if (status != other.status) return false
        return true
    }

    override fun hashCode(): Int {
        var result = userId.hashCode()
        result = 31 * result + data.hashCode()
        // A null status hashes to 0.
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UserContact(userId=$userId, data=$data, status=$status)"
    }
}
