/*
 * Writes the variables of ExportMeetingCalendarQuery: the required eventId string, then the
 * options object only when it is Optional.Present. Leaving options absent omits the key entirely,
 * while Optional.Present(null) writes "options": null, so the JSON keeps the two cases apart.
 * fromJson always throws IllegalStateException, so this adapter only writes.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.dravono.apps.android.coreapi.ExportMeetingCalendarQuery
import com.dravono.apps.android.coreapi.type.adapter.Core_ExportEventAgendaAsICalendarInput_InputAdapter

@Suppress(
  "NAME_SHADOWING",
  "UNCHECKED_CAST",
  "RemoveExplicitTypeArguments",
  "USELESS_CAST",
  "UnnecessaryOptInAnnotation"
)
public object ExportMeetingCalendarQuery_VariablesAdapter :
    Adapter<ExportMeetingCalendarQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ExportMeetingCalendarQuery {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ExportMeetingCalendarQuery,
  ) {
    writer.name("eventId")
    StringAdapter.toJson(writer, customScalarAdapters, value.eventId)
    // Options are only written when explicitly set
    if (value.options is Optional.Present) {
      writer.name("options")
      // present() unwraps the Optional, nullable() handles a null inside it, and obj() writes the
      // input's fields as a nested object.
      Core_ExportEventAgendaAsICalendarInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.options)
    }
  }
}
