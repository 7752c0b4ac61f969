/*
 * Describes a GraphQL query that fetches one page of people for a view and turns its variables and
 * JSON response into Kotlin objects. A caller builds it with a viewId and an optional pagination
 * input. serializeVariables hands the instance to OnlinePeopleQuery_VariablesAdapter, and
 * adapter() reads the reply into Data through OnlinePeopleQuery_ResponseAdapter. The nested data
 * classes follow the selection set in OPERATION_DOCUMENT, so a field added to one has to be added
 * to the other and to both adapters.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.OnlinePeopleQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.OnlinePeopleQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.OnlinePeopleQuerySelections
import com.dravono.apps.android.coreapi.type.Core_CursorPaginationInput

/**
 * viewId is required. pagination defaults to Optional.Absent, which leaves the variable out, while
 * Optional.Present(null) sends an explicit null. The Kotlin name pagination is bound to the
 * field's cursor argument in the document.
 */
data class OnlinePeopleQuery(
  val viewId: String,
  val pagination: Optional<Core_CursorPaginationInput?> = Optional.Absent,
) : Query<OnlinePeopleQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    OnlinePeopleQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the response adapter so that it reads a whole JSON object into Data.
   */
  override fun adapter(): Adapter<Data> = OnlinePeopleQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type)
      .selections(OnlinePeopleQuerySelections.__root)
      .build()

  /**
   * onlinePeople is nullable, so code that reads it needs a null branch before it can reach nodes
   * or totalCount.
   */
  data class Data(
    val onlinePeople: OnlinePeople?,
  ) : Query.Data

  data class OnlinePeople(
    val nodes: List<Node>,
    val pageInfo: PageInfo,
    val totalCount: Int,
  )

  /**
   * Node and PageInfo keep the selected __typename beside the fragment data. basicEventPersonInfo
   * holds the fields of the BasicEventPersonInfo spread.
   */
  data class Node(
    val __typename: String,
    val basicEventPersonInfo: com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo,
  )

  data class PageInfo(
    val __typename: String,
    val pageInfoBis: com.dravono.apps.android.coreapi.fragment.PageInfoBis,
  )

  companion object {
    const val OPERATION_ID: String = "58807e1fd4e59b4a9bc6f92146099f91a2c333933116859a15104b96ad932de8"

    /**
     * The getter rebuilds the string on each access. ${'$'} writes a literal dollar sign, so
     * Kotlin does not read $viewId or $pagination as string templates.
     */
    val OPERATION_DOCUMENT: String
      get() = "query OnlinePeopleQuery(${'$'}viewId: String!, ${'$'}pagination: Core_CursorPaginationInput) { onlinePeople(viewId: ${'$'}viewId, cursor: ${'$'}pagination) { nodes { __typename ...BasicEventPersonInfo } pageInfo { __typename ...PageInfoBis } totalCount } }  fragment BasicEventPersonInfo on Core_EventPerson { id userId firstName lastName jobTitle organization photoUrl userInfo { __typename ...UserInfo } type { value } aggregation { __typename ...Aggregation } community { id } }  fragment PageInfoBis on Core_PageInfo { startCursor endCursor hasNextPage hasPreviousPage }  fragment UserInfo on Core_UserInfo { hasReceivedRequest hasSentRequest isConnected isSelf isUser presenceStatus }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }"

    const val OPERATION_NAME: String = "OnlinePeopleQuery"
  }
}
