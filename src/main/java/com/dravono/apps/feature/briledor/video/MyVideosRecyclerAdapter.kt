/*
 * Renders the event's program list with three kinds of rows: program rows, shimmer placeholders
 * while a page loads, and sticky section headers. getItemViewType and onCreateViewHolder must
 * agree on the same three constants, and onBindViewHolder casts the holder to the type matching
 * the item. All three bind paths pass the adapter's coloring. Program row events arrive through
 * HolderCallbacks and are forwarded to AdapterCallbacks, which the fragment implements.
 */
package com.dravono.apps.feature.briledor.video

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravono.apps.core.ui.adapter.program.ProgramViewHolder
import com.dravono.apps.core.ui.utils.ViewUtils
import com.dravono.apps.feature.briledor.R
import app.program.HeaderItem
import app.program.LoadingItem
import app.program.Program
import app.program.ProgramListItem
import app.ui.ShimmerViewHolder
import app.sticky.HeaderViewHolder
import app.sticky.StickyHeaderAdapter

class MyVideosRecyclerAdapter(private val callbacks: AdapterCallbacks) :
    StickyHeaderAdapter<ProgramListItem, RecyclerView.ViewHolder>(), ProgramViewHolder.HolderCallbacks {

    private companion object {
        private const val VIEW_TYPE_PROGRAM = 0
        private const val VIEW_TYPE_SHIMMER = 1
        private const val VIEW_TYPE_HEADER = Int.MAX_VALUE
    }

    /**
     * Any list item that is not a Program, LoadingItem or HeaderItem throws instead of being
     * skipped.
     */
    override fun getItemViewType(position: Int): Int = when (val item = items[position]) {
        is Program -> VIEW_TYPE_PROGRAM
        is LoadingItem -> VIEW_TYPE_SHIMMER
        is HeaderItem -> VIEW_TYPE_HEADER
        else -> throw IllegalArgumentException("Unknown My videos viewType at position $position")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is Program -> {
                val programViewHolder = holder as ProgramViewHolder
                programViewHolder.bind(item, coloring)

                // The separator directly below a header is hidden
                val showSeparator = programViewHolder.getSeparatorView().visibility == View.VISIBLE && !isHeader(position - 1)
                programViewHolder.getSeparatorView().visibility = if (showSeparator) View.VISIBLE else View.GONE
            }
            is LoadingItem -> {
                (holder as ShimmerViewHolder).applyColoring(coloring)
            }
            is HeaderItem -> {
                (holder as HeaderViewHolder).bind(item, coloring)
            }
            else -> throw IllegalArgumentException("Unknown My videos data type at position $position")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // The adapter passes itself as callbacks, so row clicks come back to the two overrides
            // below.
            VIEW_TYPE_PROGRAM -> ProgramViewHolder.create(parent, this)
            VIEW_TYPE_SHIMMER -> ShimmerViewHolder(ViewUtils.inflate(parent, R.layout.item_shimmer))
            VIEW_TYPE_HEADER -> HeaderViewHolder.create(parent)
            else -> throw IllegalArgumentException("Unknown viewType: $viewType")
        }
    }

    override fun onProgramAttendClicked(program: Program) {
        callbacks.onProgramAttendClicked(program)
    }

    override fun onProgramClicked(program: Program) {
        // The index is counted among programs only, skipping headers and loading rows. For
        // [Header, A, Header, B], tapping B gives list [A, B] and index 1, not adapter position 3.
        val allPrograms = items.filterIsInstance<Program>()
        val clickedProgramPinned = allPrograms.indexOf(program)

        // A program no longer in items, for example after the list was replaced, is ignored.
        if (clickedProgramPinned < 0) return

        callbacks.onProgramClicked(program, allPrograms, clickedProgramPinned)
    }

    interface AdapterCallbacks {
        fun onProgramClicked(program: Program, allProgram: List<Program>, index: Int)
        fun onProgramAttendClicked(program: Program)
    }
}
