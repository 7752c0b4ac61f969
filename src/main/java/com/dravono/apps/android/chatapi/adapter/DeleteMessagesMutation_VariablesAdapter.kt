/*
 * Writes DeleteMessagesMutation's variables: asUserId as a string and messagesIds as a JSON array
 * of strings. Variables are never read back, so fromJson always throws IllegalStateException.
 */
package com.dravono.apps.android.chatapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.dravono.apps.android.chatapi.DeleteMessagesMutation

/**
 * @see [com.dravono.apps.android.chatapi.DeleteMessagesMutation]
 */
object DeleteMessagesMutation_VariablesAdapter : Adapter<DeleteMessagesMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteMessagesMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteMessagesMutation) {
    writer.name("asUserId")
    StringAdapter.toJson(writer, customScalarAdapters, value.asUserId)
    writer.name("messagesIds")
    // list() writes one array entry per id in list order. For example, two ids give a two-element
    // array, and an empty list writes [].
    StringAdapter.list().toJson(writer, customScalarAdapters, value.messagesIds)
  }
}
