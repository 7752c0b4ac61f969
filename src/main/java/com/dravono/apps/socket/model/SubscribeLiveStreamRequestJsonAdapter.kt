/*
 * Converts SubscribeLiveStreamRequest to and from a JSON object with required "id" and "payload"
 * keys. The id goes through a String adapter. The payload is delegated to whatever adapter Moshi
 * supplies for LiveStreamSubscriptionPayload, so its nested shape is defined there. Both fields
 * must be present and non-null. A null from a nested adapter fails inside the loop, and a missing
 * key fails when the object is built after endObject.
 */
package com.dravono.apps.socket.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class SubscribeLiveStreamRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SubscribeLiveStreamRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "payload", )

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val liveStreamSubscriptionPayloadAdapter: JsonAdapter<LiveStreamSubscriptionPayload> =
      moshi.adapter(LiveStreamSubscriptionPayload::class.java, emptySet(), "payload")

  override fun fromJson(reader: JsonReader): SubscribeLiveStreamRequest {
    var id: String? = null
    var payload: LiveStreamSubscriptionPayload? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        1 -> payload = liveStreamSubscriptionPayloadAdapter.fromJson(reader)
            ?: throw unexpectedNull("payload", "payload", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The missing-key checks run in argument order, so an object that lacks both keys reports
    // "id".
    return SubscribeLiveStreamRequest(
        id = id ?: throw missingProperty("id", "id", reader),
        payload = payload ?: throw missingProperty("payload", "payload", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: SubscribeLiveStreamRequest?) {
    // A null request throws here rather than being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("payload")
    liveStreamSubscriptionPayloadAdapter.toJson(writer, value_.payload)
    writer.endObject()
  }

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("SubscribeLiveStreamRequest").append(')')
  }
}
