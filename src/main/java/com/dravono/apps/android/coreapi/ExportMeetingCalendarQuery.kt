/*
 * Describes a GraphQL query that asks for a calendar URL for an event's agenda, with optional
 * export options, and tells the Apollo runtime how to send it and read the result. eventId is
 * required and options defaults to Optional.Absent. serializeVariables hands both to the variables
 * adapter, and adapter() reads the single nullable calendarUrl field.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.ExportMeetingCalendarQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.ExportMeetingCalendarQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.ExportMeetingCalendarQuerySelections
import com.dravono.apps.android.coreapi.type.Core_ExportEventAgendaAsICalendarInput

/**
 * The ExportMeetingCalendarQuery query. Its data classes follow ExportMeetingCalendarQuery_ResponseAdapter, which reads them.
 */
data class ExportMeetingCalendarQuery(
  val eventId: String,
  val options: Optional<Core_ExportEventAgendaAsICalendarInput?> = Optional.Absent,
) : Query<ExportMeetingCalendarQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes eventId and options. Apollo keeps Optional.Absent apart from Optional.Present(null), so
   * omitting the options differs from sending them as an explicit null.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ExportMeetingCalendarQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ExportMeetingCalendarQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type)
      .selections(ExportMeetingCalendarQuerySelections.__root)
      .build()

  /**
   * calendarUrl is nullable, so callers must handle a response that carries no link.
   */
  data class Data(
    val calendarUrl: String?,
  ) : Query.Data

  companion object {
    const val OPERATION_ID: String = "4e4c5b0e2ae94679a313bb7efde23e9091a9042fc4763b2de3926cefaf3a9508"

    /**
     * options is typed Core_ExportEventAgendaAsICalendarInput with no bang, which matches the
     * Optional property.
     */
    val OPERATION_DOCUMENT: String
      get() = "query ExportMeetingCalendarQuery(${'$'}eventId: String!, ${'$'}options: Core_ExportEventAgendaAsICalendarInput) { calendarUrl(eventId: ${'$'}eventId, options: ${'$'}options) }"

    const val OPERATION_NAME: String = "ExportMeetingCalendarQuery"
  }
}
