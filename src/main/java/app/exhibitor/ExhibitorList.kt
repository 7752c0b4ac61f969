package app.exhibitor

import app.data.PaginatedData
import com.dravono.apps.android.coreapi.fragment.EventFilter
import com.dravono.apps.android.coreapi.type.Core_EventExhibitorListViewModeEnum
import com.dravono.apps.android.coreapi.type.Core_EventExhibitorListViewSort

/**
 * One page of an exhibitor list view: the exhibitors with their paging info, the view's filters
 * (empty when they were not asked for), its sort and display mode, and the event's title when the
 * list belongs to an event.
 */
data class ExhibitorList(
    val exhibitors: PaginatedData<ExhibitorSummary>,
    val filters: List<EventFilter>,
    val sort: Core_EventExhibitorListViewSort,
    val viewMode: Core_EventExhibitorListViewModeEnum,
    val eventTitle: String?,
)
