/*
 * Builds and binds one day cell inside a week row. createView inflates and sizes the cell and must
 * run before bindDay. bindDay creates one container from the day binder on first use, reuses it on
 * every later bind, and shows or hides the cell depending on whether a day is given.
 */
package calendar.view

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import calendar.utils.inflate
import com.kizitonwose.calendarview.model.CalendarDay

class DayHolder(private val config: CalendarConfig) {
    private lateinit var dateView: View
    private var viewContainer: ViewContainer? = null
    private var day: CalendarDay? = null

    fun createView(parent: LinearLayout): View {
        val view = parent.inflate(config.dayViewRes)
        (view.layoutParams as LinearLayout.LayoutParams).apply {
            // Margins are subtracted so the cell plus its margins fill the day size; for example,
            // width 100 with margins of 4 and 4 gives 92.
            width = config.daySize.width - marginStart - marginEnd
            height = config.daySize.height - ((view.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) -
                    ((view.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
            weight = 1f
        }.also { view.layoutParams = it }
        this.dateView = view
        return view
    }

    fun bindDay(currentDay: CalendarDay?) {
        day = currentDay
        val container = viewContainer ?: config.dayBinder.create(dateView).also { viewContainer = it }
        // A null day hashes to 0, and the tag is written only when it changes.
        val hashCode = currentDay?.date.hashCode()
        if (container.view.tag != hashCode) container.view.tag = hashCode
        currentDay?.let {
            if (container.view.visibility != View.VISIBLE) {
                container.view.visibility = View.VISIBLE
            }
            config.dayBinder.bind(container, it)
        } ?: run {
            if (container.view.visibility != View.GONE) {
                container.view.visibility = View.GONE
            }
        }
    }

    /**
     * Rebinds and returns true only when the given day equals the one last bound.
     */
    fun refreshIfSelected(day: CalendarDay): Boolean {
        if (day == this.day) {
            bindDay(this.day)
            return true
        }
        return false
    }
}
