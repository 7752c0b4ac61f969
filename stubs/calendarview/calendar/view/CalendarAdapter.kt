// Stand-in for kizitonwose CalendarView 1.x (com.github.kizitonwose:CalendarView), a UI library whose 1.x line
// is not served: only the members the app calls, as a small working month calendar on a RecyclerView.
package calendar.view

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import calendar.utils.inflate
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder

/** One page a month: an optional header, six week rows of seven day cells, an optional footer. */
class CalendarAdapter(
    private val viewConfig: ViewConfig,
    private val dayConfig: () -> CalendarConfig,
    private val headerBinder: () -> MonthHeaderFooterBinder<ViewContainer>?,
    private val footerBinder: () -> MonthHeaderFooterBinder<ViewContainer>?,
) : RecyclerView.Adapter<MonthHolder>() {

    val headerViewId: Int = View.generateViewId()
    val footerViewId: Int = View.generateViewId()

    var months: List<CalendarMonth> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = months.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthHolder {
        val root = LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RecyclerView.LayoutParams(parent.width.takeIf { it > 0 } ?: ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        if (viewConfig.monthHeaderRes != 0) {
            root.addView(root.inflate(viewConfig.monthHeaderRes).apply { id = headerViewId })
        }
        val weekHolders = List(MAX_WEEKS) { WeekHolder(List(7) { DayHolder(dayConfig()) }) }
        weekHolders.forEach { root.addView(it.createView(root)) }
        if (viewConfig.monthFooterRes != 0) {
            root.addView(root.inflate(viewConfig.monthFooterRes).apply { id = footerViewId })
        }
        return MonthHolder(this, root, weekHolders, headerBinder(), footerBinder())
    }

    override fun onBindViewHolder(holder: MonthHolder, position: Int) {
        holder.bindMonth(months[position])
    }

    fun indexOf(month: java.time.YearMonth): Int = months.indexOfFirst { it.yearMonth == month }

    private companion object {
        const val MAX_WEEKS = 6
    }
}
