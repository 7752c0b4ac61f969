package app.session.roundtable

import app.session.mapper.LabelType
import app.session.mapper.ProgramAction
import app.session.mapper.SessionButtons
import app.session.model.Program
import com.dravono.apps.core.common.DateProvider
import com.dravono.apps.core.data.model.general.Discussion
import javax.inject.Inject
import roundtable.Roundtable

class RoundtableSessionButtonResolver @Inject constructor(
    private val dateProvider: DateProvider
) {
    /**
     * While the roundtable is open and the user may join, the main button joins it; otherwise
     * there is no main button. The bookmark stays on the small bookmark button.
     */
    fun resolve(
        forceAllowBookmarkChange: Boolean,
        discussion: Discussion?,
        program: Program,
        roundtable: Roundtable
    ): SessionButtons {
        val mainAction = if (roundtable.enabled && isOpen(roundtable)) {
            ProgramAction.JoinRoundtableAction(roundtable.audioOnly)
        } else {
            null
        }
        return SessionButtons(
            mainAction = mainAction,
            discussionAction = discussion?.let { ProgramAction.DiscussionAction(it) },
            bookmarkAction = ProgramAction.BookmarkAction(
                program.isBookmarked,
                forceAllowBookmarkChange || program.canBookmark,
                LabelType.Bookmark
            )
        )
    }

    /**
     * A null bound leaves that side of the window open.
     */
    private fun isOpen(roundtable: Roundtable): Boolean {
        val now = dateProvider.now()
        val availableAt = roundtable.availableAt
        val availableUntil = roundtable.availableUntil
        return (availableAt == null || !now.isBefore(availableAt)) &&
            (availableUntil == null || now.isBefore(availableUntil))
    }
}
