/*
 * Describes a GraphQL query for the attendees of one program in an event, one page at a time. A
 * caller sets programId and eventId and may pass a cursor input.
 * ProgramAttendeesQuery_VariablesAdapter writes these, and ProgramAttendeesQuery_ResponseAdapter
 * reads the reply into Data, Attendees, Node and PageInfo. Those classes follow
 * OPERATION_DOCUMENT, and each node carries BasicEventPersonInfo fragment data.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.ProgramAttendeesQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.ProgramAttendeesQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.ProgramAttendeesQuerySelections
import com.dravono.apps.android.coreapi.type.Core_CursorPaginationInput

/**
 * The ProgramAttendeesQuery query. Its data classes follow ProgramAttendeesQuery_ResponseAdapter, which reads them.
 */
data class ProgramAttendeesQuery(
  val programId: String,
  val eventId: String,
  val cursor: Optional<Core_CursorPaginationInput?> = Optional.Absent,
) : Query<ProgramAttendeesQuery.Data> {
  /**
   * Each instance reports the same id, document and name from the companion, whatever its
   * variables are.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * programId and eventId are always written. cursor defaults to Optional.Absent and is left out
   * unless set; Optional.Present(null) would send null instead.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ProgramAttendeesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the adapter so it reads the whole data object.
   */
  override fun adapter(): Adapter<Data> = ProgramAttendeesQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type)
      .selections(ProgramAttendeesQuerySelections.__root)
      .build()

  /**
   * attendees is non-null, so code that reads it needs no null check at the root.
   */
  data class Data(
    val attendees: ProgramAttendeesQuery.Attendees,
  ) : Query.Data

  /**
   * totalCount is read from the response and reported apart from nodes, which holds only the
   * current page.
   */
  data class Attendees(
    val nodes: List<ProgramAttendeesQuery.Node>,
    val pageInfo: ProgramAttendeesQuery.PageInfo,
    val totalCount: Int,
  )

  /**
   * basicEventPersonInfo holds person fields such as names, organization, photoUrl, userInfo
   * flags, type, aggregation and community id.
   */
  data class Node(
    val __typename: String,
    val basicEventPersonInfo: com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo,
  )

  /**
   * The page cursors and has-page flags come from the PageInfoBis fragment.
   */
  data class PageInfo(
    val __typename: String,
    val pageInfoBis: com.dravono.apps.android.coreapi.fragment.PageInfoBis,
  )

  companion object {
    const val OPERATION_ID: String = "751f81385f59407fae8facaaa809a79b9df0428ab80c515dcab58b9c84b9edaa"

    /**
     * ${'$'} keeps $programId, $eventId and $cursor literal in the Kotlin string.
     */
    val OPERATION_DOCUMENT: String
      get() = "query ProgramAttendeesQuery(${'$'}programId: String!, ${'$'}eventId: String!, ${'$'}cursor: Core_CursorPaginationInput) { attendees(programId: ${'$'}programId, eventId: ${'$'}eventId, cursor: ${'$'}cursor) { nodes { __typename ...BasicEventPersonInfo } pageInfo { __typename ...PageInfoBis } totalCount } }  fragment BasicEventPersonInfo on BasicEventPersonInfo { __typename id userId firstName lastName jobTitle organization photoUrl userInfo { __typename ...UserInfo } type { value } aggregation { __typename ...Aggregation } community { id } }  fragment PageInfoBis on PageInfoBis { startCursor endCursor hasNextPage hasPreviousPage }  fragment Aggregation on Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }  fragment UserInfo on UserInfo { hasReceivedRequest hasSentRequest isConnected isSelf isUser presenceStatus }"

    const val OPERATION_NAME: String = "ProgramAttendeesQuery"
  }
}
