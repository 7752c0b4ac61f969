/*
 * Maps a program attendees query result into one cursor-paginated page of person info, passing the
 * page info, the mapped nodes and the total count to PageFactory.fromPageInfoBis.
 */
package com.dravono.apps.core.data.graphql

import com.dravono.apps.android.coreapi.ProgramAttendeesQuery
import com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo
import com.dravono.apps.core.data.PageFactory
import com.dravono.apps.core.data.model.CursorPaginatedListResponse
import io.reactivex.rxjava3.functions.Function

object ProgramAttendeesMapper : Function<ProgramAttendeesQuery.Data, CursorPaginatedListResponse<BasicEventPersonInfo>> {
    override fun apply(t: ProgramAttendeesQuery.Data) : CursorPaginatedListResponse<BasicEventPersonInfo> {
        // Attendees, page info and nodes are read without null checks, so there is no empty
        // fallback.
        return PageFactory.fromPageInfoBis(
            t.attendees.pageInfo.pageInfoBis,
            t.attendees.nodes.map {
                it.basicEventPersonInfo
            },
            t.attendees.totalCount
        )
    }
}
