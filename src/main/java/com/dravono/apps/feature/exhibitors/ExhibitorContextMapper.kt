package com.dravono.apps.feature.exhibitors

import app.event.BookmarkContext
import com.dravono.apps.feature.exhibitors.details.ExhibitorCarouselContext

/**
 * Maps the bookmark context an exhibitor was seen in to the exhibitor screens' own context: the
 * event, or the community when no event applies.
 */
object ExhibitorContextMapper {
    fun map(context: BookmarkContext): ExhibitorCarouselContext = when (context) {
        is BookmarkContext.EventContext -> ExhibitorCarouselContext.Event(context.eventId)
        is BookmarkContext.CommunityContext -> ExhibitorCarouselContext.Community(context.communityId)
    }
}
