/*
 * Decides whether a session shows a rating section: the session must be ratable, must already have
 * started according to DateProvider, and must be either bookmarked or already carry a rating. The
 * section is seeded with any existing rating and comment.
 */
package sessions.details.sections

import com.dravono.apps.core.common.DateProvider
import com.dravono.apps.core.data.model.BookmarkState
import com.dravono.apps.core.data.model.isBookmarked
import com.dravono.apps.feature.sessions.details.ProgramEventData
import com.dravono.apps.feature.sessions.details.RatingSection
import java.time.ZonedDateTime
import javax.inject.Inject

class RatingSectionGenerator @Inject constructor(private val dateProvider: DateProvider) {

    /**
     * isAfter is strict, so a session starting exactly now does not count as being in the past.
     */
    private fun isStartInPast(sessionStartData: ZonedDateTime) = dateProvider.now().isAfter(sessionStartData)

    private fun isRatableState(state: BookmarkState.Bookmarked): Boolean {
        return state.isBookmarked()
    }

    private fun isRatingAllowed(eventData: ProgramEventData): Boolean {
        // When the state is not a Bookmarked that passes isBookmarked, rating is still allowed if
        // an earlier evaluation holds a rating.
        return if ((eventData.mainEventData.bookmarkInfo.bookmarkState as? BookmarkState.Bookmarked)?.let(::isRatableState) != true) {
            eventData.evaluation?.rating != null
        } else {
            true
        }
    }

    fun buildRatingSection(sessionRatable: Boolean, eventData: ProgramEventData): RatingSection? {
        val evaluation = eventData.evaluation
        return if (sessionRatable &&
            isStartInPast(eventData.mainEventData.startDate) &&
            isRatingAllowed(eventData)
        ) {
            RatingSection(evaluation?.rating, evaluation?.comment)
        } else {
            null
        }
    }
}
