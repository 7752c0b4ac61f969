/*
 * Callback contracts that the slot picker's calendar header and slot rows call; the screen hosting
 * them implements the reactions.
 */
package com.dravono.apps.feature.briledor.meet.slotpicker.adapter

import java.time.LocalDate
import java.time.YearMonth

interface CalendarHeaderCallbacks {
    fun onDateSelected(selected: LocalDate)
    fun onEditParticipantsPressed()
    fun onMonthChanged(newYearMonth: YearMonth)
}

interface SlotCallback {
    fun onRetrySlotFetchPress()
    fun onSlotSelected(slotId: String)
}
