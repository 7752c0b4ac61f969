/*
 * Serialises the count query's variables: exhibitorId is written every time, and eventId only when
 * the caller set it. Reading variables back is not supported and throws.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.dravono.apps.android.coreapi.MyExhibitorMeetingsCountQuery

object MyExhibitorMeetingsCountQuery_VariablesAdapter : Adapter<MyExhibitorMeetingsCountQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyExhibitorMeetingsCountQuery {
    // This adapter only writes variables, so any attempt to parse them fails.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MyExhibitorMeetingsCountQuery,
  ) {
    writer.name("exhibitorId")
    StringAdapter.toJson(writer, customScalarAdapters, value.exhibitorId)
    // Optional.Absent omits the "eventId" key; because of nullable(), Optional.Present(null) still
    // writes "eventId": null, while Present("abc") writes "eventId": "abc".
    if (value.eventId is Optional.Present) {
      writer.name("eventId")
      StringAdapter.nullable().present().toJson(writer, customScalarAdapters, value.eventId)
    }
  }
}
