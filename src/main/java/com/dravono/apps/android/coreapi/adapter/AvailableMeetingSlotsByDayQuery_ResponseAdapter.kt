/*
 * Maps the JSON response of AvailableMeetingSlotsByDayQuery to nested models and back: Data holds
 * an event, the event holds an optional list of per-day entries, and each entry holds a day as
 * ZonedDateTime and a slot count. Each fromJson loops over the keys it knows, keeps the values in
 * local nullable vars and builds the model at the end. Each toJson writes the same keys in a fixed
 * order. The day goes through the custom scalar adapter registered for Core_DateTime.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.AvailableMeetingSlotsByDayQuery
import com.dravono.apps.android.coreapi.type.Core_DateTime
import java.time.ZonedDateTime

object AvailableMeetingSlotsByDayQuery_ResponseAdapter {
  object Data: Adapter<AvailableMeetingSlotsByDayQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("event")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvailableMeetingSlotsByDayQuery.Data {
      var _event: AvailableMeetingSlotsByDayQuery.Event? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() without buffering is enough here because Event never rewinds the reader.
          0 -> _event = AvailableMeetingSlotsByDayQuery_ResponseAdapter.Event.obj().fromJson(reader, customScalarAdapters) 
          else -> break@loop
        }
      }
      // event is required; a response without it makes !! throw.
      return AvailableMeetingSlotsByDayQuery.Data(
        event = _event!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AvailableMeetingSlotsByDayQuery.Data) {
      writer.name("event")
      AvailableMeetingSlotsByDayQuery_ResponseAdapter.Event.obj().toJson(writer, customScalarAdapters, value.event)
    }
  }

  object Event: Adapter<AvailableMeetingSlotsByDayQuery.Event> {
    val RESPONSE_NAMES: List<String> = listOf("availableMeetingSlotsByDay")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvailableMeetingSlotsByDayQuery.Event {
      var _availableMeetingSlotsByDay: List<AvailableMeetingSlotsByDayQuery.AvailableMeetingSlotsByDay>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list().nullable() accepts a JSON null for the whole list, but each element must be an
          // object, which is turned into an AvailableMeetingSlotsByDay.
          0 -> _availableMeetingSlotsByDay = AvailableMeetingSlotsByDayQuery_ResponseAdapter.AvailableMeetingSlotsByDay.obj().list().nullable().fromJson(reader, customScalarAdapters) 
          else -> break@loop
        }
      }
      // There is no !! here because the field is nullable: a missing key and a JSON null both give
      // null.
      return AvailableMeetingSlotsByDayQuery.Event(
        availableMeetingSlotsByDay = _availableMeetingSlotsByDay
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AvailableMeetingSlotsByDayQuery.Event) {
      writer.name("availableMeetingSlotsByDay")
      AvailableMeetingSlotsByDayQuery_ResponseAdapter.AvailableMeetingSlotsByDay.obj().list().nullable().toJson(writer, customScalarAdapters, value.availableMeetingSlotsByDay)
    }
  }

  object AvailableMeetingSlotsByDay: Adapter<AvailableMeetingSlotsByDayQuery.AvailableMeetingSlotsByDay> {
    /**
     * Index 0 is "day" and 1 is "slotsCount" in the when below; the keys may come in either order
     * in the JSON.
     */
    val RESPONSE_NAMES: List<String> = listOf("day", "slotsCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvailableMeetingSlotsByDayQuery.AvailableMeetingSlotsByDay {
      var _day: ZonedDateTime? = null
      var _slotsCount: Int? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The ZonedDateTime conversion comes from whatever adapter customScalarAdapters holds
          // for Core_DateTime, looked up on each call.
          0 -> _day = customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).fromJson(reader, customScalarAdapters)
          1 -> _slotsCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Both fields are required: for an entry like {"slotsCount": 3} without "day", _day stays
      // null and !! throws.
      return AvailableMeetingSlotsByDayQuery.AvailableMeetingSlotsByDay(
        day = _day!!,
        slotsCount = _slotsCount!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AvailableMeetingSlotsByDayQuery.AvailableMeetingSlotsByDay) {
      writer.name("day")
      // This is the same lookup as in fromJson, so the registered adapter decides how the day is
      // written.
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).toJson(writer, customScalarAdapters, value.day)
      writer.name("slotsCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.slotsCount)
    }
  }
}
