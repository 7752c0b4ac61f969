/*
 * Converts the JSON response of the suggested-events count query into Data and Events model
 * objects and writes them back out. Data reads its "events" field by delegating to the Events
 * adapter. Events reads the integer totalCount. Each fromJson loops on selectName and stops at the
 * first result that is not a known index, so fields are collected in whatever order they arrive.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.CheckSuggestedEventsCountQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName", "RedundantVisibilityModifier")
public object CheckSuggestedEventsCountQuery_ResponseAdapter {
    
    object Data : Adapter<CheckSuggestedEventsCountQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf(
            "events"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckSuggestedEventsCountQuery.Data {
            var events: CheckSuggestedEventsCountQuery.Events? = null
            
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() makes the wrapper begin and end the nested JSON object around
                    // Events.fromJson. nullable() passes a JSON null through as a null events.
                    0 -> events = Events.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            
            // If "events" never matched, events is still null here, and Data is built with a null
            // value rather than failing.
            return CheckSuggestedEventsCountQuery.Data(
                events = events
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CheckSuggestedEventsCountQuery.Data) {
            // Only the field name is written here; the enclosing object is begun by whoever calls
            // this adapter, as Events.obj() does for the nested object.
            writer.name("events")
            Events.obj().nullable().toJson(writer, customScalarAdapters, value.events)
        }
    }

    
    object Events : Adapter<CheckSuggestedEventsCountQuery.Events> {
        val RESPONSE_NAMES: List<String> = listOf(
            "totalCount"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckSuggestedEventsCountQuery.Events {
            var totalCount: Int? = null
            
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            
            // The loop leaves totalCount null when the key is missing, and the !! then throws a
            // NullPointerException because the model needs a non-null Int.
            return CheckSuggestedEventsCountQuery.Events(
                totalCount = totalCount!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CheckSuggestedEventsCountQuery.Events) {
            writer.name("totalCount")
            IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
        }
    }
}
