/*
 * Turns a connections query result into one cursor-paginated page built by
 * PageFactory.fromPageInfo.
 */
package com.dravono.apps.core.data.graphql

import com.dravono.apps.android.coreapi.MyConnectionsQuery
import com.dravono.apps.core.data.PageFactory
import com.dravono.apps.core.data.model.CursorPaginatedListResponse
import io.reactivex.rxjava3.functions.Function

object ConnectionsNodesMapper : Function<MyConnectionsQuery.Data, CursorPaginatedListResponse<MyConnectionsQuery.Node>> {
    /**
     * A missing connections block gives null page info and an empty list, and null entries in
     * nodes are dropped.
     */
    override fun apply(t: MyConnectionsQuery.Data): CursorPaginatedListResponse<MyConnectionsQuery.Node> = PageFactory.fromPageInfo(t.connections?.pageInfo?.pageInfo, t.connections?.nodes?.filterNotNull() ?: emptyList())
}
