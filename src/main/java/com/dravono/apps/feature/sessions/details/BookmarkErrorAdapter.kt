package com.dravono.apps.feature.sessions.details

internal class BookmarkErrorAdapter(private val receiver: ProgramViewModel) : (Throwable) -> Unit {
    fun forwardBookmarkError(error: Throwable) {
        receiver.handleBookmarkError(error)
    }

    /**
     * Invoking this callback hands the throwable to handleBookmarkError unchanged.
     */
    override fun invoke(error: Throwable) = forwardBookmarkError(error)
}
