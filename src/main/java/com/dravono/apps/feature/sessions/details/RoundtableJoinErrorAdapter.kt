package com.dravono.apps.feature.sessions.details

internal class RoundtableJoinErrorAdapter(private val receiver: ProgramViewModel) : (Throwable) -> Unit {
    fun forwardRoundtableJoinError(error: Throwable) {
        receiver.handleRoundtableJoinError(error)
    }

    /**
     * Invoking this callback hands the throwable to handleRoundtableJoinError unchanged.
     */
    override fun invoke(error: Throwable) = forwardRoundtableJoinError(error)
}
