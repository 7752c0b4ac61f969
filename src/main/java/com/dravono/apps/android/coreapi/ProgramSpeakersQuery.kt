/*
 * Fetches the speakers of a program entry for an event, together with paging info and a total
 * count. Each speaker comes back as BasicEventPersonInfo, the same fragment ProgramQuery uses for
 * its speakers and attendees, so fragment values from either query have the same type.
 * serializeVariables writes programId, eventId and the optional cursor, and adapter() reads the
 * reply into Data and then Speakers.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.ProgramSpeakersQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.ProgramSpeakersQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.ProgramSpeakersQuerySelections
import com.dravono.apps.android.coreapi.type.Core_CursorPaginationInput

/**
 * The ProgramSpeakersQuery query. Its data classes follow ProgramSpeakersQuery_ResponseAdapter, which reads them.
 */
data class ProgramSpeakersQuery(
  val programId: String,
  val cursor: Optional<Core_CursorPaginationInput?> = Optional.Absent,
  val eventId: String,
) : Query<ProgramSpeakersQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * cursor defaults to Optional.Absent. Kotlin callers who leave it out must pass eventId, which
   * follows it, by name, e.g. ProgramSpeakersQuery(programId = "p", eventId = "e").
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ProgramSpeakersQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ProgramSpeakersQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type)
      .selections(ProgramSpeakersQuerySelections.__root)
      .build()

  data class Data(
    val speakers: ProgramSpeakersQuery.Speakers,
  ) : Query.Data

  data class Node(
    val __typename: String,
    val basicEventPersonInfo: com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo,
  )

  data class PageInfo(
    val __typename: String,
    val pageInfoBis: com.dravono.apps.android.coreapi.fragment.PageInfoBis,
  )

  /**
   * totalCount is read from the response as its own Int and is not computed from nodes. pageInfo
   * wraps PageInfoBis with startCursor, endCursor, hasNextPage and hasPreviousPage.
   */
  data class Speakers(
    val nodes: List<ProgramSpeakersQuery.Node>,
    val pageInfo: ProgramSpeakersQuery.PageInfo,
    val totalCount: Int,
  )

  companion object {
    const val OPERATION_ID: String = "139d11fb54c46e3c16221f1dda6a29489b3141e321e8ecc529cdf4d8ff588cc9"

    /**
     * Only the fragments this query reaches are defined: BasicEventPersonInfo, PageInfoBis, and
     * the Aggregation and UserInfo fragments that BasicEventPersonInfo spreads.
     */
    val OPERATION_DOCUMENT: String
      get() = "query ProgramSpeakersQuery(${'$'}programId: String!, ${'$'}cursor: Core_CursorPaginationInput, ${'$'}eventId: String!) { speakers(programId: ${'$'}programId, cursor: ${'$'}cursor, eventId: ${'$'}eventId) { nodes { __typename ...BasicEventPersonInfo } pageInfo { __typename ...PageInfoBis } totalCount } }  fragment BasicEventPersonInfo on BasicEventPersonInfo { __typename id userId firstName lastName jobTitle organization photoUrl userInfo { __typename ...UserInfo } type { value } aggregation { __typename ...Aggregation } community { id } }  fragment PageInfoBis on PageInfoBis { startCursor endCursor hasNextPage hasPreviousPage }  fragment Aggregation on Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }  fragment UserInfo on UserInfo { hasReceivedRequest hasSentRequest isConnected isSelf isUser presenceStatus }"

    const val OPERATION_NAME: String = "ProgramSpeakersQuery"
  }
}
