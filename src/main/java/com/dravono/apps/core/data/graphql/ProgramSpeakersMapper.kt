/*
 * Maps a program speakers query result into one cursor-paginated page of person info, built by
 * PageFactory.fromPageInfoBis from the page info, the nodes and the total count.
 */
package com.dravono.apps.core.data.graphql

import com.dravono.apps.android.coreapi.ProgramSpeakersQuery
import com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo
import com.dravono.apps.core.data.PageFactory
import com.dravono.apps.core.data.model.CursorPaginatedListResponse
import io.reactivex.rxjava3.functions.Function

object ProgramSpeakersMapper : Function<ProgramSpeakersQuery.Data, CursorPaginatedListResponse<BasicEventPersonInfo>> {
    override fun apply(t: ProgramSpeakersQuery.Data) : CursorPaginatedListResponse<BasicEventPersonInfo> =
            PageFactory.fromPageInfoBis(
                t.speakers.pageInfo.pageInfoBis,
                t.speakers.nodes.map {
                    it.basicEventPersonInfo
                },
                t.speakers.totalCount
            )
}
