package com.dravono.apps.feature.sessions.details

internal class BookmarkProgramErrorAdapter(private val receiver: ProgramViewModel) : (Throwable) -> Unit {
    fun forwardBookmarkProgramError(error: Throwable) {
        receiver.handleBookmarkProgramItemError(error)
    }

    /**
     * Invoking this callback hands the throwable to handleBookmarkProgramItemError unchanged.
     */
    override fun invoke(error: Throwable) = forwardBookmarkProgramError(error)
}
