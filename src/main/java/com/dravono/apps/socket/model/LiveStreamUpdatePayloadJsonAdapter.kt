/*
 * Maps LiveStreamUpdatePayload to and from a JSON object with the keys "available_at" and
 * "available_until". Both values pass through one ZonedDateTime adapter from the Moshi instance,
 * so that adapter decides the text form of each time. Neither key is required: a missing or null
 * key leaves its property null, because no missingProperty check runs before construction. Unknown
 * keys are skipped, and a repeated key keeps its last value.
 */
package com.dravono.apps.socket.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.time.ZonedDateTime

class LiveStreamUpdatePayloadJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LiveStreamUpdatePayload>() {
  private val options: JsonReader.Options =
    JsonReader.Options.of("available_at", "available_until")

  /**
   * Both fields share this adapter, so the "availableAt" label shows up in error messages even
   * when available_until is the value that fails.
   */
  private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime?> =
    moshi.adapter(ZonedDateTime::class.java, emptySet(), "availableAt")

  /**
   * The capacity is 45 = 21 prefix characters + 23 for the class name + 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(45) {
    append("GeneratedJsonAdapter(").append("LiveStreamUpdatePayload").append(')')
  }

  override fun fromJson(reader: JsonReader): LiveStreamUpdatePayload {
    var availableAt: ZonedDateTime? = null
    var availableUntil: ZonedDateTime? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> availableAt = zonedDateTimeAdapter.fromJson(reader)
        1 -> availableUntil = zonedDateTimeAdapter.fromJson(reader)
        // Unknown name: skip it together with its value.
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LiveStreamUpdatePayload(
      availableAt = availableAt,
      availableUntil = availableUntil,
    )
  }

  override fun toJson(writer: JsonWriter, value_: LiveStreamUpdatePayload?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("available_at")
    zonedDateTimeAdapter.toJson(writer, value_.availableAt)
    writer.name("available_until")
    zonedDateTimeAdapter.toJson(writer, value_.availableUntil)
    writer.endObject()
  }
}
