/*
 * Receives taps on a user participant's row and on its more button, along with the tapped
 * participant.
 */
package com.dravono.apps.feature.meetings.adapter

import com.dravono.apps.feature.meetings.UserParticipant

interface UserParticipantCallbacks {

    fun onUserRowClickListener(participant: UserParticipant)

    fun onUserMoreClickListener(participant: UserParticipant)

}
