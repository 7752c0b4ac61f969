/*
 * Converts RoundTableSubscriptionPayload to and from a JSON object with the single key
 * roundtable_id. Parsing collects that key into a local, skips all others, and requires it to be
 * present and non-null. Writing emits exactly that key, so a round trip yields an equal payload.
 */
package com.dravono.apps.socket.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RoundTableSubscriptionPayloadJsonAdapter(moshi: Moshi) : JsonAdapter<RoundTableSubscriptionPayload>() {

    /**
     * The key must match the JSON spelling exactly. A sender using "round_table_id" would be
     * skipped as unknown and then fail as missing.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("roundtable_id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "roundTableId")

    override fun fromJson(reader: JsonReader): RoundTableSubscriptionPayload {
        var roundTableId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A duplicate key overwrites the earlier value, and a JSON null for it throws
                // immediately.
                0 -> roundTableId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("roundTableId", "roundtable_id", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The presence check waits until the object is fully consumed, so the error reflects the
        // whole object.
        if (roundTableId == null) throw Util.missingProperty(
            "roundTableId", "roundtable_id", reader
        )

        return RoundTableSubscriptionPayload(
            roundTableId = roundTableId,
        )
    }

    override fun toJson(writer: JsonWriter, value: RoundTableSubscriptionPayload?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("roundtable_id")
        stringAdapter.toJson(writer, value.roundTableId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"RoundTableSubscriptionPayload"})"
}
