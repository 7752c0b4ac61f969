/*
 * Maps API exhibitor fragments into domain exhibitor models, either tied to one event (with booth
 * and event-level bookmark) or at community level. Bookmark flags go through the injected
 * BookmarkStateConverter. Every booth value is the name of the first booth in the list, or null
 * when the list is empty.
 */
package app.event

import app.exhibitor.ExhibitorBasic
import app.exhibitor.ExhibitorEventBasic
import com.dravono.apps.android.coreapi.fragment.BasicExhibitorInfo
import com.dravono.apps.android.coreapi.fragment.BasicExhibitorWithEvent
import com.dravono.apps.core.data.model.BookmarkState
import com.dravono.apps.core.data.model.BookmarkStateConverter
import javax.inject.Inject

class BasicExhibitorConverter @Inject constructor(
    private val bookmarkApiToBookmarkStateConverter: BookmarkStateConverter
) {
    /**
     * Combines the shared exhibitor info with its event-specific part under the given eventId,
     * taking the bookmark from the event-level flag.
     */
    fun convertWithEvent(
        info: BasicExhibitorInfo,
        withEvent: BasicExhibitorWithEvent,
        eventId: String
    ) = ExhibitorData2(
        id = info.id,
        name = info.name,
        description = info.description,
        booth = withEvent.booths.firstOrNull()?.name,
        group = info.type,
        logoUrl = info.logoUrl,
        bannerUrl = info.banner?.imageUrl,
        context = BookmarkContext.EventContext(
            eventId = eventId,
            bookmark = bookmarkApiToBookmarkStateConverter.convert(withEvent.isBookmarked)
        )

    )

    /**
     * For callers without event-specific data: booth stays null and the bookmark is fixed at
     * Unbookmarked whatever the server state is.
     */
    fun convertWithoutBooth(
        info: BasicExhibitorInfo,
        eventId: String,
    ) = ExhibitorData2(
        id = info.id,
        name = info.name,
        description = info.description,
        booth = null,
        group = info.type,
        logoUrl = info.logoUrl,
        bannerUrl = info.banner?.imageUrl,
        context = BookmarkContext.EventContext(
            eventId = eventId,
            bookmark = BookmarkState.Unbookmarked,
        )
    )


    /**
     * Bookmark here reflects the community-level flag, not any event.
     */
    fun convertCommunityLevel(info: BasicExhibitorInfo) = ExhibitorBasic(
        id = info.id,
        name = info.name,
        description = info.description,
        group = info.type,
        logoUrl = info.logoUrl,
        bannerUrl = info.banner?.imageUrl,
        communityId = info.community.id,
        groupBy = info.groupBy?.name,
        bookmarkStateOnCommunityLevel = bookmarkApiToBookmarkStateConverter.convert(info.isBookmarkedOnCommunityLevel),
    )

    /**
     * Builds only the event-specific slice, the bookmark and first booth for the given event.
     */
    fun convertBookmarkedWithEvent(info: BasicExhibitorWithEvent, eventId: String) = ExhibitorEventBasic(
        eventId = eventId,
        bookmark = bookmarkApiToBookmarkStateConverter.convert(info.isBookmarked),
        booth = info.booths.firstOrNull()?.name
    )
}
