/*
 * Writes the variables of ExportMyVisitPdfQuery as JSON name/value pairs into an object the caller
 * has already opened on the writer, and refuses to read them back.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.dravono.apps.android.coreapi.ExportMyVisitPdfQuery

public object ExportMyVisitPdfQuery_VariablesAdapter : Adapter<ExportMyVisitPdfQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ExportMyVisitPdfQuery {
    // Variables only go out with a request, so this adapter never parses them and any call throws.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ExportMyVisitPdfQuery
  ) {
    writer.name("eventId")
    StringAdapter.toJson(writer, customScalarAdapters, value.eventId)
    // An Absent timezone leaves the key out entirely, while Present(null) writes an explicit JSON
    // null.
    if (value.timezone is Optional.Present) {
      writer.name("timezone")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.timezone)
    }

  }
}
