/*
 * Converts LeaveStreamRequest to and from a JSON object with two required keys, "id" and
 * "payload". When reading, it walks the object's names once and matches each against a prebuilt
 * options table. Each value goes to a String or StreamRequestPayload adapter taken from the Moshi
 * instance at construction. A null value or an absent key fails with a JsonDataException from
 * Moshi's Util helpers. When writing, it emits both keys in a fixed order and rejects a null
 * request.
 */
package com.dravono.apps.socket.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LeaveStreamRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LeaveStreamRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "payload")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val payloadAdapter: JsonAdapter<StreamRequestPayload> =
    moshi.adapter(StreamRequestPayload::class.java, emptySet(), "payload")

  /**
   * The capacity of 40 is exactly the result's length: 21 characters for the prefix, 18 for the
   * class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("LeaveStreamRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): LeaveStreamRequest {
    var id: String? = null
    var payload: StreamRequestPayload? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, the later value replaces the earlier one, so the last occurrence wins.
      when (reader.selectName(options)) {
        0 ->
          id =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)

        1 ->
          payload =
            payloadAdapter.fromJson(
              reader,
            ) ?: throw Util.unexpectedNull("payload", "payload", reader)

        // Unknown name: skip it together with its value.
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LeaveStreamRequest(
      id = id ?: throw Util.missingProperty("id", "id", reader),
      payload = payload ?: throw Util.missingProperty("payload", "payload", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: LeaveStreamRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("payload")
    payloadAdapter.toJson(writer, value_.payload)
    writer.endObject()
  }
}
