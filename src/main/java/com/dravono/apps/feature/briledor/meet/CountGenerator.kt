/*
 * Builds each count phrase from a plural resource with the number as both quantity and argument,
 * joining the two through a summary string.
 */
package com.dravono.apps.feature.briledor.meet

import android.content.Context
import com.dravono.apps.feature.briledor.R
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/** Words the number of people and exhibitors a meeting request goes to, e.g. "2 people, 1 exhibitor". */
class CountGenerator @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    fun formatCount(peopleCount: Int, exhibitorCount: Int): String {
        val people = context.resources.getQuantityString(R.plurals.meeting_people_count, peopleCount, peopleCount)
        // With no exhibitor, only the people phrase is returned, so formatCount(2, 0) skips the
        // summary string.
        if (exhibitorCount == 0) return people
        val exhibitors = context.resources.getQuantityString(R.plurals.meeting_exhibitor_count, exhibitorCount, exhibitorCount)
        return context.getString(R.string.meeting_count_summary, people, exhibitors)
    }
}
