package com.dravono.apps.feature.sessions.details

/**
 * The pair reaches onProgramBookmarkChanged as is; neither element is read here.
 */
internal class ProgramBookmarkedAdapter(private val receiver: ProgramViewModel) : (Pair<String, Boolean>) -> Unit {
    fun forwardProgramBookmarked(bookmarkChange: Pair<String, Boolean>) {
        receiver.onProgramBookmarkChanged(bookmarkChange)
    }

    override fun invoke(bookmarkChange: Pair<String, Boolean>) = forwardProgramBookmarked(bookmarkChange)
}
