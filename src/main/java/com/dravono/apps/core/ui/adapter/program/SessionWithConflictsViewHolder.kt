/*
 * Extends ProgramViewHolder to bind a ProgramWithConflictStatus, adding a time-conflict button and
 * tinting the time line. bind first runs the base bind on the wrapped Program. It then replaces
 * the attend and bookmark listeners so they report the whole ProgramWithConflictStatus, and
 * finally shows or hides the conflict button with a matching tint. The companion inflates either
 * the list row or the detail card and pairs its bindings with that layout's conflict button.
 */
package com.dravono.apps.core.ui.adapter.program

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import app.binding.DetailCardBinding
import app.binding.ProgramItemBinding
import theme.Coloring
import com.dravono.apps.core.ui.utils.layoutInflater
import com.dravono.apps.core.ui.utils.SparkEventListener
import dateformat.DateDisplayStyle
import app.program.ConflictViews
import app.program.Program
import app.program.ProgramWithConflictStatus
import app.res.ColorRes2

/**
 * Private, so holders come only from create or createFromPage, which build the ConflictViews from
 * the same inflated binding.
 */
class SessionWithConflictsViewHolder private constructor(
    view: ConflictViews,
    private val conflictCallbacks: SessionWithConflictsHolderCallbacks,
    dateFormat: DateDisplayStyle,
    displayBanner: Boolean,
) : ProgramViewHolder(view.programViews, conflictCallbacks, dateFormat, displayBanner) {

    private val conflictViews = view

    /**
     * Adds a second onProgramAttendClicked overload. The listeners set in bind call this one in
     * place of the Program overload.
     */
    interface SessionWithConflictsHolderCallbacks : ProgramViewHolder.HolderCallbacks {
        fun onViewTimeConflictClick(program: Program)
        fun onProgramAttendClicked(programWithConflictStatus: ProgramWithConflictStatus)
    }

    private fun bindTimeConflict(
        view: ConflictViews,
        item: ProgramWithConflictStatus,
    ) {
        // Both branches set visibility and tint, so a recycled holder drops the previous item's
        // conflict look. The click listener is set only when the button is shown.
        if (hasTimeConflict(item)) {
            view.conflictButton.visibility = View.VISIBLE
            tintConflictViews(view, ColorRes2.conflict)
            conflictViews.conflictButton.setOnClickListener {
                handleConflictClick(item)
            }
        } else {
            view.conflictButton.visibility = View.GONE
            tintConflictViews(view, ColorRes2.neutral)
        }
    }

    private fun handleConflictClick(item: ProgramWithConflictStatus) {
        conflictCallbacks.onViewTimeConflictClick(item.program)
    }

    /**
     * The colour comes from a resource through ContextCompat, not from Coloring, and applies to
     * both the time text and the time icon.
     */
    private fun tintConflictViews(view: ConflictViews, @ColorRes colorRes: Int) {
        val conflictColor = ContextCompat.getColor(view.programViews.timeText.context, colorRes)
        view.programViews.timeText.setTextColor(conflictColor)
        view.programViews.timeIconImage.setColorFilter(conflictColor)
    }

    private fun hasTimeConflict(item: ProgramWithConflictStatus): Boolean {
        // Uses the same conditions that show attendButton in ProgramViewHolder.bind (open or
        // attending, published, not ON_DEMAND) plus the agenda flag. So the conflict button
        // appears only beside a visible attend button.
        return item.hasAgendaConflict && (item.program.isAttendOpen || item.program.isAttending) && item.program.isPublished && item.program.format != ProgramFormat.ON_DEMAND
    }

    /**
     * super.bind runs first, and the listeners set after it replace the base ones. Swapping the
     * order would send attend events to the Program overload instead.
     */
    fun bind(item: ProgramWithConflictStatus, coloring: Coloring) {
        super.bind(item.program, coloring)

        arrayOf(conflictViews.programViews.attendButton, conflictViews.programViews.bookmarkButton).forEach {
            it.setEventListener(object : SparkEventListener {
                override fun onEvent(view: ImageView?, buttonState: Boolean) {
                    if (!buttonState) {
                        conflictCallbacks.onProgramAttendClicked(item)
                    }
                }

                override fun onEventAnimationEnd(view: ImageView?, buttonState: Boolean) {
                    conflictCallbacks.onProgramAttendClicked(item)
                }

                override fun onEventAnimationStart(button: ImageView?, buttonState: Boolean) {
                }
            })
        }

        bindTimeConflict(conflictViews, item)
    }

    companion object {
        fun create(
            parent: ViewGroup,
            callbacks: SessionWithConflictsHolderCallbacks,
            dateFormat: DateDisplayStyle,
            displayBanner: Boolean,
        ): SessionWithConflictsViewHolder {
            // In the list row, timeConflictButton serves as the conflict button.
            val binding = ProgramItemBinding.inflate(layoutInflater(parent), parent, false)
            return SessionWithConflictsViewHolder(
                ConflictViews(
                    ProgramViewHolder.toViewBindingsFromItem(binding),
                    binding.timeConflictButton,
                ),
                callbacks,
                dateFormat,
                displayBanner,
            )
        }

        fun createFromPage(
            parent: ViewGroup,
            callbacks: SessionWithConflictsHolderCallbacks,
            dateFormat: DateDisplayStyle,
            displayBanner: Boolean,
        ): SessionWithConflictsViewHolder {
            // In the detail card, buttonUnderlined serves as the conflict button.
            val binding = DetailCardBinding.inflate(layoutInflater(parent), parent, false)
            return SessionWithConflictsViewHolder(
                ConflictViews(
                    ProgramViewHolder.toViewBindings(binding),
                    binding.buttonUnderlined,
                ),
                callbacks,
                dateFormat,
                displayBanner,
            )
        }
    }
}
