package com.dravono.apps.core.ui.model.meetings

import app.agenda.ConflictEventInfo
import javax.inject.Inject

class MeetingTitleGenerator @Inject constructor() {

    /**
     * The meeting is titled by its participants' names, in list order, joined with commas.
     */
    fun generate(participants: List<ConflictEventInfo>): String =
        participants.joinToString(separator = ", ") { it.name }
}
