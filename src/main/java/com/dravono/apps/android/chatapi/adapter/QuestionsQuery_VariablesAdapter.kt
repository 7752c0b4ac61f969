/*
 * Writes the questions query's variables: userId and channelId as non-null strings and pagination
 * as a nested object from CursorPaginationInput_InputAdapter. The writer must already be inside an
 * open JSON object. Parsing variables is not supported.
 */
package com.dravono.apps.android.chatapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.QuestionsQuery
import com.dravono.apps.android.chatapi.type.adapter.CursorPaginationInput_InputAdapter

object QuestionsQuery_VariablesAdapter : Adapter<QuestionsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuestionsQuery {
    // Variables go only to the server, so reading them back always throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: QuestionsQuery) {
    writer.name("userId")
    StringAdapter.toJson(writer, customScalarAdapters, value.userId)
    writer.name("channelId")
    StringAdapter.toJson(writer, customScalarAdapters, value.channelId)
    writer.name("pagination")
    // obj() writes pagination as its own nested JSON object under the pagination key, not as
    // fields beside userId and channelId.
    CursorPaginationInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.pagination)
  }
}
