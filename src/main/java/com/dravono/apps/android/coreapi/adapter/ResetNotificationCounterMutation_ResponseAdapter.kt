/*
 * Converts the JSON response of ResetNotificationCounterMutation to and from a Data object holding
 * one required integer, counter.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.ResetNotificationCounterMutation

object ResetNotificationCounterMutation_ResponseAdapter {
  object Data : Adapter<ResetNotificationCounterMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("counter")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ResetNotificationCounterMutation.Data {
      var counter: Int? = null
      // Fields are read until selectName returns no index from RESPONSE_NAMES, and IntAdapter
      // reads the matched value as a JSON number.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> counter = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // counter is required: if the response lacks it, !! throws a NullPointerException rather
      // than falling back to zero.
      return ResetNotificationCounterMutation.Data(
        counter = counter!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ResetNotificationCounterMutation.Data
    ) {
      writer.name("counter")
      // Written under the same name fromJson reads, so a value written here can be read back
      // unchanged.
      IntAdapter.toJson(writer, customScalarAdapters, value.counter)
    }
  }
}
