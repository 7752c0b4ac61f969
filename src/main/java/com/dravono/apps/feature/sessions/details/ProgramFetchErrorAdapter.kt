package com.dravono.apps.feature.sessions.details

internal class ProgramFetchErrorAdapter(private val receiver: ProgramViewModel) : (Throwable) -> Unit {
    fun forwardProgramFetchError(p0: Throwable) {
        receiver.onProgramFetchError(p0)
    }

    /**
     * Invoking this callback hands the throwable to onProgramFetchError unchanged.
     */
    override fun invoke(p: Throwable) = forwardProgramFetchError(p)
}
