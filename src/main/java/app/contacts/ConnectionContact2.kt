/*
 * Contact-side person profile keyed by contactId, which also serves as its WithId id. Equality and
 * hash use contactId, data and status only, so two instances with those three equal match in
 * hash-based collections even when isOnline or userId differ.
 */
package app.contacts

import app.ui.model.ContactStatus
import app.ui.model.SimplePersonData
import com.dravono.apps.core.ui.base.WithId
import com.dravono.apps.data.model.person.Contact

class ConnectionContact2(
    override val contactId: String,
    override val data: SimplePersonData,
    override val status: ContactStatus?
) : PersonProfile(), Contact, WithId {

    /**
     * Mutable and left out of equals and hashCode, so changing it never alters equality.
     */
    override var isOnline: Boolean = false

    /**
     * Starts null and is also excluded from equals and hashCode.
     */
    override var userId: String? = null

    /**
     * Reuses contactId, so the WithId identity matches the key that equals checks first.
     */
    override val id: String get() = contactId

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConnectionContact2) return false

        if (contactId != other.contactId) return false
        if (data != other.data) return false
        if (status != other.status) return false
        return true
    }

    override fun hashCode(): Int {
        var result = contactId.hashCode()
        result = 31 * result + data.hashCode()
        // A null status hashes to 0, in line with equals treating two null statuses as equal.
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ConnectionContact(contactId=$contactId, data=$data, status=$status)"
    }
}
