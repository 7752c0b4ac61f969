package com.dravono.apps.feature.sessions.details

/**
 * The pair reaches onProgramBookmarked as is; neither element is read here.
 */
internal class ProgramBookmarkedAdapter(private val receiver: ProgramViewModel) : (Pair<String, Boolean>) -> Unit {
    fun forwardProgramBookmarked(p0: Pair<String, Boolean>) {
        receiver.onProgramBookmarkChanged(p0)
    }

    override fun invoke(p: Pair<String, Boolean>) = forwardProgramBookmarked(p)
}
