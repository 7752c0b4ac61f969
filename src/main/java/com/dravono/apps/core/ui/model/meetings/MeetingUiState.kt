package com.dravono.apps.core.ui.model.meetings

/**
 * What a meeting request card shows of its meeting: when, where, and with whom.
 */
data class MeetingUiState(
    val dateText: String,
    val location: Location,
    val participantsHeaderText: String,
)
