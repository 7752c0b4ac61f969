/*
 * Recycler view holder for one month page. bindMonth records the month, binds the optional header
 * and footer, and then gives each week holder its row of days. The header and footer containers
 * are created on the first bind and reused when the holder is recycled.
 */
package calendar.view

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder

class MonthHolder(
        adapter: CalendarAdapter,
        rootLayout: ViewGroup,
        private val weekHolders: List<WeekHolder>,
        private val headerBinder: MonthHeaderFooterBinder<ViewContainer>?,
        private val footerBinder: MonthHeaderFooterBinder<ViewContainer>?
) : RecyclerView.ViewHolder(rootLayout) {
    lateinit var month: CalendarMonth

    val headerView: View? = rootLayout.findViewById(adapter.headerViewId)
    val footerView: View? = rootLayout.findViewById(adapter.footerViewId)

    private var headerContainer: ViewContainer? = null
    private var footerContainer: ViewContainer? = null

    fun bindMonth(month: CalendarMonth) {
        this.month = month
        headerView?.let {
            // If the layout has a header view, a header binder is required, or the non-null
            // assertion throws.
            headerContainer = headerContainer ?: headerBinder!!.create(it)
            headerBinder?.bind(headerContainer!!, month)
        }
        footerView?.let {
            footerContainer = footerContainer ?: footerBinder!!.create(it)
            footerBinder?.bind(footerContainer!!, month)
        }
        // Week holders past the month's week count get an empty list, which hides their row.
        weekHolders.forEachIndexed { index, weekHolder ->
            weekHolder.bindDays(month.weekDays.getOrNull(index) ?: emptyList())
        }
    }

    fun refreshIfSelected(day: CalendarDay) {
        // Stops at the first week whose day holder matches and rebinds that day; the Boolean
        // result is discarded.
        weekHolders.any { weekHolder -> weekHolder.hasDay(day)}
    }
}
