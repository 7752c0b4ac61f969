/*
 * Wraps the view model as a function that passes each throwable unchanged to onProgramFetchError.
 */
package com.dravono.apps.feature.sessions.details

internal class ProgramFetchErrorAdapter(private val receiver: ProgramViewModel) : (Throwable) -> Unit {
    fun forwardProgramFetchError(error: Throwable) {
        receiver.onProgramFetchError(error)
    }

    override fun invoke(error: Throwable) = forwardProgramFetchError(error)
}
