/*
 * Reads and writes LiveStreamSubscriptionPayload as a JSON object whose only key,
 * "live_stream_id", maps to the streamId property. Reading matches names against the options table
 * and skips any other key along with its value. It throws if the key holds null or never appears.
 * Writing always emits that single key.
 */
package com.dravono.apps.socket.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LiveStreamSubscriptionPayloadJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LiveStreamSubscriptionPayload>() {
  private val options: JsonReader.Options = JsonReader.Options.of("live_stream_id")

  /**
   * The "streamId" argument only labels this adapter in Moshi's error messages; the JSON key comes
   * from the options table.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "streamId")

  /**
   * The capacity is 51 = 21 prefix characters + 29 for the class name + 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(51) {
    append("GeneratedJsonAdapter(").append("LiveStreamSubscriptionPayload").append(')')
  }

  override fun fromJson(reader: JsonReader): LiveStreamSubscriptionPayload {
    var streamId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->
          streamId =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "streamId",
              "live_stream_id",
              reader,
            )

        // Unknown name: skip it together with its value.
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LiveStreamSubscriptionPayload(
      streamId = streamId ?: throw Util.missingProperty("streamId", "live_stream_id", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: LiveStreamSubscriptionPayload?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("live_stream_id")
    stringAdapter.toJson(writer, value_.streamId)
    writer.endObject()
  }
}
