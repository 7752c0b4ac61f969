/*
 * Reads and writes the BraroTecResponse fragment as flat JSON fields: termId and isAccepted are
 * required, and answer may be null or absent.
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

object BraroTecResponseImpl_ResponseAdapter {
  object BraroTecResponse : Adapter<com.dravono.apps.android.coreapi.fragment.BraroTecResponse> {
    val RESPONSE_NAMES: List<String> = listOf("termId", "isAccepted", "answer")

    /**
     * Expects the reader to be inside the object already, as it is when Response in
     * BraroTecAndConditionsResponseImpl_ResponseAdapter rewinds and calls this; the method does
     * not open or close the object itself.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.BraroTecResponse {
      var termId: String? = null
      var isAccepted: Boolean? = null
      var answer: String? = null

      // Fields may come in any order; each index from selectName picks the matching variable, and
      // any other result ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> termId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> isAccepted = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> answer = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing termId or isAccepted throws NullPointerException; answer stays null when it is
      // absent or null in the JSON.
      return com.dravono.apps.android.coreapi.fragment.BraroTecResponse(
        termId = termId!!,
        isAccepted = isAccepted!!,
        answer = answer
      )
    }

    /**
     * A null answer is still written, as an explicit JSON null through NullableStringAdapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.BraroTecResponse) {
      writer.name("termId")
      StringAdapter.toJson(writer, customScalarAdapters, value.termId)
      writer.name("isAccepted")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isAccepted)
      writer.name("answer")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.answer)
    }
  }
}
