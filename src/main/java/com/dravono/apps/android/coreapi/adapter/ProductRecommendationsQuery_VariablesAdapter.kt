/*
 * Writes the variables of ProductRecommendationsQuery as JSON fields: viewId, then cursor and
 * filter only when set, then eventId; reading them back is refused.
 */
@file:Suppress("warnings", "unchecked")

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
import com.dravono.apps.android.coreapi.ProductRecommendationsQuery
import com.dravono.apps.android.coreapi.type.adapter.Core_CursorPaginationInput_InputAdapter
import com.dravono.apps.android.coreapi.type.adapter.Core_EventProductsQueryFilterInput_InputAdapter

object ProductRecommendationsQuery_VariablesAdapter : Adapter<ProductRecommendationsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProductRecommendationsQuery {
    // Variables only go out with a request, so reading them from JSON always throws
    // IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
      ProductRecommendationsQuery) {
    writer.name("viewId")
    StringAdapter.toJson(writer, customScalarAdapters, value.viewId)
    // An Optional.Absent cursor writes no key at all, while Optional.Present(null) writes a cursor
    // key with null, since nullable() lets null through and present() unwraps the Optional.
    if (value.cursor is Optional.Present) {
      writer.name("cursor")
      Core_CursorPaginationInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.cursor)
    }
    // filter follows the same rule: it is left out when Absent, and when Present it is written as
    // null or as an object built by the filter input adapter.
    if (value.filter is Optional.Present) {
      writer.name("filter")
      Core_EventProductsQueryFilterInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.filter)
    }
    writer.name("eventId")
    StringAdapter.toJson(writer, customScalarAdapters, value.eventId)
  }
}
