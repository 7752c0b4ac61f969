/*
 * Converts VoteState to and from JSON strings by writing rawValue and by passing the next string
 * read to VoteState.safeValueOf; a null from nextString() makes !! throw NullPointerException.
 */
package com.dravono.apps.android.chatapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.chatapi.type.VoteState

object VoteState_ResponseAdapter : Adapter<VoteState> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VoteState =
      VoteState.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VoteState) {
    writer.value(value.rawValue)
  }
}
