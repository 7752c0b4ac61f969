/*
 * Parses the result of the export-meeting-calendar query into ExportMeetingCalendarQuery.Data and
 * writes it back, with one nullable string field, "calendarUrl". A missing key and a JSON null
 * both give calendarUrl = null. toJson always writes the key and emits null when no URL is set.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.ExportMeetingCalendarQuery

@Suppress(
  "NAME_SHADOWING",
  "UNCHECKED_CAST",
  "RemoveExplicitTypeArguments",
  "USELESS_CAST",
  "UnnecessaryOptInAnnotation"
)
public object ExportMeetingCalendarQuery_ResponseAdapter {
  public object Data : Adapter<ExportMeetingCalendarQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("calendarUrl")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExportMeetingCalendarQuery.Data {
      var calendarUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // selectName returns 0 only for "calendarUrl", the single entry in RESPONSE_NAMES, and
          // the loop ends on any other result.
          0 -> calendarUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ExportMeetingCalendarQuery.Data(
        calendarUrl = calendarUrl
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ExportMeetingCalendarQuery.Data,
    ) {
      writer.name("calendarUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.calendarUrl)
    }
  }
}
