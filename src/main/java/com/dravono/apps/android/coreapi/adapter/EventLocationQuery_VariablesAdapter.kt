/*
 * Serializes the two string variables of EventLocationQuery into a JSON object the caller has
 * already opened, writing eventId and then locationId; reading variables back is rejected.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.EventLocationQuery

object EventLocationQuery_VariablesAdapter : Adapter<EventLocationQuery> {
    /**
     * Variables only travel toward the server, so parsing them from JSON is unsupported and fails
     * at once with IllegalStateException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventLocationQuery = throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventLocationQuery) {
        writer.name("eventId")
        StringAdapter.toJson(writer, customScalarAdapters, value.eventId)
        writer.name("locationId")
        StringAdapter.toJson(writer, customScalarAdapters, value.locationId)
    }
}
