/*
 * Converts the JSON response of JoinPublicEventMutation into its Kotlin model and back, with one
 * adapter object for each level of the result. Data.fromJson hands the "payload" object to
 * Payload, which reads an optional "event" and an optional list of "errors" and hands each element
 * to Event or Error. Event and Error read only __typename themselves, then rewind the reader so
 * that a fragment adapter reads the same object a second time for its own fields. On writing, they
 * emit __typename and then let that fragment adapter add its fields to the same object.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.JoinPublicEventMutation
import com.dravono.apps.android.coreapi.fragment.EventBasicInfoImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.PayloadErrorImpl_ResponseAdapter

object JoinPublicEventMutation_ResponseAdapter {
  object Data : Adapter<JoinPublicEventMutation.Data> {
    /**
     * selectName returns the index of a name in this list, so the order here must match the when
     * branches below: "payload" is 0.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "payload",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinPublicEventMutation.Data {
      var _payload: JoinPublicEventMutation.Payload? = null
      // Fields are read in whatever order the JSON gives them, and any selectName result other
      // than 0 ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            _payload = Payload.obj().fromJson(reader, customScalarAdapters)
          }
          else -> break

        }
      }
      // payload is required: if the object had no "payload" field, _payload is still null here and
      // the !! throws NullPointerException.
      return JoinPublicEventMutation.Data(
        payload = _payload!!,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinPublicEventMutation.Data) {
      writer.name("payload")
      Payload.obj().toJson(writer, customScalarAdapters, value.payload)
    }
  }

  object Payload : Adapter<JoinPublicEventMutation.Payload> {
    val RESPONSE_NAMES: List<String> = listOf(
        "event",
        "errors",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinPublicEventMutation.Payload {
      var _event: JoinPublicEventMutation.Event? = null
      var _errors: List<JoinPublicEventMutation.Error>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            // obj(true) asks for the event object to be buffered, which the rewind() in
            // Event.fromJson depends on; nullable() turns a JSON null into a null event without
            // calling Event at all.
            _event = Event.obj(true).nullable().fromJson(reader, customScalarAdapters)
          }
          1 -> {
            // list() reads a JSON array whose elements are each buffered for Error's rewind;
            // nullable() sits outside list(), so the whole list may be null but its elements may
            // not.
            _errors = Error.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          }
          else -> break

        }
      }
      // Unlike Data, no field is checked here: an absent "event" or "errors" simply stays null.
      return JoinPublicEventMutation.Payload(
        event = _event,
        errors = _errors,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinPublicEventMutation.Payload) {
      writer.name("event")
      Event.obj(true).nullable().toJson(writer, customScalarAdapters, value.event)
      writer.name("errors")
      Error.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.errors)
    }
  }

  object Event : Adapter<JoinPublicEventMutation.Event> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinPublicEventMutation.Event {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break

        }
      }
      // The loop above has already consumed the object's fields, so rewind() returns to its start
      // and EventBasicInfo can pick out its own fields from the same object.
      reader.rewind()
      val eventBasicInfo = EventBasicInfoImpl_ResponseAdapter.EventBasicInfo.fromJson(reader, customScalarAdapters)
      // A missing __typename makes the !! throw NullPointerException.
      return JoinPublicEventMutation.Event(
        eventBasicInfo = eventBasicInfo,
        __typename = _typename!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinPublicEventMutation.Event) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No new object is opened: the fragment's fields go into the same JSON object right after
      // __typename, mirroring how fromJson reads both from one object.
      EventBasicInfoImpl_ResponseAdapter.EventBasicInfo.toJson(writer, customScalarAdapters, value.eventBasicInfo)
    }
  }

  object Error : Adapter<JoinPublicEventMutation.Error> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinPublicEventMutation.Error {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break

        }
      }
      // Same re-read as in Event: PayloadError parses the object again from its start.
      reader.rewind()
      val payloadError = PayloadErrorImpl_ResponseAdapter.PayloadError.fromJson(reader, customScalarAdapters)
      return JoinPublicEventMutation.Error(
        payloadError = payloadError,
        __typename = _typename!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinPublicEventMutation.Error) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PayloadErrorImpl_ResponseAdapter.PayloadError.toJson(writer, customScalarAdapters, value.payloadError)
    }
  }
}
