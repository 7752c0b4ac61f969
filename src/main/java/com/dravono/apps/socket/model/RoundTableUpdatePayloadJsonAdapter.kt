/*
 * Converts RoundTableUpdatePayload to and from a JSON object with the keys "available_at" and
 * "available_until". Reading walks the object once and matches each key against the options table.
 * Both timestamps go through one shared ZonedDateTime adapter obtained from the Moshi instance.
 * Writing emits both keys in a fixed order.
 */
package com.dravono.apps.socket.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.time.ZonedDateTime

public class RoundTableUpdatePayloadJsonAdapter(moshi: Moshi) :
    JsonAdapter<RoundTableUpdatePayload>() {
  private val options: JsonReader.Options = JsonReader.Options.of("available_at",
      "available_until")

  private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime?> =
      moshi.adapter(ZonedDateTime::class.java, emptySet(),
      "availableAt")

  override fun fromJson(reader: JsonReader): RoundTableUpdatePayload {
    var availableAt: ZonedDateTime? = null
    var availableUntil: ZonedDateTime? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key appears twice, its last value is kept; if a key is absent, the field stays
        // null.
        0 -> availableAt = zonedDateTimeAdapter.fromJson(reader)
        1 -> availableUntil = zonedDateTimeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RoundTableUpdatePayload(
        availableAt = availableAt,
        availableUntil = availableUntil,
    )
  }

  override fun toJson(writer: JsonWriter, value_: RoundTableUpdatePayload?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("available_at")
    // The key is written even when the timestamp is null; what appears for a null value is up to
    // the nested adapter.
    zonedDateTimeAdapter.toJson(writer, value_.availableAt)
    writer.name("available_until")
    zonedDateTimeAdapter.toJson(writer, value_.availableUntil)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("RoundTableUpdatePayload").append(')')
  }
}
