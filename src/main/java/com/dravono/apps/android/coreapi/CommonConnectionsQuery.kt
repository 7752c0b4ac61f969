/*
 * Describes a paged GraphQL query that lists the connections of one user, for Apollo to send and
 * parse. The caller passes userId and, for later pages, an after cursor. Apollo writes them
 * through the variables adapter, sends the document, and decodes the reply into Data. Connections
 * holds nullable nodes carrying BasicUserInfo and a PageInfo block whose nextCursor feeds the next
 * request.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.CommonConnectionsQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.CommonConnectionsQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.BasicUserInfo
import com.dravono.apps.android.coreapi.selections.CommonConnectionsQuerySelections

/**
 * The CommonConnectionsQuery query. Its data classes follow CommonConnectionsQuery_ResponseAdapter, which reads them.
 */
data class CommonConnectionsQuery(
  val userId: String,
  val after: Optional<String?> = Optional.Absent,
) : Query<CommonConnectionsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CommonConnectionsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = CommonConnectionsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type)
      .selections(CommonConnectionsQuerySelections.__root)
      .build()

  data class Data(
    val connections: CommonConnectionsQuery.Connections?,
  ) : Query.Data

  data class Connections(
    val nodes: List<CommonConnectionsQuery.Node?>?,
    val pageInfo: CommonConnectionsQuery.PageInfo?,
  )

  data class Node(
    val __typename: String,
    val basicUserInfo: BasicUserInfo?,
  )

  data class PageInfo(
    val __typename: String,
    val pageInfo: com.dravono.apps.android.coreapi.fragment.PageInfo,
  )

  companion object {
    const val OPERATION_ID: String = "c0f8de867677f72401f194413c980afd98a7abeee956726a936f82877df4961c"

    val OPERATION_DOCUMENT: String
      get() = "query CommonConnectionsQuery(${'$'}userId: String!, ${'$'}after: String) { connections(userId: ${'$'}userId, after: ${'$'}after) { nodes { __typename ...BasicUserInfo } pageInfo { __typename ...PageInfo } } }  fragment BasicUserInfo on BasicUserInfo { id firstName lastName jobTitle organization photoUrl photoThumbnail userInfo { __typename ...UserInfo } }  fragment PageInfo on PageInfo { nextCursor hasNextPage hasPreviousPage totalEdges }  fragment UserInfo on Core_UserInfo { hasReceivedRequest hasSentRequest isConnected isSelf isUser presenceStatus }"

    const val OPERATION_NAME: String = "CommonConnectionsQuery"
  }
}
