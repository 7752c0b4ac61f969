/*
 * Describes a paged GraphQL query that lists received connection requests together with an unseen
 * count, for Apollo to send and parse. One optional cursor is written once and used by both
 * top-level fields, connectionRequests and unseenCount. Apollo decodes the reply into Data. Data
 * holds a non-null page with inline page info, a totalCount and nodes carrying the
 * ConnectionRequest fragment, plus the unseen totalCount.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.ConnectionRequestsQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.ConnectionRequestsQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.ConnectionRequest
import com.dravono.apps.android.coreapi.selections.ConnectionRequestsQuerySelections
import com.dravono.apps.android.coreapi.type.Core_CursorPaginationInput

/**
 * The ConnectionRequestsQuery query. Its data classes follow ConnectionRequestsQuery_ResponseAdapter, which reads them.
 */
data class ConnectionRequestsQuery(
  val cursor: Optional<Core_CursorPaginationInput?> = Optional.Absent,
) : Query<ConnectionRequestsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ConnectionRequestsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ConnectionRequestsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type)
      .selections(ConnectionRequestsQuerySelections.__root)
      .build()

  data class Data(
    val connectionRequests: ConnectionRequestsQuery.ConnectionRequests,
    val unseenCount: ConnectionRequestsQuery.UnseenCount,
  ) : Query.Data

  data class UnseenCount(
    val totalCount: Int,
  )

  data class ConnectionRequests(
    val pageInfo: ConnectionRequestsQuery.PageInfo,
    val totalCount: Int,
    val nodes: List<ConnectionRequestsQuery.Node>,
  )

  /**
   * Selected inline rather than through a fragment. startCursor and endCursor are nullable, so
   * check endCursor as well as hasNextPage before asking for more.
   */
  data class PageInfo(
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean,
    val startCursor: String?,
    val endCursor: String?,
  )

  data class Node(
    val __typename: String,
    val connectionRequest: com.dravono.apps.android.coreapi.fragment.ConnectionRequest?,
  )

  companion object {
    const val OPERATION_ID: String = "dd85a32502ae133811c0c01102a35702cf07862f9dc278be5abf1cd36877bd3f"

    val OPERATION_DOCUMENT: String
      get() = "query ConnectionRequestsQuery(${'$'}cursor: Core_CursorPaginationInput) { connectionRequests(cursor: ${'$'}cursor) { pageInfo { hasNextPage hasPreviousPage startCursor endCursor } totalCount nodes { __typename ...ConnectionRequest } } unseenCount(cursor: ${'$'}cursor) { totalCount } }  fragment ConnectionRequest on Core_ConnectionRequestReceived { __typename ...BaseRequest }  fragment UserInfo on UserInfo { hasReceivedRequest hasSentRequest isConnected isSelf isUser presenceStatus }  fragment Aggregation on Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }  fragment BasicEventPersonInfo on Requester { __typename id userId firstName lastName jobTitle organization photoUrl userInfo { __typename ...UserInfo } type { value } aggregation { __typename ...Aggregation } community { id } }  fragment BaseRequest on Core_ConnectionRequestReceived { id message seen sentAt requester { __typename ...BasicEventPersonInfo } }"

    const val OPERATION_NAME: String = "ConnectionRequestsQuery"
  }
}
