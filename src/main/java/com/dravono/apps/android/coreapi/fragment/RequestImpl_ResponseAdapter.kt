/*
 * Reads and writes Request, a fragment with a part that depends on the typename. fromJson reads
 * __typename and, only if it matches Core_ConnectionRequestReceived, rewinds the reader and hands
 * the same object to the nested OnCore_ConnectionRequestReceived adapter. That adapter rewinds
 * again so the BaseRequest adapter can read its fields. toJson writes __typename and, when the
 * optional part is set, lets the nested adapters append their fields to the same already-open
 * object.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

public object RequestImpl_ResponseAdapter {
  public object Request : Adapter<com.dravono.apps.android.coreapi.fragment.Request> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.Request {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing __typename is reported at once: check throws an IllegalStateException with this
      // message, because the type test below cannot run without it.
      check(__typename != null) {
        "__typename was not found"
      }

      // The inline fragment is read only when the typename matches Core_ConnectionRequestReceived
      var _onCore_ConnectionRequestReceived_response:
          com.dravono.apps.android.coreapi.fragment.Request.OnCore_ConnectionRequestReceived? = null
      // evaluate is true when __typename is one of the possible types named here. For
      // "Core_ConnectionRequestReceived" the nested part is parsed; for any other typename the
      // part stays null and no rewind happens.
      if (possibleTypes("Core_ConnectionRequestReceived").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        // The loop above has already consumed the object's fields, so without this rewind the
        // nested adapter would find nothing to read.
        reader.rewind()
        _onCore_ConnectionRequestReceived_response =
            OnCore_ConnectionRequestReceived.fromJson(reader, customScalarAdapters)
      }

      return com.dravono.apps.android.coreapi.fragment.Request(
        __typename = __typename,
        onCore_ConnectionRequestReceived = _onCore_ConnectionRequestReceived_response
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.Request
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // A null part writes nothing, so the output carries only __typename, which matches what
      // fromJson produces for other types.
      if (value.onCore_ConnectionRequestReceived != null) {
        OnCore_ConnectionRequestReceived.toJson(writer, customScalarAdapters,
            value.onCore_ConnectionRequestReceived)
      }
    }
  }

  public object OnCore_ConnectionRequestReceived :
      Adapter<com.dravono.apps.android.coreapi.fragment.Request.OnCore_ConnectionRequestReceived> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.Request.OnCore_ConnectionRequestReceived {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // __typename is read once in the loop above, and the BaseRequest adapter reads the object
      // again after this rewind. If __typename was missing, the !! below throws a
      // NullPointerException.
      reader.rewind()
      val baseRequest = BaseRequestImpl_ResponseAdapter.BaseRequest.fromJson(reader,
          customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.Request.OnCore_ConnectionRequestReceived(
        __typename = __typename!!,
        baseRequest = baseRequest
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.Request.OnCore_ConnectionRequestReceived
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Appends the BaseRequest fields after __typename without opening a new object, mirroring
      // the rewind in fromJson.
      BaseRequestImpl_ResponseAdapter.BaseRequest.toJson(writer, customScalarAdapters,
          value.baseRequest)
    }
  }
}
