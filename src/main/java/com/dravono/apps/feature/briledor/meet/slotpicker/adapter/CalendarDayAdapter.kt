/*
 * Implements the calendar library's DayBinder for the slot picker: it holds the selected and the
 * available days, and bind styles each day cell from them. updateSelection and updateDays store
 * the new set and redraw the whole calendar only when the set differs, so calling them on every
 * state update costs little when nothing changed. Colors are read through currentColoring at each
 * bind.
 */
package com.dravono.apps.feature.briledor.meet.slotpicker.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import calendar.view.ViewContainer
import com.dravono.apps.core.ui.utils.withAlpha
import com.dravono.apps.feature.briledor.R
import com.kizitonwose.calendarview.CalendarView
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import theme.Coloring
import java.time.LocalDate

/**
 * Draws the days of the slot picker's calendar: days with free slots can be tapped, the selected
 * day is highlighted, the others are dimmed.
 */
class CalendarDayAdapter(
    private val dayView: CalendarView,
    private val onSelectedDayClick: (LocalDate) -> Unit,
    private val currentColoring: () -> Coloring,
) : DayBinder<CalendarDayAdapter.DayContainer> {

    private var selectedDays: Set<LocalDate> = emptySet()
    private var availableDays: Set<LocalDate> = emptySet()

    init {
        // The day cell layout has to be set before the binder is used, and create casts that
        // layout's root to TextView.
        dayView.dayViewResource = R.layout.calendar_day
    }

    fun updateSelection(days: Set<LocalDate>) {
        if (days == selectedDays) return
        selectedDays = days
        dayView.notifyCalendarChanged()
    }

    fun updateDays(days: Set<LocalDate>) {
        if (days == availableDays) return
        availableDays = days
        dayView.notifyCalendarChanged()
    }

    override fun create(view: View): DayContainer = DayContainer(view as TextView)

    override fun bind(container: DayContainer, day: CalendarDay) {
        val textView = container.textView
        val inMonth = day.owner == DayOwner.THIS_MONTH
        // Days of the previous or next month keep their space but are not shown, and never count
        // as available or selected.
        textView.visibility = if (inMonth) View.VISIBLE else View.INVISIBLE
        textView.text = day.day.toString()
        val available = inMonth && day.date in availableDays
        val selected = inMonth && day.date in selectedDays
        val coloring = currentColoring()
        textView.isEnabled = available
        textView.setTypeface(null, if (available) Typeface.BOLD else Typeface.NORMAL)
        textView.setTextColor(if (available) coloring.textColor else coloring.textColor.withAlpha(90))
        textView.setBackgroundColor(if (selected) coloring.primaryColor.withAlpha(80) else Color.TRANSPARENT)
        // Unavailable days get a null listener as well as isEnabled false, so a tap on them does
        // nothing.
        textView.setOnClickListener(if (available) View.OnClickListener { onSelectedDayClick(day.date) } else null)
    }

    class DayContainer(val textView: TextView) : ViewContainer(textView)
}
