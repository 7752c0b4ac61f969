/*
 * Turns the JSON response of SelfEventPersonIdQuery into nested Data, Event and EventPerson
 * objects, and writes those objects back out as JSON. Reading starts at Data, which hands the
 * "event" value to Event; Event hands "eventPerson" to EventPerson, which reads the string "id".
 * For example, {"event":{"eventPerson":{"id":"p1"}}} becomes Data(Event(EventPerson("p1"))).
 * Writing follows the same chain: each level writes its field name, then passes the value to the
 * adapter one level down.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.SelfEventPersonIdQuery

object SelfEventPersonIdQuery_ResponseAdapter {
  object Data : Adapter<SelfEventPersonIdQuery.Data> {
    /**
     * The position of each name is the index selectName returns, so the when branches below must
     * stay in step with this list.
     */
    val RESPONSE_NAMES: List<String> = listOf("event")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelfEventPersonIdQuery.Data {
      var _event: SelfEventPersonIdQuery.Event? = null
      // Fields are read until selectName returns something other than 0, so "event" is the only
      // field that gets stored.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _event = Event.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If "event" never appeared, _event is still null and the !! throws a NullPointerException
      // rather than building a partial Data.
      return SelfEventPersonIdQuery.Data(
        event = _event!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SelfEventPersonIdQuery.Data
    ) {
      writer.name("event")
      Event.obj().toJson(writer, customScalarAdapters, value.event)
    }
  }

  object Event : Adapter<SelfEventPersonIdQuery.Event> {
    val RESPONSE_NAMES: List<String> = listOf("eventPerson")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelfEventPersonIdQuery.Event {
      var _eventPerson: SelfEventPersonIdQuery.EventPerson? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nullable wrapper accepts a JSON null here, so an event with no person is valid and
          // leaves eventPerson null.
          0 -> _eventPerson = EventPerson.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SelfEventPersonIdQuery.Event(
        eventPerson = _eventPerson
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SelfEventPersonIdQuery.Event
    ) {
      writer.name("eventPerson")
      // A null eventPerson is written as a JSON null under the same name.
      EventPerson.obj().nullable().toJson(writer, customScalarAdapters, value.eventPerson)
    }
  }

  object EventPerson : Adapter<SelfEventPersonIdQuery.EventPerson> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelfEventPersonIdQuery.EventPerson {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without "id" makes this !! throw, because EventPerson requires an id.
      return SelfEventPersonIdQuery.EventPerson(
        id = _id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SelfEventPersonIdQuery.EventPerson
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
