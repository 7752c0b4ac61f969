/*
 * Parses and writes the NotificationCounterQuery response, whose Data holds a single required
 * integer counter.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.NotificationCounterQuery

object NotificationCounterQuery_ResponseAdapter {
  object Data : Adapter<NotificationCounterQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "counter"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NotificationCounterQuery.Data {
      var counter: Int? = null

      // The loop stores counter whenever selectName returns 0 and stops on any other result.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> counter = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // A response that lacks counter leaves it null, so the !! throws a NullPointerException
      // rather than yielding a default such as 0.
      return NotificationCounterQuery.Data(
        counter = counter!!
      )
    }

    /**
     * Writes only the name and value; the enclosing object is opened by the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NotificationCounterQuery.Data) {
      writer.name("counter")
      IntAdapter.toJson(writer, customScalarAdapters, value.counter)
    }
  }
}
