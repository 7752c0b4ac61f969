/*
 * Writes the variables of ExhibitorProductsForCommunityQuery into a request's JSON and can only
 * write, never read. exhibitorId is always written. after, categoryId and limit are written only
 * when their Optional is Present, so an Absent value drops its key entirely rather than sending
 * null.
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
import com.dravono.apps.android.coreapi.ExhibitorProductsForCommunityQuery

object ExhibitorProductsForCommunityQuery_VariablesAdapter :
    Adapter<ExhibitorProductsForCommunityQuery> {
  /**
   * Variables are only ever sent, so every attempt to read them back throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ExhibitorProductsForCommunityQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ExhibitorProductsForCommunityQuery,
  ) {
    // Only name/value pairs are written, so the caller must already have opened the enclosing JSON
    // object.
    writer.name("exhibitorId")
    StringAdapter.toJson(writer, customScalarAdapters, value.exhibitorId)
    if (value.after is Optional.Present) {
      writer.name("after")
      // present() unwraps the Optional.Present value before handing it to StringAdapter.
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
  }
}
