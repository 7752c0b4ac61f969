/*
 * Converts API exhibitor fragments and local exhibitor data into Exhibitor items. All the
 * fragment-based entry points go through buildExhibitor, which copies the shared basic info and
 * takes the booth and bookmark context from its caller. mapEventInfo unwraps the event-specific
 * part and delegates to mapEventExhibitor. mapInfo supplies no booth and an unbookmarked event
 * context. mapData copies fields straight from local data without using the converter.
 */
package app.exhibitor2

import app.event.BookmarkContext
import app.event.ExhibitorData2
import com.dravono.apps.android.coreapi.fragment.BasicEventExhibitorInfo
import com.dravono.apps.android.coreapi.fragment.BasicExhibitorInfo
import com.dravono.apps.android.coreapi.fragment.BasicExhibitorWithEvent
import com.dravono.apps.core.data.model.BookmarkState
import com.dravono.apps.core.data.model.BookmarkStateConverter
import javax.inject.Inject

class ExhibitorMapper @Inject constructor(
    private val bookmarkApiToBookmarkStateConverter: BookmarkStateConverter
) {

    /**
     * The fragment's type becomes group, and logoUrl becomes image. groupBy is reduced to its
     * name, or null when absent.
     */
    private fun buildExhibitor(
        info: BasicExhibitorInfo,
        booth: String?,
        context: BookmarkContext
    ) = Exhibitor(
        id = info.id,
        name = info.name,
        description = info.description,
        booth = booth,
        group = info.type,
        image = info.logoUrl,
        groupBy = info.groupBy?.name,
        context = context
    )


    fun mapEventExhibitor(
        info: BasicEventExhibitorInfo,
        basicExhibitorWithEvent: BasicExhibitorWithEvent,
        eventId: String
    ): Exhibitor {
        return buildExhibitor(
            info = info.basicExhibitorInfo,
            booth = basicExhibitorWithEvent.booths.firstOrNull()?.name,
            context = BookmarkContext.EventContext(
                eventId = eventId,
                bookmark = bookmarkApiToBookmarkStateConverter.convert(basicExhibitorWithEvent.isBookmarked)
            )
        )
    }

    /**
     * Throws IllegalArgumentException when the fragment has no withEvent data.
     */
    fun mapEventInfo(info: BasicEventExhibitorInfo, eventId: String): Exhibitor =
        mapEventExhibitor(
            info,
            info.withEvent?.basicExhibitorWithEvent
                ?: throw IllegalArgumentException("Required value was null."),
            eventId
        )

    /**
     * Ignores any bookmark status: the context is always Unbookmarked for the given event, and the
     * booth is always null.
     */
    fun mapInfo(info: BasicExhibitorInfo, eventId: String): Exhibitor =
        buildExhibitor(info, null, BookmarkContext.EventContext(eventId, BookmarkState.Unbookmarked))

    /**
     * groupBy is filled from group rather than a separate field, and the context is reused as is.
     */
    fun mapData(exhibitorData: ExhibitorData2): Exhibitor = Exhibitor(
        id = exhibitorData.id,
        name = exhibitorData.name,
        description = exhibitorData.description,
        booth = exhibitorData.booth,
        group = exhibitorData.group,
        image = exhibitorData.logoUrl,
        groupBy = exhibitorData.group,
        context = exhibitorData.context
    )

}
