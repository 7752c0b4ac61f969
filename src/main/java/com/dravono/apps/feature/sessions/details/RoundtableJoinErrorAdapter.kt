package com.dravono.apps.feature.sessions.details

internal class RoundtableJoinErrorAdapter(private val receiver: ProgramViewModel) : (Throwable) -> Unit {
    fun forwardRoundtableJoinError(p0: Throwable) {
        receiver.handleRoundtableJoinError(p0)
    }

    /**
     * Invoking this callback hands the throwable to onRoundtableJoinError unchanged.
     */
    override fun invoke(p: Throwable) = forwardRoundtableJoinError(p)
}
