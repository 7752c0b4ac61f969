/*
 * Describes a GraphQL query that lists the people linked to one event, limited by a fixed filter
 * to those connected to the user or with a sent request, with cursor paging and a total count. The
 * Apollo runtime reads the id, document and name to send it, calls serializeVariables to write
 * eventId and cursor, and uses adapter() to parse the reply into Data, then EventConnections, then
 * Node and PageInfo, which wrap the shared BasicEventPersonInfo and PageInfoBis fragments.
 * Instances hold only the immutable variables.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.MyEventConnectionsQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.MyEventConnectionsQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo
import com.dravono.apps.android.coreapi.fragment.PageInfoBis
import com.dravono.apps.android.coreapi.selections.MyEventConnectionsQuerySelections
import com.dravono.apps.android.coreapi.type.Core_CursorPaginationInput

/**
 * cursor defaults to Optional.Absent, which is kept apart from an explicit Optional.Present(null).
 * The document declares $cursor as nullable, so the first page can be asked for without it, and
 * later pages pass the endCursor from PageInfoBis.
 */
data class MyEventConnectionsQuery(
  val eventId: String,
  val cursor: Optional<Core_CursorPaginationInput> = Optional.Absent,
) : Query<MyEventConnectionsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The selections in MyEventConnectionsQuerySelections must mirror OPERATION_DOCUMENT, since they
   * describe the same response shape to the runtime.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type)
      .selections(MyEventConnectionsQuerySelections.__root).build()

  override fun adapter(): Adapter<Data> = MyEventConnectionsQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes eventId and cursor through the generated variables adapter.
    MyEventConnectionsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * The Core_listEventPeople field in the query document
   */
  data class EventConnections(
    val nodes: List<Node>,
    val pageInfo: PageInfo,
    val totalCount: Int,
  )

  /**
   * The `nodes` field in the query document
   */
  data class Node(
    val __typename: String,
    val basicEventPersonInfo: BasicEventPersonInfo,
  )

  /**
   * The `pageInfo` field in the query document
   */
  data class PageInfo(
    val __typename: String,
    val pageInfoBis: PageInfoBis,
  )

  /**
   * eventConnections is the alias of Core_listEventPeople and is non-nullable here, so the
   * response is expected to always carry it.
   */
  data class Data(
    val eventConnections: EventConnections,
  ) : Query.Data

  /**
   * The filter isConnectedOrSentRequest: true is fixed inside OPERATION_DOCUMENT, not passed as a
   * variable. Editing the document changes the text that OPERATION_ID identifies on a persisted
   * query server, so both must stay in step.
   */
  companion object {
    /**
     * The query ID for "MyEventConnectionsQuery", that is the ID to use when requesting this query against
     * a persisted query server
     */
    const val OPERATION_ID: String =
        "433b5f088e57e9f90dad4860374864f1da6b415ab12c7e6988241fcdef686ad9"

    /**
     * The query document for "MyEventConnectionsQuery"
     */
    val OPERATION_DOCUMENT: String
      get() = "query MyEventConnectionsQuery(${'$'}eventId: ID!, ${'$'}cursor: Core_CursorPaginationInput) { eventConnections: Core_listEventPeople(eventId: ${'$'}eventId, cursor: ${'$'}cursor, filters: [{ isConnectedOrSentRequest: true } ]) { nodes { __typename ...BasicEventPersonInfo } pageInfo { __typename ...PageInfoBis } totalCount } }  fragment UserInfo on Core_UserInfo { hasReceivedRequest hasSentRequest isConnected isSelf isUser presenceStatus }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }  fragment BasicEventPersonInfo on Core_EventPerson { id userId firstName lastName jobTitle organization photoUrl userInfo { __typename ...UserInfo } type { value } aggregation { __typename ...Aggregation } community { id } }  fragment PageInfoBis on Core_PageInfo { startCursor endCursor hasNextPage hasPreviousPage }"

    /**
     * The operation name
     */
    const val OPERATION_NAME: String = "MyEventConnectionsQuery"
  }
}
