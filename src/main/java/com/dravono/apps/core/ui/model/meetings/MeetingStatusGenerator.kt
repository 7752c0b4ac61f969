package com.dravono.apps.core.ui.model.meetings

import app.agenda.ParticipantStatus
import javax.inject.Inject

class MeetingStatusGenerator @Inject constructor() {

    /**
     * Only an answer has a style; a pending or unknown answer gives null.
     */
    fun generate(status: ParticipantStatus?): AcceptanceStyle? = when (status) {
        ParticipantStatus.CONFIRMED -> AcceptanceStyle.CONFIRMED
        ParticipantStatus.DECLINED -> AcceptanceStyle.DECLINED
        else -> null
    }
}
