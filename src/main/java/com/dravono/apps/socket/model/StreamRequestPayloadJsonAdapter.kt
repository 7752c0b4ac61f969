/*
 * Converts StreamRequestPayload to and from a JSON object with a single required "stream_id"
 * string. Reading rejects bad input in two places. A null value for the key fails inside the loop,
 * and an absent key fails after the object ends. Each failure raises Moshi's error naming both the
 * property and the JSON key.
 */
package com.dravono.apps.socket.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class StreamRequestPayloadJsonAdapter(moshi: Moshi) : JsonAdapter<StreamRequestPayload>() {
  private val options: JsonReader.Options = JsonReader.Options.of("stream_id",
      )

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "streamId")

  public override fun fromJson(reader: JsonReader): StreamRequestPayload {
    var streamId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If the string adapter yields null for this key, reading fails here. An object like {}
        // instead passes the loop and fails at construction below.
        0 -> streamId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("streamId",
            "stream_id", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StreamRequestPayload(
        streamId = streamId ?: throw missingProperty("streamId", "stream_id", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: StreamRequestPayload?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("stream_id")
    stringAdapter.toJson(writer, value_.streamId)
    writer.endObject()
  }

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("StreamRequestPayload").append(')')
  }
}
