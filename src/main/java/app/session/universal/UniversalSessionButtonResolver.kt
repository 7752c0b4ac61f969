package app.session.universal

import app.session.mapper.LabelType
import app.session.mapper.ProgramAction
import app.session.mapper.SeatsActionMapper
import app.session.mapper.SessionButtons
import app.session.model.Program
import com.dravono.apps.core.data.model.general.Discussion
import com.dravono.apps.core.ui.adapter.program.ProgramFormat
import javax.inject.Inject

class UniversalSessionButtonResolver @Inject constructor(
    private val seatsActionMapper: SeatsActionMapper
) {
    /**
     * On-demand sessions are bookmarked with the small bookmark button; every other format gets
     * the main button, worded by its seats (reserve or add to schedule). The discussion button is
     * shown whenever the session has a discussion. forceAllowBookmarkChange lets the bookmark
     * change even when the session itself does not allow it.
     */
    fun resolve(
        forceAllowBookmarkChange: Boolean,
        discussion: Discussion?,
        program: Program
    ): SessionButtons {
        val changeAllowed = forceAllowBookmarkChange || program.canBookmark
        val discussionAction = discussion?.let { ProgramAction.DiscussionAction(it) }
        return if (program.format == ProgramFormat.ON_DEMAND) {
            SessionButtons(
                mainAction = null,
                discussionAction = discussionAction,
                bookmarkAction = ProgramAction.BookmarkAction(program.isBookmarked, changeAllowed, LabelType.Bookmark)
            )
        } else {
            SessionButtons(
                mainAction = ProgramAction.BookmarkAction(
                    program.isBookmarked,
                    changeAllowed,
                    seatsActionMapper.toAction(program.seatsInfo)
                ),
                discussionAction = discussionAction,
                bookmarkAction = null
            )
        }
    }
}
