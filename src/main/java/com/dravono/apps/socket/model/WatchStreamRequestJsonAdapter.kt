/*
 * Converts WatchStreamRequest to and from a JSON object with exactly two known fields, id and
 * payload, using Moshi. Reading walks the object once and matches each name against a prebuilt
 * options table. Each value goes to the delegate adapter for its type, and reading fails if either
 * field is null or absent. Writing emits the same two names in the same order through the same
 * delegates.
 */
package com.dravono.apps.socket.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class WatchStreamRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WatchStreamRequest>() {
    /**
     * selectName returns the index of a matched name, 0 for id and 1 for payload, so this order
     * must match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "payload")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "id")

    private val payloadAdapter: JsonAdapter<StreamRequestPayload> =
        moshi.adapter<StreamRequestPayload>(StreamRequestPayload::class.java, emptySet(), "payload")

    public override fun fromJson(reader: JsonReader): WatchStreamRequest {
        var id: String? = null
        var payload: StreamRequestPayload? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for id is rejected here with unexpectedNull, separately
                // from a missing id.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)

                1 -> payload = payloadAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payload",
                    "payload", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are dropped by skipping both the name and its value, so extra
                    // fields in the JSON are tolerated rather than rejected.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A field that never appeared is still null at this point and raises missingProperty, for
        // example an object carrying only "id".
        return WatchStreamRequest(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            payload = payload ?: throw Util.missingProperty("payload", "payload", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: WatchStreamRequest?): Unit {
        if (value_ == null) {
            // Null is refused; callers that need to write null must wrap the adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("payload")
        payloadAdapter.toJson(writer, value_.payload)
        writer.endObject()
    }

    public override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("WatchStreamRequest").append(')')
    }
}
