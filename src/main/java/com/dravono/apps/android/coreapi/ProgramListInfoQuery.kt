/*
 * Describes one GraphQL query that fetches three things for a view and event in a single round
 * trip: the filter definitions, the navigation aggregations with a planning count, and the event's
 * config. The constructor fields are the query variables, and serializeVariables writes them.
 * adapter() reads the response "data" object into the nested Data tree declared below. All three
 * root fields in OPERATION_DOCUMENT take the same five arguments, so one set of variables drives
 * every part of the result.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.ProgramListInfoQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.ProgramListInfoQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.ProgramListInfoQuerySelections
import com.dravono.apps.android.coreapi.type.Core_EventPlanningListViewFilterInput

/**
 * The ProgramListInfoQuery query. Its data classes follow ProgramListInfoQuery_ResponseAdapter, which reads them.
 */
data class ProgramListInfoQuery(
  val viewId: String,
  val eventId: String,
  val search: Optional<String?> = Optional.Absent,
  val filters: Optional<List<Core_EventPlanningListViewFilterInput>?> = Optional.Absent,
  val timezone: Optional<String?> = Optional.Absent,
) : Query<ProgramListInfoQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Hands viewId, eventId and the three Optional values to the variables adapter. An
   * Optional.Absent value is distinct from Optional.Present(null), and the document declares
   * search, filters and timezone as nullable, so either form is allowed.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ProgramListInfoQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the response adapter for Data so that it reads the JSON object under the
   * response's data key.
   */
  override fun adapter(): Adapter<Data> = ProgramListInfoQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type)
      .selections(ProgramListInfoQuerySelections.__root)
      .build()

  data class Data(
    val filterData: ProgramListInfoQuery.FilterData,
    val data: ProgramListInfoQuery.Data1,
    val eventConfig: ProgramListInfoQuery.EventConfig,
  ) : Query.Data

  /**
   * Holds the `data` root field. navigation may be null, while plannings may not. Each navigation
   * element pairs its __typename with the Aggregation fragment.
   */
  data class Data1(
    val navigation: List<ProgramListInfoQuery.Navigation>?,
    val plannings: ProgramListInfoQuery.Plannings,
  )

  data class EventConfig(
    val id: String,
    val title: String,
    val isVisibleAsAttendee: Boolean,
  )

  /**
   * Each filter keeps its __typename next to the EventFilter fragment value, which matches the
   * `__typename ...EventFilter` selection in the document.
   */
  data class Filter(
    val __typename: String,
    val eventFilter: com.dravono.apps.android.coreapi.fragment.EventFilter,
  )

  data class FilterData(
    val filters: List<ProgramListInfoQuery.Filter>,
  )

  data class Navigation(
    val __typename: String,
    val aggregation: com.dravono.apps.android.coreapi.fragment.Aggregation,
  )

  data class Plannings(
    val totalCount: Int,
  )

  companion object {
    const val OPERATION_ID: String = "a7c0059d87dba1ff6dbbef992c7653a898824e0367e5df63b4ca96d0f03991f2"

    /**
     * The ${'$'} templates produce literal dollar signs, so GraphQL variable names such as $viewId
     * reach the server intact. The EventFilter and Aggregation fragments appended at the end are
     * the ones that Filter and Navigation wrap.
     */
    val OPERATION_DOCUMENT: String
      get() = "query ProgramListInfoQuery(${'$'}viewId: String!, ${'$'}eventId: String!, ${'$'}search: String, ${'$'}filters: [Core_EventPlanningListViewFilterInput!], ${'$'}timezone: String) { filterData(viewId: ${'$'}viewId, eventId: ${'$'}eventId, search: ${'$'}search, filters: ${'$'}filters, timezone: ${'$'}timezone) { filters { __typename ...EventFilter } } data(viewId: ${'$'}viewId, eventId: ${'$'}eventId, search: ${'$'}search, filters: ${'$'}filters, timezone: ${'$'}timezone) { navigation { __typename ...Aggregation } plannings { totalCount } } eventConfig(viewId: ${'$'}viewId, eventId: ${'$'}eventId, search: ${'$'}search, filters: ${'$'}filters, timezone: ${'$'}timezone) { id title isVisibleAsAttendee } }  fragment EventFilter on EventFilter { id name displayName display values { id value name color path { value text } } }  fragment Aggregation on Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }"

    const val OPERATION_NAME: String = "ProgramListInfoQuery"
  }
}
