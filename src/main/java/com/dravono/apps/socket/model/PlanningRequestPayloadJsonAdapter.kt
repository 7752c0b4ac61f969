/*
 * Converts PlanningRequestPayload to and from a JSON object keyed by planning_id. fromJson gathers
 * the identifier into a local while walking the object and builds the payload only after the
 * object closes. toJson writes the same key back through the same string adapter.
 */
package com.dravono.apps.socket.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PlanningRequestPayloadJsonAdapter(moshi: Moshi) : JsonAdapter<PlanningRequestPayload>() {

    private val options: JsonReader.Options = JsonReader.Options.of("planning_id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "planningId")

    override fun fromJson(reader: JsonReader): PlanningRequestPayload {
        var planningId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for planning_id and -1 for any other key. A repeated key
            // overwrites the earlier value, so {"planning_id":"a","planning_id":"b"} yields "b",
            // and an explicit JSON null fails at once.
            when (reader.selectName(options)) {
                0 -> planningId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("planningId", "planning_id", reader)

                -1 -> {
                    // selectName does not consume a name it fails to match, so the name must be
                    // skipped before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This check runs after endObject, so an object that never held the key fails with an
        // error naming both the property and the JSON key.
        if (planningId == null) throw Util.missingProperty(
            "planningId", "planning_id", reader
        )

        return PlanningRequestPayload(
            planningId = planningId,
        )
    }

    override fun toJson(writer: JsonWriter, value: PlanningRequestPayload?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("planning_id")
        stringAdapter.toJson(writer, value.planningId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"PlanningRequestPayload"})"
}
