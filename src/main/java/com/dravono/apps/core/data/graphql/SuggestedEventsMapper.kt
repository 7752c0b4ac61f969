/*
 * Builds one cursor-paginated page of suggested events from the first community in the result, and
 * any further communities are ignored.
 */
package com.dravono.apps.core.data.graphql

import com.dravono.apps.android.coreapi.SuggestedEventsListQuery
import com.dravono.apps.android.coreapi.fragment.EventBasicInfo
import com.dravono.apps.core.data.PageFactory
import com.dravono.apps.core.data.model.CursorPaginatedListResponse
import io.reactivex.rxjava3.functions.Function

object SuggestedEventsMapper : Function<SuggestedEventsListQuery.Data, CursorPaginatedListResponse<EventBasicInfo>> {
    override fun apply(t: SuggestedEventsListQuery.Data): CursorPaginatedListResponse<EventBasicInfo> =
        PageFactory.fromPageInfoBis(
            t.communities.nodes.firstOrNull()?.suggestedEvents?.pageInfo?.pageInfoBis,
            t.communities.nodes.firstOrNull()?.suggestedEvents?.nodes?.map {
                it.eventBasicInfo
            } ?: emptyList()
        )
}
