package com.dravono.apps.core.ui.adapter.vh.meeting

import com.dravono.apps.core.ui.model.meetings.ParticipantStatusActionSection

/** The user still answers the meeting: the accept and decline buttons, in the look of [actionSection]. */
data class ActionButtonDetails(val actionSection: ParticipantStatusActionSection) : MeetingStatusBase()
