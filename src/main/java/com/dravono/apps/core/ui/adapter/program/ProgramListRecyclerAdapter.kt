/*
 * Adapter for a sticky-header list that mixes plain programs, loading placeholders, headers,
 * horizontal program groups and programs with conflict status. Each item's class picks a view
 * type. onCreateViewHolder builds the holder, choosing page-style factories when format is
 * ON_DEMAND, and onBindViewHolder casts to the matching holder and binds it with the adapter's
 * coloring. The adapter is itself the callback object for its holders and forwards their events to
 * AdapterCallbacks. It turns a single program click into the list of all programs plus the clicked
 * index. format and displayBanner are read only when holders are created, so changing either
 * redraws the whole list.
 */
package com.dravono.apps.core.ui.adapter.program

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravono.apps.core.ui.utils.inflate
import dateformat.DateDisplayStyle
import app.program.HeaderItem
import app.program.HorizontalProgramGroup
import app.program.LoadingItem
import app.program.Program
import app.program.ProgramListItem
import app.program.ProgramWithConflictStatus
import app.ui.ShimmerViewHolder
import res.Layouts
import app.sticky.HeaderViewHolder
import app.sticky.StickyHeaderAdapter

class ProgramListRecyclerAdapter(
    private val callbacks: AdapterCallbacks,
    private val dateFormat: DateDisplayStyle = DateDisplayStyle.TIME_ONLY,
) : StickyHeaderAdapter<ProgramListItem, RecyclerView.ViewHolder>(),
    ProgramViewHolder.HolderCallbacks,
    HorizontalGroupViewHolder.Callbacks,
    SessionWithConflictsViewHolder.SessionWithConflictsHolderCallbacks {

    companion object {
        private const val TYPE_PROGRAM = 1
        private const val TYPE_LOADING = 2
        private const val TYPE_GROUP_HORIZONTAL = 3
        private const val TYPE_SESSION_CONFLICTS = 4
        private const val TYPE_HEADER = Int.MAX_VALUE
    }

    /**
     * Read only in onCreateViewHolder, so a real change rebuilds every row; assigning the current
     * value does nothing.
     */
    var format = ProgramFormat.UNKNOWN
        set(value) {
            if (field != value) {
                field = value
                notifyDataSetChanged()
            }
        }

    /**
     * Passed into the holder factories at creation time, so a change must redraw all rows to reach
     * holders that already exist.
     */
    var displayBanner = false
        set(value) {
            if (field != value) {
                field = value
                notifyDataSetChanged()
            }
        }

    override fun getItemViewType(position: Int): Int {
        // The when has no else branch, so every ProgramListItem subtype has to be matched here; a
        // new subtype fails to compile until it gets a view type.
        return when (val item = items[position]) {
            is Program -> TYPE_PROGRAM
            is LoadingItem -> TYPE_LOADING
            is HeaderItem -> TYPE_HEADER
            is HorizontalProgramGroup -> TYPE_GROUP_HORIZONTAL
            is ProgramWithConflictStatus -> TYPE_SESSION_CONFLICTS
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is Program -> {
                (holder as ProgramViewHolder).apply {
                    bind(item, coloring)
                    // The separator shows only when a row exists above and it is not a header. For
                    // example, position 0 hides it, a program right after a header at position 2
                    // hides it, and a program after another program shows it.
                    getSeparatorView().visibility = if (position > 0 && !isHeader(position - 1)) View.VISIBLE else View.GONE
                }
            }
            is HeaderItem -> (holder as HeaderViewHolder).bind(item, coloring)
            is LoadingItem -> (holder as ShimmerViewHolder).applyColoring(coloring)
            is HorizontalProgramGroup -> (holder as HorizontalGroupViewHolder).bind(item, coloring)
            is ProgramWithConflictStatus -> (holder as SessionWithConflictsViewHolder).bind(item, coloring)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_PROGRAM -> {
                if (format == ProgramFormat.ON_DEMAND) {
                    // This branch passes true where the other branch passes displayBanner, so
                    // displayBanner has no effect on these rows.
                    ProgramViewHolder.createFromPage(parent, this, dateFormat, true)
                } else {
                    ProgramViewHolder.create(parent, this, dateFormat, displayBanner)
                }
            }
            TYPE_LOADING -> ShimmerViewHolder(parent.inflate(Layouts.loadingItem))
            TYPE_GROUP_HORIZONTAL -> HorizontalGroupViewHolder.create(parent, this, displayBanner)
            TYPE_HEADER -> HeaderViewHolder.create(parent)
            TYPE_SESSION_CONFLICTS -> {
                if (format == ProgramFormat.ON_DEMAND) {
                    SessionWithConflictsViewHolder.createFromPage(parent, this, dateFormat, true)
                } else {
                    SessionWithConflictsViewHolder.create(parent, this, dateFormat, displayBanner)
                }
            }
            else -> throw IllegalArgumentException("Unknown view type: $viewType")
        }
    }

    override fun onHorizontalScrollFinished() {
        callbacks.onHorizontalScrollFinished()
    }

    override fun onHorizontalScrollStarted() {
        callbacks.onHorizontalScrollStarted()
    }

    override fun onProgramAttendClicked(programWithConflictStatus: ProgramWithConflictStatus) {
        callbacks.onProgramAttendClicked(programWithConflictStatus)
    }

    override fun onProgramClicked(program: Program) {
        // Builds the flat list of programs in display order and unwraps the conflict entries, so
        // the index counts only program rows. For example, [Header, A, Loading, Conflict(B), C]
        // becomes [A, B, C], and a click on C gives index 2.
        val availableProgram = items
            .filter { it is Program || it is ProgramWithConflictStatus }
            .mapNotNull { item ->
                when (item) {
                    is Program -> item
                    is ProgramWithConflictStatus -> item.program
                    is LoadingItem -> null
                    is HeaderItem -> null
                    is HorizontalProgramGroup -> null
                }
            }

        // indexOf compares with equals and returns the first match. If the program is not in the
        // list (-1), no callback is made.
        availableProgram
            .indexOf(program)
            .takeIf { it >= 0 }
            ?.let { index -> callbacks.onProgramClicked(program, availableProgram, index) }
    }

    override fun onViewTimeConflictClick(program: Program) {
        callbacks.onViewTimeConflict(program)
    }

    override fun onProgramAttendClicked(program: Program) {
        callbacks.onProgramAttendClicked(program)
    }

    /**
     * Here the holder supplies the list and index unchanged; the one-argument onProgramClicked
     * above computes them from items instead.
     */
    override fun onProgramClicked(program: Program, allProgram: List<Program>, index: Int) {
        callbacks.onProgramClicked(program, allProgram, index)
    }

    override fun areItemsTheSame(oldItem: ProgramListItem, newItem: ProgramListItem): Boolean {
        // Any two horizontal groups count as the same item, so diffing keeps a single group row in
        // place instead of removing and inserting it.
        return if (oldItem is HorizontalProgramGroup && newItem is HorizontalProgramGroup) {
            // Horizontal groups are always treated as the same item.
            true
        } else {
            oldItem.key == newItem.key
        }
    }

    override fun areContentsTheSame(oldItem: ProgramListItem, newItem: ProgramListItem): Boolean {
        // Returning false makes every diff re-bind the group row, even when its content is
        // unchanged.
        return if (oldItem is HorizontalProgramGroup && newItem is HorizontalProgramGroup) {
            // Horizontal groups are always re-bound.
            false
        } else {
            super.areContentsTheSame(oldItem, newItem)
        }
    }


    /**
     * Only onProgramClicked and onViewTimeConflict must be implemented; the others default to
     * doing nothing.
     */
    interface AdapterCallbacks {

        /**
         * Callback called when a program from the list is clicked.
         */
        fun onProgramClicked(program: Program, allProgram: List<Program>, index: Int)

        /**
         * Callback called when the attendance status of the program is changed.
         */
        fun onProgramAttendClicked(program: Program) {}

        /**
         * Callback called when the attendance status of the program with potential conflict is changed.
         */
        fun onProgramAttendClicked(programWithConflictStatus: ProgramWithConflictStatus) {}

        /**
         * Callback called when view time conflict button is clicked
         */
        fun onViewTimeConflict(program: Program)

        /**
         * Callback called when a horizontal scroll of the item is started.
         */
        fun onHorizontalScrollStarted() {}

        /**
         * Callback called when a horizontal scroll of the item is finished.
         */
        fun onHorizontalScrollFinished() {}
    }

}
