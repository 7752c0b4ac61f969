/*
 * Meeting list row for an exhibitor, flagging the organizer role and an acceptance status that may
 * be null.
 */
package com.dravono.apps.feature.meetings

import app.event.ExhibitorData2 as ExhibitorData
import com.dravono.apps.core.ui.model.meetings.AcceptanceStyle

data class ExhibitorParticipant(
    val exhibitorData: ExhibitorData,
    val organizer: Boolean,
    val status: AcceptanceStyle?
) : MeetingListItem()
