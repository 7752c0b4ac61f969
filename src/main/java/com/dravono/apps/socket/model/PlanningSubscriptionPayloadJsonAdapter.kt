/*
 * Reads and writes PlanningSubscriptionPayload as a one-key JSON object, planning_id. Parsing
 * keeps only that key, drops every other one, and insists the identifier ends up non-null. Writing
 * always emits exactly that key, so output parses back to an equal payload.
 */
package com.dravono.apps.socket.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PlanningSubscriptionPayloadJsonAdapter(moshi: Moshi) :
    JsonAdapter<PlanningSubscriptionPayload>() {

    /**
     * Index 0 of these options is what selectName reports for planning_id, which the when branches
     * rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("planning_id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "planningId")

    override fun fromJson(reader: JsonReader): PlanningSubscriptionPayload {
        var planningId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Keys may arrive in any order. The last planning_id seen wins, and an explicit
                // JSON null throws instead of storing null.
                0 -> planningId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("planningId", "planning_id", reader)

                -1 -> {
                    // Unknown keys and their values, even nested objects, are passed over so extra
                    // server fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key is caught only here, after the whole object is read, not during the loop.
        if (planningId == null) throw Util.missingProperty(
            "planningId", "planning_id", reader
        )

        return PlanningSubscriptionPayload(
            planningId = planningId,
        )
    }

    override fun toJson(writer: JsonWriter, value: PlanningSubscriptionPayload?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("planning_id")
        stringAdapter.toJson(writer, value.planningId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"PlanningSubscriptionPayload"})"
}
