/*
 * Closed set of actions on a program: open a discussion, toggle a bookmark tagged with a
 * LabelType, or join a roundtable.
 */
package app.session.mapper

import com.dravono.apps.core.data.model.general.Discussion

sealed class ProgramAction {
    data class DiscussionAction(val discussion: Discussion): ProgramAction()
    data class BookmarkAction(
        val checked: Boolean,
        val changeAllowed: Boolean,
        val labelType: LabelType
    ): ProgramAction()

    data class JoinRoundtableAction(val audioOnly: Boolean): ProgramAction()
}
