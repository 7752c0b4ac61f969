/*
 * Writes the three variables of EventPersonQuery into a JSON object the caller has already opened:
 * the id and eventId strings, then the eventIdExists flag, which BooleanAdapter emits as JSON true
 * or false.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.EventPersonQuery

object EventPersonQuery_VariablesAdapter : Adapter<EventPersonQuery> {
    /**
     * Variables are never parsed back, so this throws IllegalStateException on every call.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventPersonQuery = throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventPersonQuery) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("eventId")
        StringAdapter.toJson(writer, customScalarAdapters, value.eventId)
        writer.name("eventIdExists")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.eventIdExists)
    }
}
