package com.dravono.apps.feature.sessions.details

internal class BookmarkProgramErrorAdapter(private val receiver: ProgramViewModel) : (Throwable) -> Unit {
    fun forwardBookmarkProgramError(p0: Throwable) {
        receiver.handleBookmarkProgramItemError(p0)
    }

    /**
     * Invoking this callback hands the throwable to onBookmarkProgramError unchanged.
     */
    override fun invoke(p: Throwable) = forwardBookmarkProgramError(p)
}
