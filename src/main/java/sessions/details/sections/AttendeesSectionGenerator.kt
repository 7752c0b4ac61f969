/*
 * Turns a session's attendee group into an optional people card section, returning null when
 * attendees are hidden or there is nothing to show.
 */
package sessions.details.sections

import com.dravono.apps.core.ui.adapter.person.PersonItem.PersonEntry as PersonItem
import com.dravono.apps.feature.sessions.details.PeopleSection
import com.dravono.apps.feature.sessions.details.PersonGroup
import javax.inject.Inject
import people.PeopleCard
import people.PeopleCardIdentifier
import resources.StringRes2

class AttendeesSectionGenerator @Inject constructor() {
    fun buildAttendeesSection(attendees: PersonGroup, hideAttendees: Boolean): PeopleSection? {
        // All three conditions must hold: a non-empty persons list with a totalCount of zero still
        // yields no section, and hideAttendees suppresses even a populated group.
        if (!hideAttendees && !attendees.persons.isEmpty() && attendees.totalCount != 0) {
            val peopleCard = PeopleCard(
                title = StringRes2.attendeesTitle,
                members = attendees.persons.map { PersonItem(it) },
                totalCount = attendees.totalCount,
                identifier = PeopleCardIdentifier.ATTENDEES
            )

            return PeopleSection(
                peopleCard
            )
        }

        return null
    }
}
