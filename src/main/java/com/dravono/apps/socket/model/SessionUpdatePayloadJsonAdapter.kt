/*
 * Reads and writes SessionUpdatePayload as a JSON object keyed "ends_at" and "begins_at". fromJson
 * scans the keys once, maps each to an index through the options table, and decodes both fields
 * with a single ZonedDateTime adapter. toJson writes "ends_at" first, then "begins_at", whatever
 * the input order was.
 */
package com.dravono.apps.socket.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.time.ZonedDateTime

public class SessionUpdatePayloadJsonAdapter(moshi: Moshi) : JsonAdapter<SessionUpdatePayload>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ends_at", "begins_at",
      )

  private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime?> =
      moshi.adapter(ZonedDateTime::class.java, emptySet(), "endsAt")

  public override fun fromJson(reader: JsonReader): SessionUpdatePayload {
    var endsAt: ZonedDateTime? = null
    var beginsAt: ZonedDateTime? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Index 0 means "ends_at" because options lists it first; reordering the options table
        // without changing these branches would swap the two fields.
        0 -> endsAt = zonedDateTimeAdapter.fromJson(reader)

        1 -> beginsAt = zonedDateTimeAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SessionUpdatePayload(
        endsAt = endsAt,
        beginsAt = beginsAt,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SessionUpdatePayload?) {
    // A null payload throws here instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ends_at")
    zonedDateTimeAdapter.toJson(writer, value_.endsAt)
    writer.name("begins_at")
    zonedDateTimeAdapter.toJson(writer, value_.beginsAt)
    writer.endObject()
  }

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("SessionUpdatePayload").append(')')
  }
}
