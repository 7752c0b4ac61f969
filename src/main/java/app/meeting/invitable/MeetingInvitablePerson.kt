/*
 * Pairs a domain person with the availability flag taken from the invitable-people connection.
 */
package app.meeting.invitable

import app.person.domain.Person

data class MeetingInvitablePerson(
    val isAvailable: Boolean,
    val person: Person
)
