/*
 * Writes the three MyChannelQuery variables as named fields: userIds as a string array, and limit
 * and offset as integers. Reading the variables back is refused.
 */
package com.dravono.apps.android.chatapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.dravono.apps.android.chatapi.MyChannelQuery

public object MyChannelQuery_VariablesAdapter : Adapter<MyChannelQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyChannelQuery {
    // Parsing is not supported, and every call throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MyChannelQuery
  ) {
    // Nothing here calls beginObject, so the caller must already have opened the variables object
    // before toJson runs.
    writer.name("userIds")
    StringAdapter.list().toJson(writer, customScalarAdapters, value.userIds)

    writer.name("limit")
    IntAdapter.toJson(writer, customScalarAdapters, value.limit)

    writer.name("offset")
    IntAdapter.toJson(writer, customScalarAdapters, value.offset)
  }
}
