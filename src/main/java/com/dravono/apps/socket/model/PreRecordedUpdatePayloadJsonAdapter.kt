/*
 * Maps PreRecordedUpdatePayload to a JSON object with available_at and available_until. Both go
 * through one ZonedDateTime adapter obtained from the Moshi instance at construction, so that
 * instance must be able to supply one. Unlike the identifier payloads, no key is required:
 * fromJson starts both fields as null and keeps whatever the keys provide.
 */
package com.dravono.apps.socket.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.time.ZonedDateTime

class PreRecordedUpdatePayloadJsonAdapter(moshi: Moshi) :
    JsonAdapter<PreRecordedUpdatePayload>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "available_at", "available_until"
    )

    /**
     * This single instance converts both fields, including availableUntil.
     */
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
        moshi.adapter(ZonedDateTime::class.java, emptySet(), "availableAt")

    override fun fromJson(reader: JsonReader): PreRecordedUpdatePayload {
        var availableAt: ZonedDateTime? = null
        var availableUntil: ZonedDateTime? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes follow the options order: 0 is available_at, 1 is available_until, and -1 is
            // any other key. An absent key leaves its field null, so an object holding only
            // available_until gives availableAt = null.
            when (reader.selectName(options)) {
                0 -> availableAt = zonedDateTimeAdapter.fromJson(reader)
                1 -> availableUntil = zonedDateTimeAdapter.fromJson(reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // No missing-property check runs here, so an empty object yields a payload with both
        // bounds null.
        return PreRecordedUpdatePayload(
            availableAt = availableAt,
            availableUntil = availableUntil,
        )
    }

    override fun toJson(writer: JsonWriter, value: PreRecordedUpdatePayload?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both names are written on every call, in this fixed order, whatever the values hold.
        writer.beginObject()
        writer.name("available_at")
        zonedDateTimeAdapter.toJson(writer, value.availableAt)
        writer.name("available_until")
        zonedDateTimeAdapter.toJson(writer, value.availableUntil)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"PreRecordedUpdatePayload"})"
}
