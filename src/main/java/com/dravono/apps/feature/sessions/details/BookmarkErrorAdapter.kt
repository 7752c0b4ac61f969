package com.dravono.apps.feature.sessions.details

internal class BookmarkErrorAdapter(private val receiver: ProgramViewModel) : (Throwable) -> Unit {
    fun forwardBookmarkError(p0: Throwable) {
        receiver.handleBookmarkError(p0)
    }

    /**
     * Invoking this callback hands the throwable to onBookmarkError unchanged.
     */
    override fun invoke(p: Throwable) = forwardBookmarkError(p)
}
