/*
 * Flattens programs into one list in which each group's programs follow an optional header item,
 * keeping the order in which groups first appear.
 */
package sessions.details.sections

import app.program.HeaderItem
import app.program.ProgramListItem
import app.program.ProgramWithConflictStatus
import com.dravono.apps.core.common.StringResourceProvider
import javax.inject.Inject
import resources.StringRes2

class ListWithGroupHeadersGenerator @Inject constructor(
    private val stringResourceProvider: StringResourceProvider
) {

    fun buildListWithGroupHeaders(
        programs: List<ProgramWithConflictStatus>,
        showGroupHeaderEvenIfSingleGroup: Boolean
    ): List<ProgramListItem> {
        // groupBy keeps the first-appearance order of keys, and all programs without group data
        // share the null key.
        val groups = programs.groupBy { it.program.groupByData?.id }

        val hasMultipleGroups = groups.size > 1
        val programWithGroups = mutableListOf<ProgramListItem>()
        groups.map { (_, programs) ->
            val group = programs.first().program.groupByData
            if (group != null) {
                // With groups A and B the result is header A, A's programs, header B, B's
                // programs; with only group A and the flag false, no header appears.
                if (showGroupHeaderEvenIfSingleGroup || hasMultipleGroups) {
                    programWithGroups.add(HeaderItem(group.id, group.name))
                }
            } else if (hasMultipleGroups) {
                // Ungrouped programs get the local "other" header only when real groups exist too;
                // on their own they get none, even when showGroupHeaderEvenIfSingleGroup is set.
                programWithGroups.add(
                    HeaderItem(
                        LOCAL_OTHER_GROUP_HEADER_IDENTIFIER,
                        stringResourceProvider.getString(StringRes2.otherGroupTitle)
                    )
                )
            }
            programWithGroups.addAll(programs)
        }
        return programWithGroups
    }

    private companion object {
        const val LOCAL_OTHER_GROUP_HEADER_IDENTIFIER: String = "localOtherHeadersIdentifier"
    }
}
