package app.ui.model

import app.person.context.PersonContext
import com.dravono.apps.data.model.person.EventPerson
import com.dravono.apps.data.model.person.User
import java.io.Serializable

/**
 * Whose profile to open: a contact record, a user, or a participant of an event.
 */
sealed class ConnectionTarget : Serializable {
    /** The id the target is known by: its contact id, user id or participant id. */
    abstract val id: String
    abstract val data: SimplePersonData
    abstract val status: ContactStatus?

    /** A contact record, known by its contact id. */
    data class ContactIdentityContact(
        override val id: String,
        override val data: SimplePersonData,
        override val status: ContactStatus?,
    ) : ConnectionTarget()

    /** A user, known by their user id. */
    data class ContactIdentityUser(
        override val userId: String,
        override val data: SimplePersonData,
        override val status: ContactStatus? = null,
    ) : ConnectionTarget(), User {
        override val id: String get() = userId
    }

    /** A participant of an event or community, known by their person id there. */
    data class ParticipantCardData(
        override val id: String,
        override val userId: String?,
        val context: PersonContext,
        override val data: SimplePersonData,
        override val status: ContactStatus?,
    ) : ConnectionTarget(), EventPerson {
        override val personId: String get() = id
        override val personContext: PersonContext get() = context
    }
}
