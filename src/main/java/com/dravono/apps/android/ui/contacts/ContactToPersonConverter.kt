/*
 * Turns a data-layer contact into a UI person profile, choosing the profile subtype from the
 * contact's type. USER contacts become UserContact keyed by userId and CONTACT contacts become
 * ConnectionContact2 keyed by contactId. Both get the same name, position, company and image
 * fields and a status looked up by the name of the contact's status, with null passed to fromValue
 * when the contact has no status.
 */
package com.dravono.apps.android.ui.contacts

import app.contact.data.Contact as Contact2
import app.contact.data.ContactType
import app.contacts.ConnectionContact2
import app.contacts.PersonProfile
import app.contacts.UserContact
import javax.inject.Inject
import app.ui.model.ContactStatus
import app.ui.model.SimplePersonData

class ContactToPersonConverter
    @Inject
    constructor() {
        fun convert(contact: Contact2): PersonProfile =
            when (contact.type) {
                ContactType.USER ->
                    UserContact(
                        userId = contact.id,
                        data = contact.toContactInfo(),
                        status = ContactStatus.fromValue(contact.status?.name),
                    )

                ContactType.CONTACT ->
                    ConnectionContact2(
                        contactId = contact.id,
                        data = contact.toContactInfo(),
                        status = ContactStatus.fromValue(contact.status?.name),
                    )
            }

        // Shared by both branches of convert, so the two profile kinds always carry identical
        // display fields for the same contact.
        private fun Contact2.toContactInfo(): SimplePersonData =
            SimplePersonData(
                firstName = firstName,
                lastName = lastName,
                position = position,
                company = company,
                image = image,
            )
    }
