/*
 * Wraps a program with its agenda-conflict flag as a serializable list row.
 */
package app.program

import java.io.Serializable

data class ProgramWithConflictStatus(
    val program: Program, val hasAgendaConflict: Boolean
) : ProgramListItem(), Serializable {
    override val key: String = program.id
}
