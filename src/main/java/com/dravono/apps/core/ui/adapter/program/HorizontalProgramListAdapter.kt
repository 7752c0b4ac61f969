/*
 * Feeds a horizontal list of programs with conflict status, using a single view type, to
 * HorizontalSessionWithConflictsViewHolder. A private bridge object receives each holder's events.
 * It maps them onto the adapter's own Callbacks and adds list context where the outer callback
 * needs it.
 */
package com.dravono.apps.core.ui.adapter.program

import android.view.ViewGroup
import app.program.Program
import app.program.ProgramWithConflictStatus
import app.ui.BaseRecyclerAdapter

class HorizontalProgramListAdapter(
    private val callbacks: Callbacks,
    private val displayBanner: Boolean
) : BaseRecyclerAdapter<ProgramWithConflictStatus, HorizontalSessionWithConflictsViewHolder>() {

    private val conflictCallbacks = object : HorizontalSessionWithConflictsViewHolder.SessionWithConflictCallbacks {
        override fun onProgramAttendClicked(programWithConflictStatus: ProgramWithConflictStatus) {
            callbacks.onProgramAttendClicked(programWithConflictStatus)
        }

        override fun onProgramClicked(program: Program) {
            // A program click carries the whole current list and the clicked index, found by id.
            // The index is -1 if no item has that id.
            val index = items.indexOfFirst { it.program.id == program.id }
            val allPrograms = items.map { it.program }
            callbacks.onProgramClicked(
                program = program,
                allProgram = allPrograms,
                index = index
            )
        }

        override fun onViewTimeConflictClick(programWithConflictStatus: ProgramWithConflictStatus) {
            // Only the program is passed on, and its conflict status is dropped.
            callbacks.onViewTimeConflictClick(programWithConflictStatus.program)
        }

        override fun onProgramAttendClicked(program: Program) {
            callbacks.onProgramAttendClicked(program)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HorizontalSessionWithConflictsViewHolder {
        // Every holder shares the same bridge callbacks and the same banner setting.
        return HorizontalSessionWithConflictsViewHolder.create(parent, conflictCallbacks, displayBanner)
    }

    override fun onBindViewHolder(holder: HorizontalSessionWithConflictsViewHolder, position: Int) {
        // Each holder binds with the adapter-wide coloring held by the base class.
        holder.bindItem(items[position], coloring)
    }

    interface Callbacks {
        fun onProgramAttendClicked(programWithConflictStatus: ProgramWithConflictStatus)
        fun onProgramAttendClicked(program: Program)
        fun onProgramClicked(program: Program, allProgram: List<Program>, index: Int)
        fun onViewTimeConflictClick(program: Program)
    }
}
