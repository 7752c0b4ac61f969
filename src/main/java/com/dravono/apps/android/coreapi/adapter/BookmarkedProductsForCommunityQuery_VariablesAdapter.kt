/*
 * Writes the variables for the community products query. communityId is always written, and after
 * is written only when it is Optional.Present, through StringAdapter.present(), which unwraps the
 * value. fromJson throws because these variables are only ever written, never read.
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
import com.dravono.apps.android.coreapi.BookmarkedProductsForCommunityQuery

object BookmarkedProductsForCommunityQuery_VariablesAdapter : Adapter<BookmarkedProductsForCommunityQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookmarkedProductsForCommunityQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BookmarkedProductsForCommunityQuery,
  ) {
    writer.name("communityId")
    StringAdapter.toJson(writer, customScalarAdapters, value.communityId)
    // With after Absent, only communityId is written. With after Present("c2"), the output gains
    // "after":"c2" after the communityId entry.
    if (value.after is Optional.Present) {
      writer.name("after")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.after)
    }
  }
}
