package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.SuggestedEventsListQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.SuggestedEventsListQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.SuggestedEventsListQuerySelections
import com.dravono.apps.android.coreapi.type.Core_CursorPaginationInput

/**
 * The SuggestedEventsListQuery query. Its data classes follow SuggestedEventsListQuery_ResponseAdapter, which reads them.
 */
data class SuggestedEventsListQuery(
  val communityId: String,
  val cursor: Optional<Core_CursorPaginationInput?> = Optional.Absent,
) : Query<SuggestedEventsListQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SuggestedEventsListQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = SuggestedEventsListQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type)
      .selections(SuggestedEventsListQuerySelections.__root)
      .build()

  data class Data(
    val communities: SuggestedEventsListQuery.Communities,
  ) : Query.Data

  data class Communities(
    val nodes: List<SuggestedEventsListQuery.Node>,
  )

  data class Node(
    val suggestedEvents: SuggestedEventsListQuery.SuggestedEvents?,
  )

  data class SuggestedEvents(
    val nodes: List<SuggestedEventsListQuery.Node1>,
    val pageInfo: SuggestedEventsListQuery.PageInfo,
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
    const val OPERATION_ID: String = "8b938028beadbcdd0e9546fb7af5953e1cfce07356da56345f46ab256ac66fec"

    val OPERATION_DOCUMENT: String
      get() = "query SuggestedEventsListQuery(${'$'}communityId: String!, ${'$'}cursor: Core_CursorPaginationInput) { communities(communityId: ${'$'}communityId, cursor: ${'$'}cursor) { nodes { suggestedEvents { nodes { __typename ...EventBasicInfo } pageInfo { __typename ...PageInfoBis } } } } }  fragment EventBasicInfo on EventBasicInfo { id title beginsAt bannerUrl endsAt type slug timezone contents { views { __typename ...EventViewFragment } } userStatus { isAdmin isAttending } registrationSettings { __typename ...RegistrationSettings } community { id } }  fragment PageInfoBis on PageInfoBis { startCursor endCursor hasNextPage hasPreviousPage }  fragment EventViewFragment on EventViewFragment { __typename }  fragment RegistrationSettings on RegistrationSettings { externalRegistrationUrl type }"

    const val OPERATION_NAME: String = "SuggestedEventsListQuery"
  }
}
