/*
 * Lists meeting items of six kinds in a StickyHeaderAdapter, with DayAvailability rows used as
 * headers. getItemViewType picks a view type from the item's class, and onCreateViewHolder builds
 * the matching holder with the callbacks it needs. onBindViewHolder then casts the holder back to
 * the class that fits the item. All row callbacks go to one AdapterCallbacks object.
 */
package com.dravono.apps.feature.briledor.meet.meeting

import app.ui.ShimmerViewHolder
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dravono.apps.core.ui.adapter.vh.meeting.ScheduleBookedMeetingWithConflictViewHolder
import com.dravono.apps.core.ui.utils.getLayoutInflater
import databinding.ListHeaderBinding
import databinding.ItemToggleSlotBinding
import app.binding.ShimmerPlaceholderBinding2
import app.sticky.StickyHeaderAdapter

class MyMeetingsRecyclerAdapter(
    private val callbacks: AdapterCallbacks
    ) : StickyHeaderAdapter<MyMeetingsItem, RecyclerView.ViewHolder>() {

    override fun getItemViewType(position: Int): Int {
        // The when has no else and compiles only while it covers every MyMeetingsItem subtype. A
        // new subtype needs a view type here and a branch in both other methods.
        return when (items[position]) {
            is MeetingWrapper -> VIEW_TYPE_MEETING
            is DefaultState -> VIEW_TYPE_SHIMMER
            is MeetingSlot -> VIEW_TYPE_SLOT_TOGGLE
            is TeamMeetings -> VIEW_TYPE_TEAM
            is EmptySlotsToggle -> VIEW_TYPE_TOGGLE
            is DayAvailability -> HEADER_TYPE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]

        when (item) {
            is MeetingWrapper -> {
                // The cast holds because MeetingWrapper maps to VIEW_TYPE_MEETING, which
                // onCreateViewHolder builds as this holder.
                with(holder as ScheduleBookedMeetingWithConflictViewHolder) {
                    bindConflictItem(item.meeting, coloring)
                    // Hides the separator when the row above is a header, so the first meeting
                    // under a day header has none. It can only turn off a separator that bind left
                    // visible.
                    binding.separatorIncluded.separator.isVisible =
                        binding.separatorIncluded.separator.isVisible && !isHeader(position - 1)
                }
            }
            is MeetingSlot -> {
                with(holder as ToggleSlotViewHolder) {
                    bind(item, coloring)
                    // Same rule for slot rows: there is no separator directly below a day header.
                    separatorView.isVisible = separatorView.isVisible && !isHeader(position - 1)
                }
            }
            is DayAvailability -> (holder as DayViewHolder).bind(item, coloring)
            is DefaultState -> (holder as ShimmerViewHolder).applyColoring(coloring)
            is EmptySlotsToggle -> (holder as DisplayEmptySlotsViewHolder).bind(item.isChecked, coloring)
            is TeamMeetings -> (holder as TeamMeetingViewHolder).bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_MEETING -> ScheduleBookedMeetingWithConflictViewHolder.create(parent, callbacks)
            VIEW_TYPE_SHIMMER -> {
                val binding = ShimmerPlaceholderBinding2.inflate(parent.getLayoutInflater(), parent, false)
                ShimmerViewHolder(binding.root, binding.shimmer, binding.header.root)
            }
            VIEW_TYPE_SLOT_TOGGLE -> ToggleSlotViewHolder(
                ItemToggleSlotBinding.inflate(parent.getLayoutInflater(), parent, false)
            ) {
                callbacks.onMeetingSlotToggle(it)
            }
            HEADER_TYPE -> DayViewHolder(
                ListHeaderBinding.inflate(parent.getLayoutInflater(), parent, false)
            ) {
                callbacks.onDayAvailabilityToggle(it)
            }
            VIEW_TYPE_TEAM -> TeamMeetingViewHolder.create(parent, callbacks)
            VIEW_TYPE_TOGGLE -> DisplayEmptySlotsViewHolder.create(parent = parent, callbacks = callbacks)
            else -> {
                throw IllegalArgumentException("Unknown viewType: $viewType")
            }
        }
    }

    private companion object {
        const val VIEW_TYPE_MEETING = 0
        const val VIEW_TYPE_SHIMMER = 1
        const val VIEW_TYPE_SLOT_TOGGLE = 2
        /**
         * Int.MAX_VALUE keeps the header type well apart from the content view types 0 to 4, so
         * the two can't clash.
         */
        const val HEADER_TYPE = Integer.MAX_VALUE
        const val VIEW_TYPE_TEAM = 3
        const val VIEW_TYPE_TOGGLE = 4
    }

    /**
     * Merges the callbacks of every row type, so a single implementation such as
     * MyMeetingsFragment serves the whole list.
     */
    interface AdapterCallbacks : ScheduleBookedMeetingWithConflictViewHolder.ScheduledMeetingCardCallbacks,
        TeamMeetingViewHolder.Callbacks, DisplayEmptySlotsViewHolder.Callbacks {
        fun onMeetingSlotToggle(slot: MeetingSlot)
        fun onDayAvailabilityToggle(day: DayAvailability)
    }
}
