package com.dravono.apps.feature.meetings.adapter

import com.dravono.apps.feature.meetings.ExhibitorParticipant

/**
 * Everything a row of the meeting list reports: the header and rating rows, person rows and
 * exhibitor rows.
 */
interface MeetingAdapterCallbacks : MeetingHeaderCallbacks, UserParticipantCallbacks {
    fun onExhibitorRowClickListener(participant: ExhibitorParticipant)
    fun onExhibitorMoreClickListener(participant: ExhibitorParticipant)
}
