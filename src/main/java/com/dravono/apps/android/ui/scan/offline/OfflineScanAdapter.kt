/*
 * Shows offline scans, scanned people and section headers in a sticky-header RecyclerView adapter.
 * Each item class maps to a view-type number, onCreateViewHolder builds the matching holder for
 * that number, and onBindViewHolder fills it and sets its separator from the neighbouring items.
 * The date and time formatters are created from the RecyclerView context when the adapter is
 * attached, so scan rows can only be bound after attachment. A click on a scanned person goes to
 * the constructor callback, and a click on a scan row goes through onItemClicked.
 */
package com.dravono.apps.android.ui.scan.offline

import datetime.DateFormats
import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.sticky.HeaderViewHolder
import app.sticky.StickyHeaderAdapter
import app.ui.BaseViewHolder
import databinding.ItemScanBinding
import com.dravono.apps.core.ui.utils.getLayoutInflater
import theme.Coloring
import java.time.format.DateTimeFormatter

internal class OfflineScanAdapter(
    private val onSinglePersonClicked: (ScannedPerson) -> Unit
) : StickyHeaderAdapter<OfflineScanItem, RecyclerView.ViewHolder>() {

    /**
     * Both formatters are lateinit and are only assigned in onAttachedToRecyclerView, so reading
     * them before that throws.
     */
    private lateinit var formatter: DateTimeFormatter
    private lateinit var timeFormatter: DateTimeFormatter

    /**
     * These numbers must match the branches of onCreateViewHolder: 0 is a person, 1 is a scan and
     * 2 is a header.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is ScannedUserWrapper -> 0
            is OfflineScanWrapper -> 1
            is Header -> 2
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        formatter = DateFormats.getBestDateTimeFormatter(recyclerView.context, "EEEE dd MMMM")
        timeFormatter = DateFormats.getBestDateTimeFormatter(recyclerView.context, "T")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> holder.bind(items[position] as Header, coloring)
            is ScanItemViewHolder -> {
                holder.bind(items[position] as OfflineScanWrapper, coloring)
                // No separator at the top of the list or directly below a header
                holder.bind.separatorIncluded.root.visibility =
                    if (position > 0 && items[position - 1] is Header || position == 0) View.GONE else View.VISIBLE
            }
            is ScannedPersonViewHolder -> {
                // A person row hides its separator when a header follows it. The last row has no
                // next item, so the bounds check skips it and leaves its separator as it is.
                holder.bind((items[position] as ScannedUserWrapper).person, coloring)
                val next = position + 1
                if (next < items.size) {
                    // No separator right above a header
                    holder.binding.separatorIncluded.root.visibility =
                        if (items[next] is Header) View.GONE else View.VISIBLE
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> ScannedPersonViewHolder(parent, onSinglePersonClicked)
            1 -> ScanItemViewHolder(ItemScanBinding.inflate(parent.getLayoutInflater(), parent, false))
            2 -> HeaderViewHolder.create(parent)
            else -> throw IllegalArgumentException("Unsupported viewType: $viewType. It's internal adapter error, it should never happen!")
        }
    }

    inner class ScanItemViewHolder(val bind: ItemScanBinding) : BaseViewHolder<OfflineScanWrapper>(bind.root) {

        init {
            itemView.setOnClickListener {
                onItemClicked(getCurrentItem())
            }
        }

        @SuppressLint("SetTextI18n")
        override fun bind(item: OfflineScanWrapper, coloring: Coloring) {
            super.bind(item, coloring)
            // Both parts come from the same timestamp: the weekday, day and month, then a middle
            // dot, then the time.
            bind.dateText.text = formatter.format(item.scan.timestamp) + " · " + timeFormatter.format(item.scan.timestamp)
            // The error icon is shown only for scans whose isValid is false.
            bind.errorIcon.visibility = if (!item.scan.isValid) View.VISIBLE else View.GONE
            listOf(bind.titleText, bind.dateText).forEach { it.setTextColor(coloring.textColor) }
        }

    }

    private companion object
}
