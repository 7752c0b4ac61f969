/*
 * Finds a person's event profiles within a community from a userId and a communityId.
 * serializeVariables writes both ids. adapter() reads Data, where community and its profiles are
 * each nullable and profiles.nodes is a non-null list of BasicEventPersonInfo entries. A caller
 * reaches the entries with two null checks, for example
 * `data.community?.profiles?.nodes.orEmpty()`. That expression gives an empty list when either
 * level is null and also when nodes itself is empty.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.EventPersonFromUserIdAndCommunityIdQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.EventPersonFromUserIdAndCommunityIdQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.EventPersonFromUserIdAndCommunityIdQuerySelections

/**
 * The EventPersonFromUserIdAndCommunityIdQuery query. Its data classes follow EventPersonFromUserIdAndCommunityIdQuery_ResponseAdapter, which reads them.
 */
data class EventPersonFromUserIdAndCommunityIdQuery(
  val userId: String,
  val communityId: String,
) : Query<EventPersonFromUserIdAndCommunityIdQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    EventPersonFromUserIdAndCommunityIdQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = EventPersonFromUserIdAndCommunityIdQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type)
      .selections(EventPersonFromUserIdAndCommunityIdQuerySelections.__root)
      .build()

  /**
   * community is nullable, so the reply may carry null here instead of an object, and profiles
   * below it is nullable again.
   */
  data class Data(
    val community: EventPersonFromUserIdAndCommunityIdQuery.Community?,
  ) : Query.Data

  data class Community(
    val profiles: EventPersonFromUserIdAndCommunityIdQuery.Profiles?,
  )

  data class Profiles(
    val nodes: List<EventPersonFromUserIdAndCommunityIdQuery.Node>,
  )

  /**
   * basicEventPersonInfo is read from the same JSON object as __typename. It holds ids, names, job
   * title, organization, photo, UserInfo flags, the type value, an aggregation and the community
   * id.
   */
  data class Node(
    val __typename: String,
    val basicEventPersonInfo: com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo,
  )

  companion object {
    const val OPERATION_ID: String = "919c3e978187acef31370bf2489f193cbc1c85d5ba314dc20f48c5655fcd5430"

    /**
     * The Aggregation fragment's `value` is a union. Its `... on Core_AggregationDateValue { date
     * }` and `... on Core_AggregationTextValue { text }` selections mean that a given value
     * carries date or text depending on its __typename.
     */
    val OPERATION_DOCUMENT: String
      get() = "query EventPersonFromUserIdAndCommunityIdQuery(${'$'}userId: String!, ${'$'}communityId: String!) { community(userId: ${'$'}userId, communityId: ${'$'}communityId) { profiles { nodes { __typename ...BasicEventPersonInfo } } } }  fragment BasicEventPersonInfo on BasicEventPersonInfo { __typename id userId firstName lastName jobTitle organization photoUrl userInfo { __typename ...UserInfo } type { value } aggregation { __typename ...Aggregation } community { id } }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }  fragment UserInfo on UserInfo { hasReceivedRequest hasSentRequest isConnected isSelf isUser presenceStatus }"

    const val OPERATION_NAME: String = "EventPersonFromUserIdAndCommunityIdQuery"
  }
}
