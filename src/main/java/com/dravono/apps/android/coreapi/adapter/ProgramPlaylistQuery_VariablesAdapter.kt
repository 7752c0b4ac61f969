/*
 * Writes the ProgramPlaylistQuery variables viewId, start and eventId as JSON fields, in that
 * order. Reading them back is not supported.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.ProgramPlaylistQuery
import com.dravono.apps.android.coreapi.type.Core_DateTime

object ProgramPlaylistQuery_VariablesAdapter : Adapter<ProgramPlaylistQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramPlaylistQuery {
    // Variables are only ever sent, so any attempt to parse this type fails at once with an
    // IllegalStateException.
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ProgramPlaylistQuery
  ) {
    writer.name("viewId")
    StringAdapter.toJson(writer, customScalarAdapters, value.viewId)
    writer.name("start")
    // start is a Core_DateTime custom scalar, so its adapter comes from the CustomScalarAdapters
    // passed in rather than from a built-in one.
    customScalarAdapters.responseAdapterFor<Any>(Core_DateTime.type).toJson(writer, customScalarAdapters, value.start)
    writer.name("eventId")
    StringAdapter.toJson(writer, customScalarAdapters, value.eventId)
  }
}
