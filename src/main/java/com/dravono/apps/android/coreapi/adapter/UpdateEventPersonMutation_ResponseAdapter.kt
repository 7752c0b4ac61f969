/*
 * Converts the response of UpdateEventPersonMutation between JSON and Data, Payload and Error.
 * Data requires a "payload" object, Payload holds an optional list of errors, and each Error keeps
 * its "__typename" plus the fields read by PayloadErrorImpl_ResponseAdapter.PayloadError.
 * Error.fromJson reads one object twice, first for "__typename" and then, after reader.rewind(),
 * for the fragment, which relies on Payload wrapping Error with obj(true).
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
import com.dravono.apps.android.coreapi.UpdateEventPersonMutation
import com.dravono.apps.android.coreapi.fragment.PayloadErrorImpl_ResponseAdapter

public object UpdateEventPersonMutation_ResponseAdapter {
  public object Data : Adapter<UpdateEventPersonMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("payload")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateEventPersonMutation.Data {
      var _payload: UpdateEventPersonMutation.Payload? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // There is no nullable() wrapper, so "payload" is expected as an object; if the key
          // never appears, the !! below throws NullPointerException.
          0 -> _payload = Payload.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateEventPersonMutation.Data(
        payload = _payload!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateEventPersonMutation.Data,
    ) {
      writer.name("payload")
      Payload.obj().toJson(writer, customScalarAdapters, value.payload)
    }
  }

  public object Payload : Adapter<UpdateEventPersonMutation.Payload> {
    public val RESPONSE_NAMES: List<String> = listOf("errors")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateEventPersonMutation.Payload {
      var _errors: List<UpdateEventPersonMutation.Error>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each error object so Error.fromJson can rewind and read it again;
          // list() reads a JSON array with one Error per element, and nullable() lets the whole
          // list be null.
          0 -> _errors = Error.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateEventPersonMutation.Payload(
        errors = _errors
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateEventPersonMutation.Payload,
    ) {
      writer.name("errors")
      Error.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.errors)
    }
  }

  public object Error : Adapter<UpdateEventPersonMutation.Error> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateEventPersonMutation.Error {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind() returns the reader to the start of the buffered error object, because the loop
      // above has already moved past names that the PayloadError fragment also needs.
      reader.rewind()
      val PayloadError =
          PayloadErrorImpl_ResponseAdapter.PayloadError.fromJson(reader, customScalarAdapters)
      return UpdateEventPersonMutation.Error(
        __typename = __typename!!, payloadError = PayloadError
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateEventPersonMutation.Error,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writes the fragment's fields into the same JSON object right after "__typename", so one
      // flat object carries both.
      PayloadErrorImpl_ResponseAdapter.PayloadError.toJson(writer, customScalarAdapters,
          value.payloadError)
    }
  }
}
