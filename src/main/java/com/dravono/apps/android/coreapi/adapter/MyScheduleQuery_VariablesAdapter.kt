/*
 * Serializes the variables of a MyScheduleQuery to JSON as a single eventId string field.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.MyScheduleQuery

object MyScheduleQuery_VariablesAdapter : Adapter<MyScheduleQuery> {
    /**
     * Reading variables back is not supported, so this always throws an IllegalStateException and
     * toJson is the only usable path.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyScheduleQuery {
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyScheduleQuery) {
      writer.name("eventId")
      // eventId is written with StringAdapter, so it must be a non-null string.
      StringAdapter.toJson(writer, customScalarAdapters, value.eventId)
    }
  }
