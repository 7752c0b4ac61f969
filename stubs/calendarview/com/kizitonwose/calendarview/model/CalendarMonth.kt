// Stand-in for kizitonwose CalendarView 1.x (com.github.kizitonwose:CalendarView), a UI library whose 1.x line
// is not served: only the members the app calls, as a small working month calendar on a RecyclerView.
package com.kizitonwose.calendarview.model

import java.io.Serializable
import java.time.DayOfWeek
import java.time.YearMonth

/** A month and its weeks, each week seven days starting on the calendar's first day of the week. */
data class CalendarMonth(val yearMonth: YearMonth, val weekDays: List<List<CalendarDay>>) : Serializable {
    val year: Int get() = yearMonth.year
    val month: Int get() = yearMonth.monthValue

    companion object {
        /** The grid of [yearMonth]: the first week starts on [firstDayOfWeek], the last week is filled to its end. */
        fun of(yearMonth: YearMonth, firstDayOfWeek: DayOfWeek): CalendarMonth {
            val first = yearMonth.atDay(1)
            val lead = (first.dayOfWeek.value - firstDayOfWeek.value + 7) % 7
            var date = first.minusDays(lead.toLong())
            val weeks = mutableListOf<List<CalendarDay>>()
            while (weeks.isEmpty() || YearMonth.from(date) == yearMonth) {
                weeks += (0 until 7).map {
                    val owner = when (YearMonth.from(date).compareTo(yearMonth)) {
                        0 -> DayOwner.THIS_MONTH
                        in Int.MIN_VALUE..-1 -> DayOwner.PREVIOUS_MONTH
                        else -> DayOwner.NEXT_MONTH
                    }
                    CalendarDay(date, owner).also { date = date.plusDays(1) }
                }
            }
            return CalendarMonth(yearMonth, weeks)
        }
    }
}
