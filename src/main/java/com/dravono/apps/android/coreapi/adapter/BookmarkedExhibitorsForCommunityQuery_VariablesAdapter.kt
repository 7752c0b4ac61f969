/*
 * Writes the variables of BookmarkedExhibitorsForCommunityQuery: communityId always, and the after
 * cursor only when it is set. Reading variables back throws IllegalStateException.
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
import com.dravono.apps.android.coreapi.BookmarkedExhibitorsForCommunityQuery

object BookmarkedExhibitorsForCommunityQuery_VariablesAdapter : Adapter<BookmarkedExhibitorsForCommunityQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookmarkedExhibitorsForCommunityQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BookmarkedExhibitorsForCommunityQuery) {
    writer.name("communityId")
    StringAdapter.toJson(writer, customScalarAdapters, value.communityId)
    // Optional.Absent leaves the after key out entirely, while Optional.Present(null) writes
    // "after": null. present() unwraps the Optional before NullableStringAdapter writes the value,
    // so a cursor string is written as a plain JSON string.
    if (value.after is Optional.Present) {
      writer.name("after")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.after)
    }
  }
}
