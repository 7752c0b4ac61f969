/*
 * Defines a GraphQL query operation for an Apollo Kotlin client that fetches one people-list view,
 * with its paged people, online people, optional filters and recommendations, plus optional event
 * details. The data class holds the query variables and the nested data classes mirror the
 * response tree. The client calls serializeVariables to write the variables and parses the reply
 * with adapter() into Data. rootField() ties that shape to the compiled selections. id(), name()
 * and document() identify the operation and supply its text.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.PeopleListQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.PeopleListQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo
import com.dravono.apps.android.coreapi.fragment.EventFilter
import com.dravono.apps.android.coreapi.fragment.PageInfoBis
import com.dravono.apps.android.coreapi.selections.PeopleListQuerySelections
import com.dravono.apps.android.coreapi.type.Core_CursorPaginationInput
import com.dravono.apps.android.coreapi.type.Core_EventPeopleListViewFilterInput
import com.dravono.apps.android.coreapi.type.Core_EventPeopleListViewModeEnum
import com.dravono.apps.android.coreapi.type.Core_EventPeopleListViewSort
import com.dravono.apps.android.coreapi.type.Core_EventPeopleSortInput

/**
 * Variables left as Optional.Absent are omitted from the request rather than sent as null. The
 * three Booleans are always required because the document declares them non-null.
 */
data class PeopleListQuery(
  val viewId: String,
  val search: Optional<String?> = Optional.Absent,
  val eventId: String,
  val cursor: Optional<Core_CursorPaginationInput?> = Optional.Absent,
  val filters: Optional<List<Core_EventPeopleListViewFilterInput>?> = Optional.Absent,
  val includeFilters: Boolean,
  val includeSelf: Boolean,
  val sort: Optional<Core_EventPeopleSortInput?> = Optional.Absent,
  val eventIdExists: Boolean,
) : Query<PeopleListQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writing is delegated to the generated variables adapter, which reads this object's own fields.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PeopleListQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the object adapter for Data so the client can read the whole response into it.
   */
  override fun adapter(): Adapter<Data> = PeopleListQuery_ResponseAdapter.Data.obj()

  /**
   * Roots the selection set at "data" on the schema Query type. This lets cache-aware code walk
   * the same fields the document requests.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.dravono.apps.android.coreapi.type.Query.type
  ).selections(PeopleListQuerySelections.__root).build()

  /**
   * eventConfig is nullable because the document requests it only when eventIdExists is true.
   */
  data class Data(
    val view: View,
    val eventConfig: EventConfig?,
  ) : Query.Data

  data class View(
    val eventPeople: EventPeople,
    val eventPeopleListSort: Core_EventPeopleListViewSort,
    val filters: List<Filter>?,
    val onlinePeople: OnlinePeople,
    val recommendations: Recommendations?,
    val viewMode: Core_EventPeopleListViewModeEnum,
  )

  data class EventConfig(
    val id: String,
    val title: String,
    val isVisibleAsAttendee: Boolean,
  )

  /**
   * Holds the page of people chosen by cursor, includeSelf and sort. totalCount comes separately
   * from nodes.
   */
  data class EventPeople(
    val pageInfo: PageInfo,
    val totalCount: Int,
    val nodes: List<Node>,
  )

  data class Filter(
    val __typename: String,
    val eventFilter: EventFilter,
  )

  /**
   * The document fixes this list at the first 10 online people, whatever the cursor variable
   * holds.
   */
  data class OnlinePeople(
    val pageInfo: PageInfo1,
    val totalCount: Int,
    val nodes: List<Node1>,
  )

  data class Recommendations(
    val totalCount: Int,
    val recommendedEntities: List<RecommendedEntity>?,
  )

  data class PageInfo(
    val __typename: String,
    val pageInfoBis: PageInfoBis,
  )

  data class Node(
    val __typename: String,
    val basicEventPersonInfo: BasicEventPersonInfo,
  )

  /**
   * Has the same shape as PageInfo but belongs to the onlinePeople selection, so it gets its own
   * type.
   */
  data class PageInfo1(
    val __typename: String,
    val pageInfoBis: PageInfoBis,
  )

  /**
   * Has the same shape as Node, kept separate for the same reason as PageInfo1.
   */
  data class Node1(
    val __typename: String,
    val basicEventPersonInfo: BasicEventPersonInfo,
  )

  data class RecommendedEntity(
    val person: Person,
  )

  /**
   * Recommendations reuse the same BasicEventPersonInfo fragment as both people lists.
   */
  data class Person(
    val __typename: String,
    val basicEventPersonInfo: BasicEventPersonInfo,
  )

  companion object {
    /**
     * Returned by id() as the operation identifier.
     */
    const val OPERATION_ID: String =
        "8bf8e1fe3d2f9bc7de52345ad68cdfe37f223b12c024efe4ff64a78ea8816691"

    /**
     * A getter, so the string is built on each access. The escaped dollars keep Kotlin from
     * treating the GraphQL variables as string templates. Every fragment the query uses is
     * appended after it.
     */
    val OPERATION_DOCUMENT: String
      get() = "query PeopleListQuery(\$viewId: ID!, \$search: String, \$eventId: ID!, \$cursor: Core_CursorPaginationInput, \$filters: [Core_EventPeopleListViewFilterInput!], \$includeFilters: Boolean!, \$includeSelf: Boolean!, \$sort: Core_EventPeopleSortInput, \$eventIdExists: Boolean!) { view: Core_eventPeopleListView(viewId: \$viewId, search: \$search, filters: \$filters) { eventPeople: people(cursor: \$cursor, includeSelf: \$includeSelf, sort: \$sort) { pageInfo { __typename ...PageInfoBis } totalCount nodes { __typename ...BasicEventPersonInfo } } eventPeopleListSort filters @include(if: \$includeFilters) { __typename ...EventFilter } onlinePeople(cursor: { first: 10 } ) { pageInfo { __typename ...PageInfoBis } totalCount nodes { __typename ...BasicEventPersonInfo } } recommendations @include(if: \$eventIdExists) { totalCount recommendedEntities { person { __typename ...BasicEventPersonInfo } } } viewMode } eventConfig: Core_event(_id: \$eventId) @include(if: \$eventIdExists) { id: _id title isVisibleAsAttendee } }  fragment PageInfoBis on Core_PageInfo { startCursor endCursor hasNextPage hasPreviousPage }  fragment UserInfo on Core_UserInfo { hasReceivedRequest hasSentRequest isConnected isSelf isUser presenceStatus }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }  fragment BasicEventPersonInfo on Core_EventPerson { id userId firstName lastName jobTitle organization photoUrl userInfo { __typename ...UserInfo } type { value } aggregation { __typename ...Aggregation } community { id } }  fragment EventFilter on Core_EventFilter { id name displayName display values { id: _id value name color path { value text } } }"

    /**
     * Returned by name() and matches the operation name inside the document.
     */
    const val OPERATION_NAME: String = "PeopleListQuery"
  }
}
