package com.dravono.apps.feature.briledor.meet.meeting

import java.time.LocalDate

/**
 * The header of a day in "My meetings": the day's title and what its button does to the day's
 * free slots.
 */
data class DayAvailability(
    val date: LocalDate,
    val title: String,
    val toggleButtonState: AvailabilityToggleState,
) : MyMeetingsItem()

enum class AvailabilityToggleState {
    MAKE_ALL_UNAVAILABLE,
    MAKE_ALL_AVAILABLE,
    /** The day has no free slots, so no button. */
    HIDE,
}
