/*
 * Converts BraroTecAndConditionsResponse to and from JSON. The outer adapter reads id and the
 * nullable responses list, and passes each list element to the Response adapter through a buffered
 * obj(true) wrapper. Response reads __typename, rewinds to the start of the element and reads the
 * same object again with BraroTecResponseImpl_ResponseAdapter. Each element therefore yields both
 * its type name and its termId, isAccepted and answer fields. toJson writes the same shape back,
 * with the fragment's fields merged into each element object.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.dravono.apps.android.coreapi.fragment.BraroTecResponseImpl_ResponseAdapter

object BraroTecAndConditionsResponseImpl_ResponseAdapter {
  object Response : Adapter<com.dravono.apps.android.coreapi.fragment.BraroTecAndConditionsResponse.Response> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Needs a reader that can rewind, which the obj(true) wrapper in the outer adapter supplies; a
     * missing __typename throws NullPointerException at the !!.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.BraroTecAndConditionsResponse.Response {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Goes back to the element's first field, so the fragment adapter can read termId and the
      // other fields the loop passed over.
      reader.rewind()
      val braroTecResponse = BraroTecResponseImpl_ResponseAdapter.BraroTecResponse.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.BraroTecAndConditionsResponse.Response(
        __typename = __typename!!,
        braroTecResponse = braroTecResponse
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.BraroTecAndConditionsResponse.Response) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BraroTecResponseImpl_ResponseAdapter.BraroTecResponse.toJson(writer, customScalarAdapters, value.braroTecResponse)
    }
  }

  object BraroTecAndConditionsResponse : Adapter<com.dravono.apps.android.coreapi.fragment.BraroTecAndConditionsResponse> {
    /**
     * Indices 0 and 1 select the id and responses branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "responses")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.BraroTecAndConditionsResponse {
      var id: String? = null
      var responses: List<com.dravono.apps.android.coreapi.fragment.BraroTecAndConditionsResponse.Response>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null gives a null list; otherwise every element must be an object, because
          // neither the list items nor Response are nullable.
          1 -> responses = Response.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing id throws NullPointerException; a missing responses field leaves responses null.
      return com.dravono.apps.android.coreapi.fragment.BraroTecAndConditionsResponse(
        id = id!!,
        responses = responses
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.BraroTecAndConditionsResponse) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("responses")
      Response.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.responses)
    }
  }
}
