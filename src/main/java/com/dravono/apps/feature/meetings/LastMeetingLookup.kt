/*
 * Read-only view over one meeting's data with its agenda-conflict status, exposing the title, the
 * organizer name and lookups of exhibitors and persons by id.
 */
package com.dravono.apps.feature.meetings

import app.agenda.MeetingData
import app.agenda.MeetingDataWithAgendaConflictStatus

class LastMeetingLookup(
    private val lastMeetingData: MeetingDataWithAgendaConflictStatus
) {
    /**
     * Always true, because an instance cannot be built without last-meeting data.
     */
    fun hasLastMeeting() = true

    fun getMeetingData(): MeetingData = lastMeetingData.meetingData

    fun getMeetingTitle() = lastMeetingData.meetingData.eventTitle

    fun getOrganizerName(): String? = lastMeetingData.meetingData.organizer?.name

    fun findExhibitor(exhibitorId: String) =
        lastMeetingData.meetingData.findExhibitor(exhibitorId)

    /**
     * Throws IllegalArgumentException if findExhibitor yields null, instead of passing the null
     * on.
     */
    fun requireExhibitorData(exhibitorId: String) =
        requireNotNull(findExhibitor(exhibitorId)).exhibitorData

    fun findPerson(personId: String) =
        lastMeetingData.meetingData.findPerson(personId)

    fun requirePerson(personId: String) =
        requireNotNull(findPerson(personId)).personData
}
