/*
 * Maps SubscribePreRecordedRequest to and from JSON. The reader loop assigns "id" and "payload" as
 * they appear, using adapters built once from Moshi, and ignores other keys. After the object
 * closes, both fields must be set or a missing-property error is thrown. The writer outputs both
 * fields in a fixed order.
 */
package com.dravono.apps.socket.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

public class SubscribePreRecordedRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<SubscribePreRecordedRequest>() {
  /**
   * Indices follow this order: "id" is 0 and "payload" is 1. Reordering the list would require
   * changing the matching branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "payload")

  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val payloadAdapter: JsonAdapter<PreRecordedSubscriptionPayload> =
      moshi.adapter(PreRecordedSubscriptionPayload::class.java, emptySet(), "payload")

  /**
   * The capacity 49 matches the result length: 21 for the prefix, 27 for the class name and 1 for
   * the parenthesis.
   */
  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("SubscribePreRecordedRequest").append(')') }

  public override fun fromJson(reader: JsonReader): SubscribePreRecordedRequest {
    var id: String? = null
    var payload: PreRecordedSubscriptionPayload? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys are tolerated. A duplicated key ends with its final value.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // Explicit null fails here. Leaving the key out fails after the loop instead.
          id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
              reader)
        }
        1 -> {
          payload = payloadAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payload",
              "payload", reader)
        }
      }
    }
    reader.endObject()
    // Both checks run after endObject, so the whole object has been consumed before a missing
    // field is reported.
    if (id == null) {
      throw Util.missingProperty("id", "id", reader)
    }
    if (payload == null) {
      throw Util.missingProperty("payload", "payload", reader)
    }
    return SubscribePreRecordedRequest(
        id = id,
        payload = payload
    )
  }

  public override fun toJson(writer: JsonWriter, value: SubscribePreRecordedRequest?) {
    // A null value cannot be written directly. Callers wrap the adapter with nullSafe for that.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("payload")
    payloadAdapter.toJson(writer, value.payload)
    writer.endObject()
  }
}
