/*
 * Maps the exhibitors query answer onto one page of an exhibitor list. Each node becomes a summary
 * through BasicExhibitorStateConverter, and PaginationInfoMapper wraps the summaries with the page
 * info and total count.
 */
package app.exhibitor

import app.data.PaginationInfoMapper
import app.event.BasicExhibitorStateConverter
import com.dravono.apps.android.coreapi.ExhibitorsListQuery
import javax.inject.Inject

/**
 * Converts an exhibitor list answer into an [ExhibitorList]. Exhibitors carry their event part
 * only when the answer has one (and then eventId must be given).
 */
class ExhibitorListResponseConverter @Inject constructor(
    private val converter: BasicExhibitorStateConverter,
    private val paginationConverter: PaginationInfoMapper,
) {
    fun convert(data: ExhibitorsListQuery.Data, eventId: String?): ExhibitorList {
        val exhibitors = data.list.exhibitors
        // A node with no event part passes null for exhibitorWithEvent, and eventId is passed on
        // as given, null included.
        val summaries = exhibitors.nodes.map { node ->
            converter.convert(
                basicExhibitorInfo = node.basicExhibitorInfo,
                exhibitorWithEvent = node.withEvent?.basicExhibitorWithEvent,
                eventId = eventId,
            )
        }
        // A missing filters list becomes an empty one. eventTitle is null when the answer has no
        // event config.
        return ExhibitorList(
            exhibitors = paginationConverter.toPaginatedDataBis(
                results = summaries,
                pageInfo = exhibitors.pageInfo.pageInfoBis,
                totalCount = exhibitors.totalCount,
            ),
            filters = data.list.filters.orEmpty().map { it.eventFilter },
            sort = data.list.exhibitorListSort,
            viewMode = data.list.viewMode,
            eventTitle = data.eventConfig?.title,
        )
    }
}
