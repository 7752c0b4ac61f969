// Stand-in for kizitonwose CalendarView 1.x (com.github.kizitonwose:CalendarView), a UI library whose 1.x line
// is not served: only the members the app calls, as a small working month calendar on a RecyclerView.
package com.kizitonwose.calendarview.model

/** Which month a cell of a month grid belongs to: days before and after the month fill its first and last week. */
enum class DayOwner {
    PREVIOUS_MONTH,
    THIS_MONTH,
    NEXT_MONTH,
}
