// Stand-in for kizitonwose CalendarView 1.x (com.github.kizitonwose:CalendarView), a UI library whose 1.x line
// is not served: only the members the app calls, as a small working month calendar on a RecyclerView.
package com.kizitonwose.calendarview

import android.content.Context
import android.util.AttributeSet
import android.util.Size
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import calendar.view.CalendarAdapter
import calendar.view.CalendarConfig
import calendar.view.ViewConfig
import calendar.view.ViewContainer
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import com.kizitonwose.calendarview.ui.MonthScrollListener
import java.time.DayOfWeek
import java.time.YearMonth

/**
 * A horizontally paged month calendar. Layouts come from the attributes cv_dayViewResource,
 * cv_monthHeaderResource and cv_monthFooterResource (app namespace) or the properties of the same name.
 */
open class CalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    var dayViewResource: Int = attrs?.getAttributeResourceValue(APP_NS, "cv_dayViewResource", 0) ?: 0
    var monthHeaderResource: Int = attrs?.getAttributeResourceValue(APP_NS, "cv_monthHeaderResource", 0) ?: 0
    var monthFooterResource: Int = attrs?.getAttributeResourceValue(APP_NS, "cv_monthFooterResource", 0) ?: 0

    @Suppress("UNCHECKED_CAST")
    var dayBinder: DayBinder<*>? = null
        set(value) {
            field = value
            rebuild()
        }

    var monthHeaderBinder: MonthHeaderFooterBinder<*>? = null
        set(value) {
            field = value
            rebuild()
        }

    var monthFooterBinder: MonthHeaderFooterBinder<*>? = null
        set(value) {
            field = value
            rebuild()
        }

    /** Called with the first visible month each time it changes. */
    var monthScrollListener: MonthScrollListener? = null

    /** Size of one day cell; by default a seventh of the width, square. */
    var daySize: Size? = null
        set(value) {
            field = value
            rebuild()
        }

    private var startMonth: YearMonth? = null
    private var endMonth: YearMonth? = null
    private var firstDayOfWeek: DayOfWeek = DayOfWeek.MONDAY
    private var lastNotifiedMonth: CalendarMonth? = null
    private var calendarAdapter: CalendarAdapter? = null

    /**
     * Always horizontal with one month per page: the library takes its orientation and scroll mode
     * from cv_orientation and cv_scrollMode, but this stub reads neither attribute and has no way
     * to change them.
     */
    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        PagerSnapHelper().attachToRecyclerView(this)
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == SCROLL_STATE_IDLE) notifyMonthScrollListenerIfNeeded()
            }
        })
    }

    /** Shows the months from [startMonth] to [endMonth] (either order), weeks starting on [firstDayOfWeek]. */
    fun setup(startMonth: YearMonth, endMonth: YearMonth, firstDayOfWeek: DayOfWeek) {
        this.startMonth = minOf(startMonth, endMonth)
        this.endMonth = maxOf(startMonth, endMonth)
        this.firstDayOfWeek = firstDayOfWeek
        lastNotifiedMonth = null
        rebuild()
    }

    fun updateMonthRange(startMonth: YearMonth, endMonth: YearMonth) = setup(startMonth, endMonth, firstDayOfWeek)

    fun scrollToMonth(month: YearMonth) {
        val index = calendarAdapter?.indexOf(month) ?: return
        if (index < 0) return
        (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(index, 0)
        post { notifyMonthScrollListenerIfNeeded() }
    }

    fun smoothScrollToMonth(month: YearMonth) {
        val index = calendarAdapter?.indexOf(month) ?: return
        if (index >= 0) smoothScrollToPosition(index)
    }

    fun findFirstVisibleMonth(): CalendarMonth? {
        val adapter = calendarAdapter ?: return null
        val index = (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        return adapter.months.getOrNull(index)
    }

    fun findLastVisibleMonth(): CalendarMonth? {
        val adapter = calendarAdapter ?: return null
        val index = (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        return adapter.months.getOrNull(index)
    }

    /** Binds every visible day again. */
    fun notifyCalendarChanged() {
        calendarAdapter?.notifyDataSetChanged()
    }

    fun notifyDayChanged(day: CalendarDay) {
        val adapter = calendarAdapter ?: return
        val index = adapter.indexOf(YearMonth.from(day.date))
        if (index >= 0) adapter.notifyItemChanged(index)
        // out-dates of the month before and after are drawn in their grids too
        if (day.date.dayOfMonth <= 7) adapter.indexOf(YearMonth.from(day.date).minusMonths(1)).takeIf { it >= 0 }?.let(adapter::notifyItemChanged)
        if (day.date.dayOfMonth >= 22) adapter.indexOf(YearMonth.from(day.date).plusMonths(1)).takeIf { it >= 0 }?.let(adapter::notifyItemChanged)
    }

    fun notifyMonthChanged(month: YearMonth) {
        calendarAdapter?.let { adapter -> adapter.indexOf(month).takeIf { it >= 0 }?.let(adapter::notifyItemChanged) }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w != oldw && daySize == null) rebuild()
    }

    @Suppress("UNCHECKED_CAST")
    private fun rebuild() {
        val start = startMonth ?: return
        val end = endMonth ?: return
        val binder = dayBinder as? DayBinder<ViewContainer> ?: return
        val first = (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        val adapter = CalendarAdapter(
            viewConfig = ViewConfig(dayViewResource, monthHeaderResource, monthFooterResource, null),
            dayConfig = { CalendarConfig(dayViewResource, currentDaySize(), binder) },
            headerBinder = { monthHeaderBinder as MonthHeaderFooterBinder<ViewContainer>? },
            footerBinder = { monthFooterBinder as MonthHeaderFooterBinder<ViewContainer>? },
        )
        val months = mutableListOf<CalendarMonth>()
        var month = start
        while (month <= end) {
            months += CalendarMonth.of(month, firstDayOfWeek)
            month = month.plusMonths(1)
        }
        adapter.months = months
        calendarAdapter = adapter
        setAdapter(adapter)
        if (first > 0) scrollToPosition(minOf(first, months.size - 1))
    }

    private fun currentDaySize(): Size {
        daySize?.let { return it }
        val cell = if (width > 0) (width - paddingLeft - paddingRight) / 7
        else (DEFAULT_DAY_DP * resources.displayMetrics.density).toInt()
        return Size(cell, cell)
    }

    private fun notifyMonthScrollListenerIfNeeded() {
        val visible = findFirstVisibleMonth() ?: return
        if (visible != lastNotifiedMonth) {
            lastNotifiedMonth = visible
            monthScrollListener?.invoke(visible)
        }
    }

    private companion object {
        const val APP_NS = "http://schemas.android.com/apk/res-auto"
        const val DEFAULT_DAY_DP = 48
    }
}
