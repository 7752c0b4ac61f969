/*
 * Replaces one program inside a mixed program list by matching ids. A matching plain Program is
 * swapped for the new one, while a matching conflict-status wrapper is rebuilt around it and keeps
 * its conflict flag. Groups, headers and the loading item pass through unchanged.
 */
package com.dravono.apps.feature.people.person

import app.program.HeaderItem
import app.program.HorizontalProgramGroup
import app.program.LoadingItem
import app.program.Program
import app.program.ProgramListItem
import app.program.ProgramWithConflictStatus

fun List<ProgramListItem>.replaceProgram(updatedProgram: Program): List<ProgramListItem> {
    return this.updateProgramReferences(updatedProgram)
}

private fun List<ProgramListItem>.updateProgramReferences(updatedProgram: Program): List<ProgramListItem> {
    // Every item with a matching id is replaced, so duplicates all update. The list keeps its size
    // and order.
    return this.map { item ->
        when (item) {
            is Program -> {
                if (item.id == updatedProgram.id) {
                    updatedProgram
                } else {
                    item
                }
            }

            is ProgramWithConflictStatus -> {
                if (item.program.id == updatedProgram.id) {
                    ProgramWithConflictStatus(updatedProgram, item.hasAgendaConflict)
                } else {
                    item
                }
            }

            is HorizontalProgramGroup,
            is HeaderItem,
            LoadingItem,
            -> item
        }
    }
}
