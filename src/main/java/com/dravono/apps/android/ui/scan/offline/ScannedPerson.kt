/*
 * Gives one person type to scan results from three sources: an event person, a contact, or a
 * simple user. The two wrapper variants pass each profile field straight through from the object
 * they wrap, while the contact variant holds its own data and status. id and userId are added on
 * top of the profile fields so callers can identify each entry whatever its source.
 */
package com.dravono.apps.android.ui.scan.offline

import com.dravono.apps.core.ui.model.SimplePersonProfile
import app.ui.model.ContactStatus
import app.ui.model.Person
import app.ui.model.SimplePersonData
import app.ui.model.SimpleUser

sealed class ScannedPerson : SimplePersonProfile {
    abstract val id: String
    abstract val userId: String?

    data class EventPersonWrapper(val person: Person) : ScannedPerson() {
        override val id: String
            get() = person.id
        override val userId: String?
            get() = person.userId
        override val data: SimplePersonData
            get() = person.data
        override val status: ContactStatus?
            get() = person.status
        override val isOnline: Boolean
            get() = person.isOnline
    }

    data class ContactPerson(
        val contactId: String,
        override val data: SimplePersonData,
        override val status: ContactStatus?
    ) : ScannedPerson() {
        override val id: String
            get() = contactId
        /**
         * A contact has no user id and is never shown as online.
         */
        override val userId: String? = null
        override val isOnline = false
    }

    data class UserPersonWrapper(val user: SimpleUser) : ScannedPerson() {
        override val id: String
            get() = user.id
        override val userId: String?
            get() = user.userId
        override val data: SimplePersonData
            get() = user.data
        override val status: ContactStatus?
            get() = user.status
        override val isOnline: Boolean
            get() = user.isOnline
    }

}
