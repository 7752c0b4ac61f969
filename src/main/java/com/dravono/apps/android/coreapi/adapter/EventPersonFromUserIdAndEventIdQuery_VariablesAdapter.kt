/*
 * Writes the userId and eventId strings of EventPersonFromUserIdAndEventIdQuery into a JSON object
 * the caller has already opened, keeping that field order; only the outgoing direction is
 * supported.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.EventPersonFromUserIdAndEventIdQuery

object EventPersonFromUserIdAndEventIdQuery_VariablesAdapter : Adapter<EventPersonFromUserIdAndEventIdQuery> {
    /**
     * Variables are never decoded, so every call throws IllegalStateException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventPersonFromUserIdAndEventIdQuery = throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventPersonFromUserIdAndEventIdQuery) {
        writer.name("userId")
        StringAdapter.toJson(writer, customScalarAdapters, value.userId)
        writer.name("eventId")
        StringAdapter.toJson(writer, customScalarAdapters, value.eventId)
    }
}
