/*
 * Converts the join-organization-event mutation's response between JSON and models. Data requires
 * a "payload" object, and Payload reads an optional "event" and an optional list of "errors".
 * Event and Error each capture __typename, rewind their buffered object, and pass it whole to a
 * fragment adapter (EventBasicInfo or PayloadError), keeping both results side by side. toJson
 * mirrors this by writing __typename before the fragment's fields in the same object.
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
import com.dravono.apps.android.coreapi.JoinOrganizationEventMutation
import com.dravono.apps.android.coreapi.fragment.EventBasicInfoImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.PayloadErrorImpl_ResponseAdapter

object JoinOrganizationEventMutation_ResponseAdapter {
  /**
   * Maps the JSON representation to the GraphQL represenation of the [JoinOrganizationEventMutation.Data] type.
   */
  object Data : Adapter<JoinOrganizationEventMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("payload")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinOrganizationEventMutation.Data {
      var _payload: JoinOrganizationEventMutation.Payload? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Payload.obj() is not buffered, because Payload reads its fields once and never
          // rewinds, unlike Event and Error below.
          0 -> _payload = Payload.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // payload is mandatory: if the response has no "payload" field, the !! throws
      // NullPointerException.
      return JoinOrganizationEventMutation.Data(
        payload = _payload!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: JoinOrganizationEventMutation.Data,
    ) {
      writer.name("payload")
      Payload.obj().toJson(writer, customScalarAdapters, value.payload)
    }
  }

  /**
   * Maps the JSON representation to the GraphQL represenation of the [JoinOrganizationEventMutation.Payload] type.
   */
  object Payload : Adapter<JoinOrganizationEventMutation.Payload> {
    /**
     * Indices 0 and 1 match the when branches below, so reordering this list would swap event and
     * errors.
     */
    val RESPONSE_NAMES: List<String> = listOf("event", "errors")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinOrganizationEventMutation.Payload {
      var _event: JoinOrganizationEventMutation.Event? = null
      var _errors: List<JoinOrganizationEventMutation.Error>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Event needs obj(true) because Event.fromJson rewinds the object it reads.
          0 -> _event = Event.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Each array element is read as a buffered Error object. A JSON null for the whole list
          // yields null, and an empty array yields an empty list.
          1 -> _errors = Error.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Either field may stay null, for example an event with no errors, or errors with no event.
      // If both are missing, the result is Payload(null, null).
      return JoinOrganizationEventMutation.Payload(_event, _errors)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: JoinOrganizationEventMutation.Payload,
    ) {
      writer.name("event")
      Event.obj(true).nullable().toJson(writer, customScalarAdapters, value.event)
      writer.name("errors")
      // Each error is written with its own object wrapper inside the array, or null is written
      // when errors is null.
      Error.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.errors)
    }
  }

  /**
   * Maps the JSON representation to the GraphQL represenation of the [JoinOrganizationEventMutation.Error] type.
   */
  object Error : Adapter<JoinOrganizationEventMutation.Error> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinOrganizationEventMutation.Error {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // This returns to the start of the buffered error object so the PayloadError adapter parses
      // it from its first field.
      reader.rewind()
      val payloadError = PayloadErrorImpl_ResponseAdapter.PayloadError.fromJson(reader, customScalarAdapters)
      // A missing __typename makes this throw NullPointerException even after the fragment has
      // parsed successfully.
      return JoinOrganizationEventMutation.Error(
        __typename = __typename!!,
        payloadError = payloadError
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: JoinOrganizationEventMutation.Error,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are appended after __typename in the same object opened by the obj
      // wrapper.
      PayloadErrorImpl_ResponseAdapter.PayloadError.toJson(writer, customScalarAdapters, value.payloadError)
    }
  }

  /**
   * Maps the JSON representation to the GraphQL represenation of the [JoinOrganizationEventMutation.Event] type.
   */
  object Event : Adapter<JoinOrganizationEventMutation.Event> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinOrganizationEventMutation.Event {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // As in Error, this rewinds so the EventBasicInfo adapter parses the whole event object
      // again from its buffered start.
      reader.rewind()
      val eventBasicInfo = EventBasicInfoImpl_ResponseAdapter.EventBasicInfo.fromJson(reader, customScalarAdapters)
      return JoinOrganizationEventMutation.Event(
        __typename = __typename!!,
        eventBasicInfo = eventBasicInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: JoinOrganizationEventMutation.Event,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The event fragment's fields follow __typename inside the object already opened by the obj
      // wrapper.
      EventBasicInfoImpl_ResponseAdapter.EventBasicInfo.toJson(writer, customScalarAdapters, value.eventBasicInfo)
    }
  }
}
