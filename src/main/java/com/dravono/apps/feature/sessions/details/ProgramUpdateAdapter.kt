package com.dravono.apps.feature.sessions.details

import app.program.Program

// Named reference adapter
internal class ProgramUpdateAdapter(private val receiver: ProgramViewModel) : (Program) -> Unit {
    fun forwardProgramUpdate(p0: Program) {
        receiver.replaceProgram(p0)
    }

    /**
     * Invoking this callback passes the program unchanged to updateProgram.
     */
    override fun invoke(p: Program) = forwardProgramUpdate(p)
}
