/*
 * Models whether a participant's acceptance status is displayed, with style and user name kept
 * only when shown.
 */
package com.dravono.apps.core.ui.adapter.vh.meeting

import com.dravono.apps.core.ui.model.meetings.AcceptanceStyle

sealed class ParticipantStatusState : MeetingStatusBase() {
    data class Show(val status: AcceptanceStyle, val userName: String) : ParticipantStatusState()
    object Hidden : ParticipantStatusState()
}
