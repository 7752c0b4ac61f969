/*
 * Writes an ExternalLinkInput as its id and type fields without opening or closing an object
 * itself, so callers wrap it, as PublicChannelFilterInput_InputAdapter does with obj(); fromJson
 * throws IllegalStateException, so this adapter cannot read responses.
 */
package com.dravono.apps.android.chatapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.chatapi.type.ExternalLinkInput
import com.dravono.apps.android.chatapi.type.ExternalLinkType

object ExternalLinkInput_InputAdapter : Adapter<ExternalLinkInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExternalLinkInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExternalLinkInput) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    // type goes through ExternalLinkType_ResponseAdapter, which writes the enum's rawValue string.
    writer.name("type")
    ExternalLinkType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
  }
}
