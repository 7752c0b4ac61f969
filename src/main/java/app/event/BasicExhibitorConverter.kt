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
     * Only the first booth name is kept. An exhibitor with no booths gets a null boothName.
     */
    fun convertWithEvent(
        info: BasicExhibitorInfo,
        withEvent: BasicExhibitorWithEvent,
        eventId: String
    ) = ExhibitorData2(
        id = info.id,
        name = info.name,
        description = info.description,
        boothName = withEvent.booths.firstOrNull()?.name,
        type = info.type,
        logoUrl = info.logoUrl,
        bannerUrl = info.banner?.imageUrl,
        bookmarkContext = BookmarkContext.EventContext(
            eventId = eventId,
            state = bookmarkApiToBookmarkStateConverter.convert(withEvent.isBookmarked)
        )

    )

    /**
     * For callers without event-level exhibitor data. The booth is always null and the bookmark
     * state is always Unbookmarked, not read from any API field.
     */
    fun convertWithoutBooth(
        info: BasicExhibitorInfo,
        eventId: String,
    ) = ExhibitorData2(
        id = info.id,
        name = info.name,
        description = info.description,
        boothName = null,
        type = info.type,
        logoUrl = info.logoUrl,
        bannerUrl = info.banner?.imageUrl,
        bookmarkContext = BookmarkContext.EventContext(
            eventId = eventId,
            state = BookmarkState.Unbookmarked,
        )
    )


    /**
     * Community-level view: the bookmark state comes from the community-level flag, not from any
     * event.
     */
    fun convertCommunityLevel(info: BasicExhibitorInfo) = ExhibitorBasic(
        id = info.id,
        name = info.name,
        description = info.description,
        type = info.type,
        logoUrl = info.logoUrl,
        bannerUrl = info.banner?.imageUrl,
        communityId = info.community.id,
        groupBy = info.groupBy?.name,
        bookmarkState = bookmarkApiToBookmarkStateConverter.convert(info.isBookmarkedOnCommunityLevel),
    )

    /**
     * Event-level part only. Like convertWithEvent, it keeps just the first booth name.
     */
    fun convertBookmarkedWithEvent(info: BasicExhibitorWithEvent, eventId: String) = ExhibitorEventBasic(
        eventId = eventId,
        bookmarkState = bookmarkApiToBookmarkStateConverter.convert(info.isBookmarked),
        boothName = info.booths.firstOrNull()?.name
    )
}
