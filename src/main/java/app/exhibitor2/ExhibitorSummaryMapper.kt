/*
 * Turns an ExhibitorSummary into an Exhibitor. The bookmark context and booth come from the
 * summary's variant, and the shared data fields are copied unchanged.
 */
package app.exhibitor2

import app.event.BookmarkContext
import app.exhibitor.ExhibitorSummary
import javax.inject.Inject

class ExhibitorSummaryMapper @Inject constructor() {

    fun mapSummary(exhibitorSummary: ExhibitorSummary): Exhibitor {
        val data = exhibitorSummary.data

        // A WithEvent summary yields an event context with the event's bookmark and booth. A Basic
        // summary yields a community context with the community-level bookmark and no booth. Both
        // values are destructured from one holder.
        val (context, booth) = when (exhibitorSummary) {
            is ExhibitorSummary.WithEvent -> EventSpecificData(
                context = BookmarkContext.EventContext(
                    eventId = exhibitorSummary.eventData.eventId,
                    bookmark = exhibitorSummary.eventData.bookmark
                ),
                booth = exhibitorSummary.eventData.booth
            )
            is ExhibitorSummary.Basic -> EventSpecificData(
                context = BookmarkContext.CommunityContext(
                    bookmark = exhibitorSummary.data.bookmarkStateOnCommunityLevel,
                    communityId = exhibitorSummary.data.communityId
                ),
                booth = null
            )
        }

        return Exhibitor(
            id = data.id,
            name = data.name,
            description = data.description,
            booth = booth,
            group = data.group,
            image = data.logoUrl,
            groupBy = data.groupBy,
            context = context
        )
    }

    /**
     * Private pair type that lets the when return the context and booth together for
     * destructuring.
     */
    private data class EventSpecificData(
        val context: BookmarkContext,
        val booth: String?
    )
}
