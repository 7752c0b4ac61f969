/*
 * List row wrapping a person profile and an optional connection time, identified by the profile's
 * id. Equality uses only the profile and time, so note and position can change without affecting
 * equals or hashCode.
 */
package app.contacts

import com.dravono.apps.core.ui.base.WithId
import java.time.ZonedDateTime

class ContactItem(
    val personProfile: PersonProfile,
    val connected: ZonedDateTime?
) : ListItem(), WithId {

    var note: String? = null
    /**
     * Starts at -1 until assigned.
     */
    var position = -1

    override val id: String get() = personProfile.id

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContactItem) return false

        if (personProfile != other.personProfile) return false
        if (connected != other.connected) return false

        return true
    }

    override fun hashCode(): Int {
        var result = personProfile.hashCode()
        // A null connection time contributes 0.
        result = 31 * result + (connected?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ContactItem(personProfile=$personProfile, connected=$connected)"
    }
}
