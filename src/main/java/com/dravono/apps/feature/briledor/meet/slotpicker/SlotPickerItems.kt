package com.dravono.apps.feature.briledor.meet.slotpicker

import com.dravono.apps.feature.briledor.meet.MeetingRequestTarget
import com.dravono.apps.feature.briledor.meet.Slot
import com.dravono.apps.feature.briledor.meet.slot.SlotUi
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZonedDateTime

/** A row of the slot list under the calendar: a slot, or a placeholder at the bottom. */
sealed class SlotPickerItem2

data class SlotItem(val value: SlotUi) : SlotPickerItem2()

object LoadingPlaceholder : SlotPickerItem2()

object ErrorPlaceholder : SlotPickerItem2()

object EmptyStatePlaceholder : SlotPickerItem2()

/** The calendar at the top of the slot picker. */
data class CalendarHeaderItem(
    val startMonth: YearMonth,
    val firstDayOfWeek: DayOfWeek,
    val title: String?,
    val mainText: String?,
    /** The selected days. */
    val days: Set<LocalDate>,
    val monthState: ActionButtonDetails,
    val focusedMonth: YearMonth,
    val timezone: TimezoneInfo?,
)

typealias SlotPickerItem = CalendarHeaderItem

/** Which days of the focused month have free slots: loading, failed, or loaded with the days. */
sealed class ActionButtonDetails {
    object ShowLoginDialogEvent : ActionButtonDetails()
    object AccessDeniedEvent : ActionButtonDetails()
    data class ShowEventRegistrationEvent(val days: Set<LocalDate>) : ActionButtonDetails()
}

data class SelectSlotState(
    val header: CalendarHeaderItem,
    val slots: List<SlotPickerItem2>,
)

sealed class SlotEvent {
    data class SlotSelected(val slot: Slot) : SlotEvent()
}

/** What the slot picker starts from. */
data class SelectSlotParams(
    val fetchDateTimeMin: ZonedDateTime,
    val beginsAt: ZonedDateTime,
    val eventId: String,
    val selectedSlot: Slot?,
    val requestTarget: MeetingRequestTarget,
)
