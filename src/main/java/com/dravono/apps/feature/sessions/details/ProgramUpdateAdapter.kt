package com.dravono.apps.feature.sessions.details

import app.program.Program

// Named reference adapter
internal class ProgramUpdateAdapter(private val receiver: ProgramViewModel) : (Program) -> Unit {
    fun forwardProgramUpdate(program: Program) {
        receiver.replaceProgram(program)
    }

    /**
     * Invoking this callback passes the program unchanged to replaceProgram.
     */
    override fun invoke(program: Program) = forwardProgramUpdate(program)
}
