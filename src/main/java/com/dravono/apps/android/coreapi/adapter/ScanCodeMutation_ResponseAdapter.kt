/*
 * Converts the JSON response of ScanCodeMutation to and from its model objects. Data reads the
 * single result field and hands it to Result. Result captures __typename, rewinds the reader and
 * lets the ScanCodeResult fragment adapter read the same object again. Writing mirrors this:
 * Result emits __typename, then the fragment's fields, into one JSON object.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.ScanCodeMutation
import com.dravono.apps.android.coreapi.fragment.ScanCodeResultImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName", "RemoveEmptyParenthesis")
object ScanCodeMutation_ResponseAdapter {
  object Data : Adapter<ScanCodeMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("result")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ScanCodeMutation.Data {
      var result: ScanCodeMutation.Result? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the result object, which is what lets Result.fromJson call rewind
          // and read it a second time for the fragment. Any index other than 0 ends the loop.
          0 -> result = Result.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without a result field leaves result null, so the !! throws instead of building
      // a Data with a missing value.
      return ScanCodeMutation.Data(
        result = result!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ScanCodeMutation.Data
    ) {
      writer.name("result")
      Result.obj(true).toJson(writer, customScalarAdapters, value.result)
    }
  }

  object Result : Adapter<ScanCodeMutation.Result> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ScanCodeMutation.Result {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinding returns to the start of the buffered object, so the fragment adapter sees every
      // field, including the __typename already read here.
      reader.rewind()
      val scanCodeResult = ScanCodeResultImpl_ResponseAdapter.ScanCodeResult.fromJson(reader, customScalarAdapters)

      return ScanCodeMutation.Result(
        __typename = __typename!!,
        scanCodeResult = scanCodeResult
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ScanCodeMutation.Result
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before the fragment, because its adapter writes its own fields into the
      // object that already holds __typename.
      ScanCodeResultImpl_ResponseAdapter.ScanCodeResult.toJson(writer, customScalarAdapters, value.scanCodeResult)
    }
  }
}
