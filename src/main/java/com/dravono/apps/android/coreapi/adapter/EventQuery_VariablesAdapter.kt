/*
 * Writes the variables of an EventQuery as named JSON fields, with id and slug each written only
 * when its Optional is Present, so an absent variable leaves no key at all. Reading variables back
 * is not supported: fromJson always throws, because this adapter only serializes outgoing values.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.EventQuery

/**
 * @exception IllegalStateException when encountering an input type as output
 */
object EventQuery_VariablesAdapter : Adapter<EventQuery> {

  @Throws(IllegalStateException::class)
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: EventQuery
  ) {
    // Absent skips the key entirely, while Present holding null writes an explicit null, since the
    // id adapter is made nullable before present() unwraps the Optional.
    if (value.id is Optional.Present) {
      writer.name("id")
      StringAdapter.nullable().present().toJson(writer, customScalarAdapters, (value.id as Optional.Present))
    }
    if (value.slug is Optional.Present) {
      writer.name("slug")
      // NullableStringAdapter gives slug the same Present(null) handling that nullable() gives id.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, (value.slug as Optional.Present))
    }
  }
}
