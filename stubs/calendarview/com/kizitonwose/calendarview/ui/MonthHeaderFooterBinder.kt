// Stand-in for kizitonwose CalendarView 1.x (com.github.kizitonwose:CalendarView), a UI library whose 1.x line
// is not served: only the members the app calls, as a small working month calendar on a RecyclerView.
package com.kizitonwose.calendarview.ui

import android.view.View
import calendar.view.ViewContainer
import com.kizitonwose.calendarview.model.CalendarMonth

/** Makes the container of a month header or footer once, then binds a month to it. */
interface MonthHeaderFooterBinder<T : ViewContainer> {
    fun create(view: View): T
    fun bind(container: T, month: CalendarMonth)
}

typealias MonthScrollListener = (CalendarMonth) -> Unit
