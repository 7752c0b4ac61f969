/*
 * Shows one section card: a title, a nested vertical list of programs and a see-more button. Each
 * bind creates a new ProgramListRecyclerAdapter with full-year dates and fills it with the card's
 * programs. Its events pass through an adapter-callback object that adds the card's
 * SimilarityLevel to program clicks before they reach Callbacks. The see-more button is visible
 * only when the card has more programs, and its label ends with the formatted total count.
 */
package com.dravono.apps.core.ui.adapter.program

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.dravono.apps.core.ui.utils.ColoringUtils
import com.dravono.apps.core.ui.utils.TextFormatter
import com.dravono.apps.core.ui.utils.bindText
import com.dravono.apps.core.ui.utils.context
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.widget.ButtonUnderlined
import app.binding.ButtonListDividerBinding
import dateformat.DateDisplayStyle
import app.program.Program
import app.program.ProgramCard
import app.program.ProgramWithConflictStatus
import app.program.SimilarityLevel
import app.ui.BaseViewHolder
import res.Strings
import theme.Coloring

class ProgramSectionViewHolder private constructor(
    binding: ButtonListDividerBinding,
    private val callbacks: Callbacks
) : BaseViewHolder<ProgramCard>(binding.root) {

    /**
     * onProgramClicked receives the card's section, which may be null. Every method except
     * onProgramClicked and onSeeMoreProgramClicked defaults to doing nothing.
     */
    interface Callbacks {
        fun onProgramClicked(
            program: Program,
            allProgram: List<Program>,
            index: Int,
            section: SimilarityLevel?
        )
        fun onSeeMoreProgramClicked(item: ProgramCard)
        fun onProgramAttendClicked(program: Program) {}
        fun onProgramAttendClicked(programWithConflictStatus: ProgramWithConflictStatus) {}
        fun onViewTimeConflict(program: Program) {}
        fun onHorizontalScrollStarted() {}

        fun onHorizontalScrollFinished() {}
    }

    companion object {
        fun create(parent: ViewGroup, callbacks: Callbacks): ProgramSectionViewHolder {
            val binding = ButtonListDividerBinding.inflate(parent.getLayoutInflater(), parent, false)
            return ProgramSectionViewHolder(binding, callbacks)
        }
    }

    private val recyclerView: RecyclerView = binding.list
    private val header: TextView = binding.title
    private val seeMoreButton: ButtonUnderlined = binding.underlinedButton

    /**
     * The nested list is laid out vertically. With change animations off, updated rows are redrawn
     * in place instead of animating the change.
     */
    init {
        recyclerView.apply {
            layoutManager = LinearLayoutManager(this@ProgramSectionViewHolder.context)
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        }
    }

    override fun bind(item: ProgramCard, coloring: Coloring) {
        super.bind(item, coloring)

        // Bind header with its name
        header.bindText(item.header)

        // A new adapter is made on every bind, so no nested-list state carries over from the item
        // this holder showed before.
        val adapter = ProgramListRecyclerAdapter(
            callbacks = createAdapterCallbacks(item.type),
            dateFormat = DateDisplayStyle.DATE_FULL_YEAR
        ).also { adapter ->
            recyclerView.adapter = adapter
            // The items are submitted first. If format then differs from the adapter's default
            // UNKNOWN, its setter redraws every row, so the rows get holders built for that
            // format.
            adapter.submitItems(item.programs)
            adapter.format = item.programFormat
            adapter.coloring = coloring
        }

        // See more button
        seeMoreButton.apply {
            visibility = if (item.hasMore) View.VISIBLE else View.GONE
            ColoringUtils.applyColor(this, coloring.primaryColor)
            // The label is the localized see-more text followed by the formatted total count in
            // parentheses.
            text = this@ProgramSectionViewHolder.context.getString(Strings.seeMore) +
                " (${TextFormatter.format(item.totalCount, this@ProgramSectionViewHolder.context)})"
            setOnClickListener { callbacks.onSeeMoreProgramClicked(item) }
        }
    }


    /**
     * The section is captured per bind, so every program click from this card carries its type,
     * null included, while the other events are forwarded unchanged.
     */
    private fun createAdapterCallbacks(section: SimilarityLevel?): ProgramListRecyclerAdapter.AdapterCallbacks {
        return object : ProgramListRecyclerAdapter.AdapterCallbacks {
            override fun onProgramClicked(program: Program, allProgram: List<Program>, index: Int) {
                callbacks.onProgramClicked(program, allProgram, index, section)
            }

            override fun onProgramAttendClicked(program: Program) {
                callbacks.onProgramAttendClicked(program)
            }

            override fun onProgramAttendClicked(programWithConflictStatus: ProgramWithConflictStatus) {
                callbacks.onProgramAttendClicked(programWithConflictStatus)
            }

            override fun onViewTimeConflict(program: Program) {
                callbacks.onViewTimeConflict(program)
            }

            override fun onHorizontalScrollStarted() {
                callbacks.onHorizontalScrollStarted()
            }

            override fun onHorizontalScrollFinished() {
                callbacks.onHorizontalScrollFinished()
            }

        }
    }


}
