/*
 * Turns the two bookmarked-exhibitor query results into paged ExhibitorSummary lists. Each node
 * goes through BasicExhibitorStateConverter, then PaginationInfoMapper wraps the list with its
 * paging info. The community path passes no event data, while the event path passes each
 * exhibitor's event link and the eventId.
 */
package app.exhibitor

import app.data.PaginatedData
import app.data.PaginationInfoMapper
import app.event.BasicExhibitorStateConverter
import com.dravono.apps.android.coreapi.BookmarkedExhibitorsForCommunityQuery
import com.dravono.apps.android.coreapi.BookmarkedExhibitorsForEventQuery
import javax.inject.Inject

internal class BookmarkedExhibitorMapper @Inject constructor(
    private val converter: BasicExhibitorStateConverter,
    private val paginationConverter: PaginationInfoMapper,
) {
    fun convertCommunityExhibitors(
        data: BookmarkedExhibitorsForCommunityQuery.Data,
    ): PaginatedData<ExhibitorSummary> {
        // Both community and its exhibitors must be present, since requireNotNull throws
        // IllegalArgumentException otherwise, so a missing community fails the whole conversion
        // instead of giving an empty page.
        val exhibitors = requireNotNull(requireNotNull(data.community).exhibitors)

        val exhibitorSummaries = exhibitors.nodes.map { node ->
            converter.convert(
                basicExhibitorInfo = node.basicExhibitorInfo,
                exhibitorWithEvent = null,
                eventId = null,
            )
        }

        // Unlike the event path, this uses toPaginatedDataBis, which also takes totalCount.
        return paginationConverter.toPaginatedDataBis(
            results = exhibitorSummaries,
            pageInfo = exhibitors.pageInfo.pageInfoBis,
            totalCount = exhibitors.totalCount,
        )
    }

    fun convertEventExhibitors(
        data: BookmarkedExhibitorsForEventQuery.Data,
        eventId: String?,
    ): PaginatedData<ExhibitorSummary> {
        val exhibitors = requireNotNull(data.exhibitors)

        // A null nodes list or null entries are dropped, so a null list gives an empty page
        // instead of an error. When withEvent is null, exhibitorWithEvent stays null.
        val nodes = exhibitors.nodes?.filterNotNull()?.map { exhibitorNode ->
            converter.convert(
                basicExhibitorInfo = exhibitorNode.basicEventExhibitorInfo.basicExhibitorInfo,
                exhibitorWithEvent = exhibitorNode
                    .basicEventExhibitorInfo
                    .withEvent
                    ?.basicExhibitorWithEvent,
                eventId = eventId
            )
        } ?: emptyList()

        // pageInfo may be null here and is passed on as it is, with no total count.
        return paginationConverter.toPaginatedData(
            results = nodes,
            pageInfo = exhibitors.pageInfo?.pageInfo,
        )
    }
}
