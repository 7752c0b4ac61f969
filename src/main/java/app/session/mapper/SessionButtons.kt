/*
 * Holds the resolved main, discussion and bookmark actions, each of which may be absent.
 */
package app.session.mapper

data class SessionButtons(
    val mainAction: ProgramAction?,
    val discussionAction: ProgramAction.DiscussionAction?,
    val bookmarkAction: ProgramAction.BookmarkAction?
)
