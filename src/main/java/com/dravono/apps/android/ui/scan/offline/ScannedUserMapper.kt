/*
 * Turns a recent code-scan record into the ScannedPerson variant that matches its connection type.
 * Every branch takes its name, position, company and image through toScannedUser. Each also builds
 * its contact status from the status name, which may be null.
 */
package com.dravono.apps.android.ui.scan.offline

import app.ui.model.ContactStatus
import app.ui.model.Person
import app.ui.model.SimplePersonData
import app.ui.model.SimpleUser
import app.person.context.PersonContext
import javax.inject.Inject
import scancode.ConnectionType
import entities.RecentCodeScanEntity

class ScannedUserMapper @Inject constructor() {

    private fun RecentCodeScanEntity.toScannedUser() = SimplePersonData(
        firstName, lastName, position, company, image,
    )

    /**
     * Returns null only for an event person that has no eventId, because the event context cannot
     * be built without it. Every person built here is marked offline, and an event person gets no
     * userId.
     */
    fun map(connection: RecentCodeScanEntity): ScannedPerson? = when (connection.type) {
        ConnectionType.CONTACT -> ScannedPerson.ContactPerson(
            contactId = connection.id,
            data = connection.toScannedUser(),
            status = ContactStatus.Companion.of(connection.status?.name),
        )

        ConnectionType.EVENT_PERSON -> connection.eventId
            ?.let { eventId ->
                ScannedPerson.EventPersonWrapper(
                    person = Person(
                        id = connection.id,
                        userId = null,
                        context = PersonContext.EventContext(eventId),
                        simplePersonData = connection.toScannedUser(),
                        contactStatus = ContactStatus.Companion.of(connection.status?.name),
                        isOnline = false,
                    )
                )
            }

        ConnectionType.USER -> ScannedPerson.UserPersonWrapper(
            user = SimpleUser(
                userId = connection.id,
                data = connection.toScannedUser(),
                status = ContactStatus.Companion.of(connection.status?.name),
                isOnline = false,
            )
        )
    }
}
