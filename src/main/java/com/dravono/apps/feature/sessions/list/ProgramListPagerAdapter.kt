/*
 * Backs a pager of program-list pages, one per aggregation item, and builds each tab's view. Dated
 * items get a date tab and open their page on that date, while other items get a text tab and open
 * on the current time. Page ids and the presence check both go through toStableId, so they agree
 * on which item a page belongs to.
 */
package com.dravono.apps.feature.sessions.list

import app.data.AggregationBase
import app.data.AggregationDateValue
import app.data.AggregationTextValue
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.dravono.apps.core.common.toStableId
import databinding.ItemProgramDateBinding
import databinding.ItemProgramTextBinding
import app.ui.FragmentPagingAdapter
import theme.Coloring
import java.time.Month
import java.time.ZonedDateTime
import java.time.format.TextStyle
import java.util.Locale

class ProgramListPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val viewId: String,
    private val eventId: String
) : FragmentPagingAdapter<AggregationBase>(fragmentManager, lifecycle) {

    override fun containsItem(itemId: Long): Boolean {
        return items.any { itemId == it.id.toStableId() }
    }

    override fun createFragment(position: Int): ProgramListFragment {
        // Only dated items carry a date, so every other item opens its page at the current moment.
        val selectedDate = (items[position] as? AggregationDateValue)?.date ?: ZonedDateTime.now()
        return ProgramListFragment.newInstance(viewId, eventId, selectedDate, items[position])
    }

    @SuppressLint("InflateParams")
    fun createItemView(context: Context, position: Int, coloring: Coloring): View {
        val binding = if (items[position] is AggregationDateValue) {
            ItemProgramDateBinding.inflate(LayoutInflater.from(context), null, false)
        } else {
            ItemProgramTextBinding.inflate(LayoutInflater.from(context), null, false)
        }

        (items[position] as? AggregationDateValue)?.date?.let {
            // Within one month the weekday tells tabs apart, otherwise the month name does. For
            // example, a tab dated the 14th shows a short weekday above 14 when all dates share a
            // month, and a short month name above 14 when they don't.
            val textToDisplay = if (hasSingleMonth) {
                it.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault())
            } else {
                it.month.getDisplayName(TextStyle.SHORT, Locale.getDefault())
            }
            if (binding is ItemProgramDateBinding) {
                binding.label.text = textToDisplay
                binding.label.setTextColor(coloring.primaryTextColor())
                binding.day.text = it.dayOfMonth.toString()
            }
        }

        (items[position] as? AggregationTextValue)?.text?.let {
            if (binding is ItemProgramTextBinding) {
                binding.label.text = it
            }
        }

        return binding.root
    }

    /**
     * Positions past the end give -1 instead of throwing.
     */
    override fun getItemId(position: Int): Long =
        items.getOrNull(position)?.id?.toStableId() ?: -1

    // True when all dated items fall into at most one month
    private val hasSingleMonth: Boolean
        get() {
            val seen = HashSet<Month?>()

            // The filter keeps an item only when its month is new to the set, so the list size is
            // the count of distinct month values, and items without a date add null as one more
            // value. March, March, April gives 2, so the result is false.
            val list = items.filter { item ->
                val month = (item as? AggregationDateValue)?.date?.month
                seen.add(month)
            }

            return list.size <= 1
        }
}
