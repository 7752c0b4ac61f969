/*
 * Turns the schedule's ScannedUserItem list into rows: programs, meetings, headers, loading
 * shimmers and a past-meetings toggle. getItemViewType maps each item's subtype to a view type.
 * onCreateViewHolder builds the matching holder, and onBindViewHolder casts the holder back and
 * binds the item with the shared coloring. The item list, coloring and isHeader come from
 * StickyHeaderAdapter, which also drives the sticky header drawing.
 */
package com.dravono.apps.feature.briledor.schedule

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import databinding.ShimmerBinding as ShimmerLayoutBinding
import app.sticky.HeaderViewHolder
import app.sticky.StickyHeaderAdapter
import app.ui.ShimmerViewHolder
import com.dravono.apps.core.ui.adapter.program.ProgramViewHolder
import com.dravono.apps.core.ui.adapter.vh.meeting.ScheduleBookedMeetingViewHolder
import com.dravono.apps.core.ui.utils.getLayoutInflater

class MyScheduleRecyclerAdapter(
    private val callbacks: AdapterCallbacks
) : StickyHeaderAdapter<ScannedUserItem, RecyclerView.ViewHolder>() {
    /**
     * The when has no else branch, so it has to cover every ScannedUserItem subtype. A new subtype
     * needs both a view type here and a branch in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = when (val item = items[position]) {
        is ProgramItem -> TYPE_PROGRAM
        is ShimmerItem -> TYPE_SHIMMER
        is MeetingWrapper -> TYPE_MEETING
        is HeaderItem -> TYPE_HEADER
        is PastMeetingToggleItem -> TYPE_PAST_MEETING_TOGGLE
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = when (viewType) {
        TYPE_PROGRAM -> ProgramViewHolder.create(
            parent = parent,
            callbacks = callbacks,
        )

        TYPE_SHIMMER -> {
            val binding = ShimmerLayoutBinding.inflate(parent.getLayoutInflater(), parent, false)
            ShimmerViewHolder(binding.root, binding.shimmer, null)
        }
        TYPE_MEETING -> ScheduleBookedMeetingViewHolder.create(parent = parent, callbacks = callbacks)
        TYPE_PAST_MEETING_TOGGLE -> PastMeetingToggleViewHolder.create(parent = parent, callbacks = callbacks)
        TYPE_HEADER -> HeaderViewHolder.create(parent = parent)
        else -> throw IllegalArgumentException("Unknown viewType: $viewType")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (item) {
            is ProgramItem -> {
                val vh = holder as ProgramViewHolder
                vh.bind(item.program, coloring)
                // A row directly below a header hides its separator, and a separator already
                // hidden stays hidden. For example, a program at position 3 with a header at
                // position 2 shows no separator.
                vh.getSeparatorView().isVisible = vh.getSeparatorView().isVisible && !isHeader(position - 1)
            }

            is ShimmerItem -> (holder as ShimmerViewHolder).applyColoring(coloring)
            is PastMeetingToggleItem -> (holder as? PastMeetingToggleViewHolder)?.bind(item, coloring)
            is MeetingWrapper -> {
                val vh = holder as ScheduleBookedMeetingViewHolder
                vh.bind(item.meeting, coloring)
                vh.binding.separatorIncluded.separator.isVisible = vh.binding.separatorIncluded.separator.isVisible && !isHeader(
                    position - 1
                )
            }

            is HeaderItem -> (holder as HeaderViewHolder).bind(item, coloring)
        }
    }

    /**
     * Combines the three holder callback interfaces so that one object can be handed to every
     * holder.
     */
    interface AdapterCallbacks : ProgramViewHolder.HolderCallbacks,
        ScheduleBookedMeetingViewHolder.BookedMeetingCardCallbacks,
        PastMeetingToggleViewHolder.Callbacks

    private companion object {
        private const val TYPE_PROGRAM = 0
        private const val TYPE_SHIMMER = 1
        private const val TYPE_MEETING = 2
        private const val TYPE_PAST_MEETING_TOGGLE = 3
        private const val TYPE_HEADER = Int.MAX_VALUE
    }
}
