/*
 * Callback that hands each received program to the view model's updateProgram.
 */
package com.dravono.apps.feature.people.person

import app.program.Program

class ProgramUpdateHandler(
    private val viewModel: PersonViewModel,
) : Function1<Program, Unit> {
    override fun invoke(program: Program) {
        program
            .apply(viewModel::updateProgram)
    }
}
