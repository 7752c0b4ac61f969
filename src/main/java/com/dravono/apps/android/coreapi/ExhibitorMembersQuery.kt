/*
 * Defines a paged GraphQL query for the team members of one exhibitor at one event. Apollo sends
 * the operation with the variables that ExhibitorMembersQuery_VariablesAdapter writes from the
 * constructor. adapter() then parses the reply into Data, then TeamMembers, whose nodes carry
 * BasicEventPersonInfo and whose pageInfo carries PageInfoBis cursors. Paging is done by repeating
 * the query with after set from the previous reply's endCursor.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.ExhibitorMembersQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.ExhibitorMembersQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.ExhibitorMembersQuerySelections

/**
 * The ExhibitorMembersQuery query. Its data classes follow ExhibitorMembersQuery_ResponseAdapter, which reads them.
 */
data class ExhibitorMembersQuery(
  val eventId: String,
  val exhibitorId: String,
  val limit: Int,
  val after: Optional<String?> = Optional.Absent,
) : Query<ExhibitorMembersQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Only after is Optional, so eventId, exhibitorId and limit are always supplied, while an
    // Absent after leaves that variable out.
    ExhibitorMembersQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ExhibitorMembersQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type)
      .selections(ExhibitorMembersQuerySelections.__root)
      .build()

  /**
   * teamMembers is non-null, and so are its nodes, pageInfo and totalCount, so a reply is never
   * missing the members object.
   */
  data class Data(
    val teamMembers: ExhibitorMembersQuery.TeamMembers,
  ) : Query.Data

  /**
   * BasicEventPersonInfo is spread without a type condition, so every node carries it, next to
   * __typename.
   */
  data class Node(
    val __typename: String,
    val basicEventPersonInfo: com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo,
  )

  /**
   * For the next page, pass Optional.Present(pageInfoBis.endCursor) as after while hasNextPage is
   * true. For example, the first call uses limit = 20 with after Absent, and the second call keeps
   * limit = 20 with after taken from the first reply.
   */
  data class PageInfo(
    val __typename: String,
    val pageInfoBis: com.dravono.apps.android.coreapi.fragment.PageInfoBis,
  )

  data class TeamMembers(
    val nodes: List<ExhibitorMembersQuery.Node>,
    val pageInfo: ExhibitorMembersQuery.PageInfo,
    val totalCount: Int,
  )

  companion object {
    const val OPERATION_ID: String = "2fac89f7db2e66ddd80470e5268f2d0c76d1710bb86d8ce26b749cc923d0f9d1"

    /**
     * Declares eventId, exhibitorId and limit as non-null (String!, Int!) and after as nullable
     * String, matching the constructor, where only after defaults to Absent.
     */
    val OPERATION_DOCUMENT: String
      get() = "query ExhibitorMembersQuery(${'$'}eventId: String!, ${'$'}exhibitorId: String!, ${'$'}limit: Int!, ${'$'}after: String) { teamMembers(eventId: ${'$'}eventId, exhibitorId: ${'$'}exhibitorId, limit: ${'$'}limit, after: ${'$'}after) { nodes { __typename ...BasicEventPersonInfo } pageInfo { __typename ...PageInfoBis } totalCount } }  fragment BasicEventPersonInfo on BasicEventPersonInfo { __typename id userId firstName lastName jobTitle organization photoUrl userInfo { __typename ...UserInfo } type { value } aggregation { __typename ...Aggregation } community { id } }  fragment PageInfoBis on PageInfoBis { startCursor endCursor hasNextPage hasPreviousPage }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }  fragment UserInfo on UserInfo { hasReceivedRequest hasSentRequest isConnected isSelf isUser presenceStatus }"

    const val OPERATION_NAME: String = "ExhibitorMembersQuery"
  }
}
