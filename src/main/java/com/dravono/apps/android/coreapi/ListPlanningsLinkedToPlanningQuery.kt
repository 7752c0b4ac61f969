package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.ListPlanningsLinkedToPlanningQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.ListPlanningsLinkedToPlanningQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.PageInfoBis
import com.dravono.apps.android.coreapi.fragment.ProgramBasicInfoWithBasicAgendaConflict
import com.dravono.apps.android.coreapi.selections.ListPlanningsLinkedToPlanningQuerySelections
import com.dravono.apps.android.coreapi.type.Core_CursorPaginationInput

/**
 * The ListPlanningsLinkedToPlanningQuery query. Its data classes follow ListPlanningsLinkedToPlanningQuery_ResponseAdapter, which reads them.
 */
data class ListPlanningsLinkedToPlanningQuery(
  val planningId: String,
  val cursor: Optional<Core_CursorPaginationInput?> = Optional.Absent,
  val eventId: String,
) : Query<ListPlanningsLinkedToPlanningQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ListPlanningsLinkedToPlanningQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ListPlanningsLinkedToPlanningQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type)
      .selections(ListPlanningsLinkedToPlanningQuerySelections.__root)
      .build()

  data class Node(
    val __typename: String,
    val programBasicInfoWithBasicAgendaConflict: com.dravono.apps.android.coreapi.fragment.ProgramBasicInfoWithBasicAgendaConflict,
  )

  data class PageInfo(
    val __typename: String,
    val pageInfoBis: com.dravono.apps.android.coreapi.fragment.PageInfoBis,
  )

  data class Plannings(
    val nodes: List<ListPlanningsLinkedToPlanningQuery.Node>,
    val totalCount: Int,
    val pageInfo: ListPlanningsLinkedToPlanningQuery.PageInfo,
  )

  data class Data(
    val plannings: ListPlanningsLinkedToPlanningQuery.Plannings,
  ) : Query.Data

  companion object {
    const val OPERATION_ID: String = "271af21cd894f7fa3cad4036a7611884922d01459aa208b18ced57866ab68b60"

    val OPERATION_DOCUMENT: String
      get() = "query ListPlanningsLinkedToPlanningQuery(${'$'}planningId: String!, ${'$'}cursor: Core_CursorPaginationInput, ${'$'}eventId: String!) {  }"

    const val OPERATION_NAME: String = "ListPlanningsLinkedToPlanningQuery"
  }
}
