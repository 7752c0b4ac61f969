/*
 * Writes a PublicChannelFilterInput whose externalLink field is emitted only when its Optional is
 * Present, so Absent writes no key and Present(null) writes "externalLink": null. The nested value
 * passes through a chain of wrappers: present() unwraps the Optional, nullable() writes JSON null
 * for a null value, and obj() opens and closes the object around ExternalLinkInput_InputAdapter's
 * id and type fields.
 */
package com.dravono.apps.android.chatapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.dravono.apps.android.chatapi.type.PublicChannelFilterInput

object PublicChannelFilterInput_InputAdapter : Adapter<PublicChannelFilterInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicChannelFilterInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PublicChannelFilterInput) {
    if (value.externalLink is Optional.Present) {
      writer.name("externalLink")
      ExternalLinkInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.externalLink)
    }
  }
}
