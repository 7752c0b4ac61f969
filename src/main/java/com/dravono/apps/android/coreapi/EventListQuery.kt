package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.EventListQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.EventListQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.EventListQuerySelections
import com.dravono.apps.android.coreapi.type.Core_CursorPaginationInput
import com.dravono.apps.android.coreapi.type.Core_EventsFilterInput
import com.dravono.apps.android.coreapi.type.Core_SortOrderEnum

/**
 * The EventListQuery query. Its data classes follow EventListQuery_ResponseAdapter, which reads them.
 */
data class EventListQuery(
  val communityId: String,
  val filter: Optional<Core_EventsFilterInput?> = Optional.Absent,
  val cursor: Optional<Core_CursorPaginationInput?> = Optional.Absent,
  val order: Optional<Core_SortOrderEnum?> = Optional.Absent,
) : Query<EventListQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    EventListQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = EventListQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type)
      .selections(EventListQuerySelections.__root)
      .build()

  data class Data(
    val communities: EventListQuery.Communities,
  ) : Query.Data

  data class Communities(
    val nodes: List<EventListQuery.Node>,
  )

  data class Node(
    val events: EventListQuery.Events,
  )

  data class Events(
    val nodes: List<EventListQuery.Node1>,
    val pageInfo: EventListQuery.PageInfo,
  )

  data class Node1(
    val __typename: String,
    val eventBasicInfo: com.dravono.apps.android.coreapi.fragment.EventBasicInfo,
  )

  data class PageInfo(
    val __typename: String,
    val pageInfoBis: com.dravono.apps.android.coreapi.fragment.PageInfoBis,
  )

  companion object {
    const val OPERATION_ID: String = "79fd1facdcb816fa5338522e543701b977f353ff0764ee91647ffd43c4e58b8c"

    val OPERATION_DOCUMENT: String
      get() = "query EventListQuery(${'$'}communityId: String!, ${'$'}filter: Core_EventsFilterInput, ${'$'}cursor: Core_CursorPaginationInput, ${'$'}order: Core_SortOrderEnum) { communities(communityId: ${'$'}communityId, filter: ${'$'}filter, cursor: ${'$'}cursor, order: ${'$'}order) { nodes { events { nodes { __typename ...EventBasicInfo } pageInfo { __typename ...PageInfoBis } } } } }  fragment EventBasicInfo on EventBasicInfo { id title beginsAt bannerUrl endsAt type slug timezone contents { views { __typename ...EventViewFragment } } userStatus { isAdmin isAttending } registrationSettings { __typename ...RegistrationSettings } community { id } }  fragment PageInfoBis on PageInfoBis { startCursor endCursor hasNextPage hasPreviousPage }  fragment EventViewFragment on EventViewFragment { __typename }  fragment RegistrationSettings on RegistrationSettings { externalRegistrationUrl type }"

    const val OPERATION_NAME: String = "EventListQuery"
  }
}
