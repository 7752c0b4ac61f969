package com.dravono.apps.feature.briledor.meet.meeting

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import javax.inject.Inject

/**
 * Lays out the rows of "My meetings" day by day: each day's header, then its rows by start time.
 * Free slots are left out when empty slots are hidden, and so is a day left with no rows.
 */
class MyMeetingsListGenerator @Inject constructor() {

    fun generate(
        daysMeetings: Map<LocalDate?, List<MyMeetingsItem>>,
        hideEmptySlots: Boolean,
    ): List<MyMeetingsItem> {
        val list = mutableListOf<MyMeetingsItem>()
        daysMeetings.entries
            .sortedWith(compareBy(nullsFirst()) { it.key })
            .forEach { (day, items) ->
                val rows = items
                    .filter { !hideEmptySlots || it !is MeetingSlot }
                    .sortedWith(compareBy(nullsFirst()) { it.startDateTime })
                if (rows.isEmpty()) return@forEach
                if (day != null) {
                    list.add(DayAvailability(day, DAY_FORMAT.format(day), toggleState(items)))
                }
                list.addAll(rows)
            }
        return list
    }

    /** All free slots of the day available: the button makes them unavailable, else available. */
    private fun toggleState(items: List<MyMeetingsItem>): AvailabilityToggleState {
        val slots = items.filterIsInstance<MeetingSlot>()
        return when {
            slots.isEmpty() -> AvailabilityToggleState.HIDE
            slots.all { it.available } -> AvailabilityToggleState.MAKE_ALL_UNAVAILABLE
            else -> AvailabilityToggleState.MAKE_ALL_AVAILABLE
        }
    }

    private companion object {
        val DAY_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("EEEE, d MMMM")
    }
}
