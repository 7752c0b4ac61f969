package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.ProgramListCursorQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.ProgramListCursorQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.ProgramListCursorQuerySelections
import com.dravono.apps.android.coreapi.type.Core_EventPlanningListViewDisplayMode
import com.dravono.apps.android.coreapi.type.Core_EventPlanningListViewFilterInput

/**
 * The ProgramListCursorQuery query. Its data classes follow ProgramListCursorQuery_ResponseAdapter, which reads them.
 */
data class ProgramListCursorQuery(
  val viewId: String,
  val search: Optional<String?> = Optional.Absent,
  val filters: Optional<List<Core_EventPlanningListViewFilterInput>?> = Optional.Absent,
  val aggregationIds: Optional<List<String>?> = Optional.Absent,
  val timezone: Optional<String?> = Optional.Absent,
  val eventId: String,
) : Query<ProgramListCursorQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ProgramListCursorQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ProgramListCursorQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type)
      .selections(ProgramListCursorQuerySelections.__root)
      .build()

  data class Data(
    val data: ProgramListCursorQuery.Data1,
  ) : Query.Data

  data class Data1(
    val displayMode: Core_EventPlanningListViewDisplayMode,
    val firstCursor: ProgramListCursorQuery.FirstCursor,
  )

  data class FirstCursor(
    val nodes: List<ProgramListCursorQuery.Node>,
    val pageInfo: ProgramListCursorQuery.PageInfo,
    val totalCount: Int,
  )

  data class Node(
    val __typename: String,
    val programBasicInfoWithBasicAgendaConflict: com.dravono.apps.android.coreapi.fragment.ProgramBasicInfoWithBasicAgendaConflict,
  )

  data class PageInfo(
    val __typename: String,
    val pageInfoBis: com.dravono.apps.android.coreapi.fragment.PageInfoBis,
  )

  companion object {
    const val OPERATION_ID: String = "5a2090eac8110c8edf959d16d17d6005ac32214a4a6efcd94b9eb143c7849034"

    val OPERATION_DOCUMENT: String
      get() = "query ProgramListCursorQuery(${'$'}viewId: String!, ${'$'}search: String, ${'$'}filters: [Core_EventPlanningListViewFilterInput!], ${'$'}aggregationIds: [String!], ${'$'}timezone: String, ${'$'}eventId: String!) { data(viewId: ${'$'}viewId, search: ${'$'}search, filters: ${'$'}filters, aggregationIds: ${'$'}aggregationIds, timezone: ${'$'}timezone, eventId: ${'$'}eventId) { displayMode firstCursor { nodes { __typename ...ProgramBasicInfoWithBasicAgendaConflict } pageInfo { __typename ...PageInfoBis } totalCount } } }  fragment PageInfoBis on PageInfoBis { __typename }  fragment ProgramBasicInfoWithBasicAgendaConflict on ProgramBasicInfoWithBasicAgendaConflict { __typename withEvent { userAgendaConflicts { __typename } } ...ProgramBasicInfo }  fragment ProgramBasicInfo on ProgramBasicInfo { __typename }"

    const val OPERATION_NAME: String = "ProgramListCursorQuery"
  }
}
