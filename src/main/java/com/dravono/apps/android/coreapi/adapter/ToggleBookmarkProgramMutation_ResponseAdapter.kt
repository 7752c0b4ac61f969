/*
 * Converts the program bookmark toggle mutation's response to and from JSON, where planning
 * carries its own __typename plus the fields of the ProgramBasicInfo fragment. Data reads planning
 * through a buffered obj(true) wrapper. Planning reads __typename, rewinds to the start of that
 * buffered object and hands it to the fragment adapter, which reads its fields from there. Writing
 * mirrors this: __typename first, then the fragment's fields in the same object.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.ToggleBookmarkProgramMutation
import com.dravono.apps.android.coreapi.fragment.ProgramBasicInfoImpl_ResponseAdapter

object ToggleBookmarkProgramMutation_ResponseAdapter {
  object Data : Adapter<ToggleBookmarkProgramMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("planning")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ToggleBookmarkProgramMutation.Data {
      var _planning: ToggleBookmarkProgramMutation.Planning? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole planning object, which Planning.fromJson needs because it
          // calls reader.rewind() to read that object a second time.
          0 -> _planning = Planning.obj(true).fromJson(reader, customScalarAdapters)
          else ->
            return ToggleBookmarkProgramMutation.Data(
            planning = _planning!!
          )
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ToggleBookmarkProgramMutation.Data
    ) {
      writer.name("planning")
      Planning.obj(true).toJson(writer, customScalarAdapters, value.planning)
    }
  }

  object Planning : Adapter<ToggleBookmarkProgramMutation.Planning> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ToggleBookmarkProgramMutation.Planning {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Going back to the start of the planning object lets the fragment adapter see every field,
      // not only those after __typename; this relies on the obj(true) buffering done in Data.
      reader.rewind()
      val programBasicInfo =
          ProgramBasicInfoImpl_ResponseAdapter.ProgramBasicInfo.fromJson(reader, customScalarAdapters)

      return ToggleBookmarkProgramMutation.Planning(
        __typename = __typename!!,
        programBasicInfo = programBasicInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ToggleBookmarkProgramMutation.Planning
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before this call, so the fragment's fields land in the same planning
      // object as __typename.
      ProgramBasicInfoImpl_ResponseAdapter.ProgramBasicInfo.toJson(writer, customScalarAdapters, value.programBasicInfo)
    }
  }
}
