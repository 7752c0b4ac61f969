/*
 * Converts the JSON result of AcceptUserTermsMutation into its Kotlin model and back. Data
 * requires a "payload" object, which may carry an "eventPerson" object and a list of "errors", and
 * both of those may be null. Each error, and the eventPerson, reads "__typename" and then rewinds
 * to read the whole object again through a fragment adapter, PayloadError or
 * BraroTecAndConditionsResponse, with no type check. Payload wraps those two adapters with
 * obj(true) so their objects are buffered and the rewind can work.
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
import com.dravono.apps.android.coreapi.AcceptUserTermsMutation
import com.dravono.apps.android.coreapi.fragment.PayloadError
import com.dravono.apps.android.coreapi.fragment.PayloadErrorImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.BraroTecAndConditionsResponse
import com.dravono.apps.android.coreapi.fragment.BraroTecAndConditionsResponseImpl_ResponseAdapter

object AcceptUserTermsMutation_ResponseAdapter {
  object Data : Adapter<AcceptUserTermsMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("payload")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptUserTermsMutation.Data {
      var _payload: AcceptUserTermsMutation.Payload? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Payload is read through obj() without buffering, since it never rewinds; the adapters
          // beneath it add their own buffering.
          0 -> _payload = Payload.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing "payload" key throws NullPointerException here.
      return AcceptUserTermsMutation.Data(
        payload = _payload!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AcceptUserTermsMutation.Data) {
      writer.name("payload")
      Payload.obj().toJson(writer, customScalarAdapters, value.payload)
    }
  }

  object Payload : Adapter<AcceptUserTermsMutation.Payload> {
    val RESPONSE_NAMES: List<String> = listOf("eventPerson", "errors")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptUserTermsMutation.Payload {
      var _eventPerson: AcceptUserTermsMutation.EventPerson? = null
      var _errors: List<AcceptUserTermsMutation.Error>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into null, and a missing key also leaves the field null,
          // since nothing below asserts it.
          0 -> _eventPerson = EventPerson.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // A null list and an empty one stay distinct: null stays null, while [] becomes an empty
          // list.
          1 -> _errors = Error.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AcceptUserTermsMutation.Payload(
        eventPerson = _eventPerson,
        errors = _errors
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AcceptUserTermsMutation.Payload) {
      writer.name("eventPerson")
      EventPerson.obj(true).nullable().toJson(writer, customScalarAdapters, value.eventPerson)
      writer.name("errors")
      // A null list is written as JSON null; otherwise it becomes an array with one object per
      // error.
      Error.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.errors)
    }
  }

  object Error : Adapter<AcceptUserTermsMutation.Error> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptUserTermsMutation.Error {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the object again for the fragment's fields
      reader.rewind()
      // The fragment is read for every error, whatever its __typename, so every entry carries a
      // PayloadError.
      val payloadError: PayloadError = PayloadErrorImpl_ResponseAdapter.PayloadError.fromJson(reader, customScalarAdapters)

      // Unlike the checks in the request adapters, a missing __typename fails here with
      // NullPointerException, after the fragment has already been read.
      return AcceptUserTermsMutation.Error(
        __typename = __typename!!,
        payloadError = payloadError
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AcceptUserTermsMutation.Error) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields follow __typename in the same object, with no key of their own.
      PayloadErrorImpl_ResponseAdapter.PayloadError.toJson(writer, customScalarAdapters, value.payloadError)
    }
  }

  object EventPerson : Adapter<AcceptUserTermsMutation.EventPerson> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptUserTermsMutation.EventPerson {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the object again for the fragment's fields
      reader.rewind()
      // As with errors, the fragment is read from the rewound object without checking the
      // typename.
      val braroTecAndConditionsResponse: BraroTecAndConditionsResponse = BraroTecAndConditionsResponseImpl_ResponseAdapter.BraroTecAndConditionsResponse.fromJson(reader, customScalarAdapters)

      return AcceptUserTermsMutation.EventPerson(
        __typename = __typename!!,
        braroTecAndConditionsResponse = braroTecAndConditionsResponse
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AcceptUserTermsMutation.EventPerson) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BraroTecAndConditionsResponseImpl_ResponseAdapter.BraroTecAndConditionsResponse.toJson(writer, customScalarAdapters, value.braroTecAndConditionsResponse)
    }
  }
}
