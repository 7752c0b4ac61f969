/*
 * Maps PreRecordedSubscriptionPayload to a JSON object holding pre_recorded_id and back. fromJson
 * scans the object, stores the matching value in a local, skips the rest, and then requires that
 * the value was found before constructing the payload. toJson emits the single key via the shared
 * string adapter.
 */
package com.dravono.apps.socket.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PreRecordedSubscriptionPayloadJsonAdapter(moshi: Moshi) :
    JsonAdapter<PreRecordedSubscriptionPayload>() {

    private val options: JsonReader.Options = JsonReader.Options.of("pre_recorded_id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "preRecordedId")

    override fun fromJson(reader: JsonReader): PreRecordedSubscriptionPayload {
        var preRecordedId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // On a match, the value must be a non-null string. With {"pre_recorded_id":null}
                // this throws before later keys are read.
                0 -> preRecordedId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("preRecordedId", "pre_recorded_id", reader)

                -1 -> {
                    // With -1 the name is still pending in the reader, so skipName must come
                    // first, then skipValue.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object {} reaches this point with preRecordedId still null and fails here.
        if (preRecordedId == null) throw Util.missingProperty(
            "preRecordedId", "pre_recorded_id", reader
        )

        return PreRecordedSubscriptionPayload(
            preRecordedId = preRecordedId,
        )
    }

    override fun toJson(writer: JsonWriter, value: PreRecordedSubscriptionPayload?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pre_recorded_id")
        stringAdapter.toJson(writer, value.preRecordedId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"PreRecordedSubscriptionPayload"})"
}
