package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.PlanningsQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.PlanningsQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.PlanningsQuerySelections
import com.dravono.apps.android.coreapi.type.Core_PlanningFilterInput

data class PlanningsQuery(
  val filterList: Optional<List<Core_PlanningFilterInput>?> = Optional.Absent,
  val eventId: String,
  val after: Optional<String?> = Optional.Absent,
) : Query<PlanningsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PlanningsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = PlanningsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type)
      .selections(PlanningsQuerySelections.__root)
      .build()

  data class Data(
    val plannings: Plannings?,
  ) : Query.Data

  data class Plannings(
    val nodes: List<Node>,
    val pageInfo: PageInfo?,
  )

  data class Node(
    val __typename: String,
    val programBasicInfo: com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo,
  )

  data class PageInfo(
    val __typename: String,
    val pageInfo: com.dravono.apps.android.coreapi.fragment.PageInfo,
  )

  companion object {
    const val OPERATION_ID: String = "304ba04f59c09ee25a8ff6f90b033478bb75db33c24e8237616e6220be5bc86a"

    val OPERATION_DOCUMENT: String
      get() = "query PlanningsQuery(${'$'}filterList: [Core_PlanningFilterInput!], ${'$'}eventId: String!, ${'$'}after: String) { plannings(filters: ${'$'}filterList, eventId: ${'$'}eventId, after: ${'$'}after) { nodes { __typename ...ProgramBasicInfo } pageInfo { __typename ...PageInfo } } }  fragment ProgramBasicInfo on ProgramBasicInfo { __typename }  fragment PageInfo on PageInfo { __typename }"

    const val OPERATION_NAME: String = "PlanningsQuery"
  }
}
