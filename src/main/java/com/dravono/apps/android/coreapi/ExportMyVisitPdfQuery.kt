/*
 * Describes a GraphQL query that asks the server for a PDF of the user's visit to one event and
 * returns its URL. eventId is required, and timezone defaults to Optional.Absent, so a caller may
 * leave it out. serializeVariables hands both to the variables adapter, and adapter() reads the
 * url field into Data.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.ExportMyVisitPdfQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.ExportMyVisitPdfQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.ExportMyVisitPdfQuerySelections

/**
 * The ExportMyVisitPdfQuery query. Its data classes follow ExportMyVisitPdfQuery_ResponseAdapter, which reads them.
 */
data class ExportMyVisitPdfQuery(
  val eventId: String,
  val timezone: Optional<String?> = Optional.Absent,
) : Query<ExportMyVisitPdfQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * timezone is a String? inside Optional, so a caller can omit it or send null explicitly, and
   * Apollo writes these two cases differently.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ExportMyVisitPdfQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ExportMyVisitPdfQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type)
      .selections(ExportMyVisitPdfQuerySelections.__root)
      .build()

  /**
   * url is nullable, so the result may carry no link.
   */
  data class Data(
    val url: String?,
  ) : Query.Data

  companion object {
    const val OPERATION_ID: String = "fe51609eac64fa1b9627e437b28d06d2211c168ab6aa73ec60fa0cdb78d69fb7"

    /**
     * Both variables are passed to the url field. timezone is declared without a bang, so the
     * server also treats it as optional.
     */
    val OPERATION_DOCUMENT: String
      get() = "query ExportMyVisitPdfQuery(${'$'}eventId: String!, ${'$'}timezone: String) { url(eventId: ${'$'}eventId, timezone: ${'$'}timezone) }"

    const val OPERATION_NAME: String = "ExportMyVisitPdfQuery"
  }
}
