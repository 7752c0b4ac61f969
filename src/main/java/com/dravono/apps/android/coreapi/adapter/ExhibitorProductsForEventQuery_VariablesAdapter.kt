/*
 * Writes the variables of ExhibitorProductsForEventQuery into a request's JSON and refuses to read
 * them. exhibitorId and eventId are always written, first and last. after, categoryId and limit
 * are written in between only when their Optional is Present. For example, with only after
 * Present, the keys come out as exhibitorId, after and eventId.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.dravono.apps.android.coreapi.ExhibitorProductsForEventQuery

object ExhibitorProductsForEventQuery_VariablesAdapter :
    Adapter<ExhibitorProductsForEventQuery> {
  /**
   * Variables only flow out to the server, so reading them back throws IllegalStateException on
   * every call.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ExhibitorProductsForEventQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ExhibitorProductsForEventQuery,
  ) {
    // No beginObject is called here, so the caller must already be inside the enclosing JSON
    // object.
    writer.name("exhibitorId")
    StringAdapter.toJson(writer, customScalarAdapters, value.exhibitorId)
    if (value.after is Optional.Present) {
      writer.name("after")
      // present() unwraps the Optional.Present before StringAdapter writes the string.
      StringAdapter.present().toJson(writer, customScalarAdapters, value.after)
    }
    if (value.categoryId is Optional.Present) {
      writer.name("categoryId")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.categoryId)
    }
    if (value.limit is Optional.Present) {
      writer.name("limit")
      IntAdapter.present().toJson(writer, customScalarAdapters, value.limit)
    }
    // eventId is required and is written unconditionally after any optional keys.
    writer.name("eventId")
    StringAdapter.toJson(writer, customScalarAdapters, value.eventId)
  }
}
