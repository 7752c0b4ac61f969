/*
 * Wraps a ProgramCard as a person section with view type 7, keyed by the string form of the card
 * header. It can replace a program in the card when the card already holds that program's id.
 */
package com.dravono.apps.feature.people.person

import app.program.Program
import app.program.ProgramCard
import app.program.ProgramWithConflictStatus

data class ProgramCardWrapper(val wrapped: ProgramCard) : PersonSection() {
    override val viewType = 7
    override val id: String
        get() = wrapped.header.toString()

    fun containsProgram(programId: String): Boolean {
        return wrapped.programs.any { item ->
            when (item) {
                is Program -> item.id == programId
                is ProgramWithConflictStatus -> item.program.id == programId
                else -> false
            }
        }
    }

    fun withProgram(program: Program): ProgramCardWrapper {
        // An absent id returns this same instance, so cards without the program stay unchanged.
        if (!containsProgram(program.id)) return this
        val updatedPrograms = wrapped.programs.replaceProgram(program)
        return copy(wrapped = wrapped.copy(programs = updatedPrograms))
    }
}
