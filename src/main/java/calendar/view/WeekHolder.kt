/*
 * Lays out one horizontal row of day holders and passes each one its day; createView must run
 * before bindDays.
 */
package calendar.view

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.kizitonwose.calendarview.model.CalendarDay

class WeekHolder(private val dayHolders: List<DayHolder>) {
    private lateinit var container: LinearLayout

    fun createView(parent: LinearLayout): View = LinearLayout(parent.context)
            .apply {
                layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                orientation = LinearLayout.HORIZONTAL
                // The weight sum equals the holder count, so with seven holders each day's weight
                // of 1 gives it 1/7 of the row.
                weightSum = dayHolders.size.toFloat()
                dayHolders.forEach { holder -> addView(holder.createView(this)) }
            }.also { container = it }

    fun bindDays(daysOfWeek: List<CalendarDay>) {
        // An empty week hides the whole row, and positions with no day bind null, which hides
        // those cells.
        container.visibility = if (daysOfWeek.isEmpty()) View.GONE else View.VISIBLE
        dayHolders.forEachIndexed { index, dayHolder ->
            dayHolder.bindDay(daysOfWeek.getOrNull(index))
        }
    }

    fun hasDay(day: CalendarDay): Boolean = dayHolders.any { it.refreshIfSelected(day) }
}
