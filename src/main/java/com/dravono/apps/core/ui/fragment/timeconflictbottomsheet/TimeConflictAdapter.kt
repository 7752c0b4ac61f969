/*
 * Shows a mixed list of conflicting booked meetings and programs, with one view holder class per
 * row type. Each holder gets the adapter as its click callback, and the adapter forwards every
 * click to the supplied TimeConflictCallback. Colors are read from the RecyclerView's context on
 * attach and passed into each bind.
 */
package com.dravono.apps.core.ui.fragment.timeconflictbottomsheet

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import dateformat.DateDisplayStyle
import program.Program
import com.dravono.apps.core.ui.adapter.program.ProgramViewHolder
import com.dravono.apps.core.ui.adapter.vh.meeting.ConflictListItem
import com.dravono.apps.core.ui.adapter.vh.meeting.ScheduleBookedMeetingViewHolder
import com.dravono.apps.core.ui.utils.ViewUtils
import theme.Coloring

class TimeConflictAdapter(private val timeConflictCallback: TimeConflictCallback) :
    ListAdapter<ConflictListItem, RecyclerView.ViewHolder>(ConflictDiffCallback()),
    ProgramViewHolder.HolderCallbacks,
    ScheduleBookedMeetingViewHolder.BookedMeetingCardCallbacks {

    /**
     * Starts as all zeros until onAttachedToRecyclerView replaces it; setColors then rebinds if
     * the values differ.
     */
    private var colors = Coloring(0, 0, 0)

    private companion object {
        private const val VIEW_TYPE_BOOKED_MEETING = 1
        private const val VIEW_TYPE_PROGRAM = 2
    }

    override fun getItemViewType(position: Int): Int {
        // This when has no else, so it must cover every ConflictListItem subtype. A new subtype
        // needs a view type here and branches in onCreateViewHolder and onBindViewHolder.
        return when (getItem(position)) {
            is ConflictListItem.ScheduleBookedMeetingItem -> VIEW_TYPE_BOOKED_MEETING
            is ConflictListItem.ProgramMeetingItem -> VIEW_TYPE_PROGRAM
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val context = recyclerView.context
        // The adapter has no context of its own, so colors come from the RecyclerView it is
        // attached to.
        setColors(ViewUtils.coloring(context))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each view type maps to one holder class, and the casts in onBindViewHolder rely on this
        // same mapping.
        return when (viewType) {
            VIEW_TYPE_BOOKED_MEETING -> {
                ScheduleBookedMeetingViewHolder.create(parent, this)
            }
            VIEW_TYPE_PROGRAM -> {
                ProgramViewHolder.create(parent, this, DateDisplayStyle.TIME_ONLY, false)
            }

            else -> throw IllegalArgumentException("could find type $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is ConflictListItem.ScheduleBookedMeetingItem -> {
                (holder as ScheduleBookedMeetingViewHolder).bind(item.meeting, colors)
            }
            is ConflictListItem.ProgramMeetingItem -> {
                (holder as ProgramViewHolder).bind(item.program, colors)
            }
        }
    }
    /**
     * Each of the six click handlers passes its argument straight through to timeConflictCallback.
     */
    override fun onMeetingClicked(meetingId: String) {
        timeConflictCallback.onMeetingClicked(meetingId)
    }

    override fun onMeetingCallClicked(meetingId: String) {
        timeConflictCallback.onMeetingCallClicked(meetingId)
    }

    override fun onAcceptMeeting(meetingId: String) {
        timeConflictCallback.onAcceptMeeting(meetingId)
    }

    override fun onDeclineMeeting(meetingId: String) {
        timeConflictCallback.onDeclineMeeting(meetingId)
    }

    override fun onProgramAttendClicked(program: Program) {
        timeConflictCallback.onProgramAttendClicked(program)
    }

    override fun onProgramClicked(program: Program) {
        timeConflictCallback.onProgramClicked(program)
    }

    private fun setColors(value: Coloring) {
        // Skipping equal values avoids rebinding every row when the adapter is reattached with an
        // unchanged theme.
        if (colors != value) {
            colors = value
            notifyDataSetChanged()
        }
    }
}
