/*
 * Maps the ExhibitorProgramQuery response, an optional plannings connection of nodes and pageInfo,
 * to its Data model and back. PageInfo always re-reads its object with the PageInfo fragment
 * adapter. Node applies the ProgramBasicInfoWithBasicAgendaConflict fragment only when its
 * __typename matches Core_Planning, and leaves the fragment null otherwise. Both rewind the object
 * they are given, so Plannings reads them through obj(true), which buffers each one. The
 * connection, its nodes list, each node and pageInfo may all be null.
 */
package com.dravono.apps.android.coreapi.adapter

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
import com.dravono.apps.android.coreapi.ExhibitorProgramQuery
import com.dravono.apps.android.coreapi.fragment.PageInfoImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.ProgramBasicInfoWithBasicAgendaConflictImpl_ResponseAdapter

object ExhibitorProgramQuery_ResponseAdapter {
  object PageInfo : Adapter<ExhibitorProgramQuery.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExhibitorProgramQuery.PageInfo {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // This needs the buffering from the obj(true) in Plannings. The fragment adapter then reads
      // this page-info object from its start.
      reader.rewind()
      val pageInfo = PageInfoImpl_ResponseAdapter.PageInfo.fromJson(reader, customScalarAdapters)

      // A page-info object without __typename fails here with NullPointerException from !!.
      return ExhibitorProgramQuery.PageInfo(
        __typename = __typename!!,
        pageInfo = pageInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExhibitorProgramQuery.PageInfo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PageInfoImpl_ResponseAdapter.PageInfo.toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  object Node : Adapter<ExhibitorProgramQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExhibitorProgramQuery.Node {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the node has no __typename, this fails with IllegalStateException "__typename was not
      // found". The type test below needs a non-null value.
      check(__typename != null) { "__typename was not found" }

      var programBasicInfoWithBasicAgendaConflict: com.dravono.apps.android.coreapi.fragment.ProgramBasicInfoWithBasicAgendaConflict? = null
      // The fragment applies only to the listed type. With __typename "Core_Planning", the node is
      // rewound and read as the fragment. With any other __typename, the fragment stays null and
      // the object is not read a second time.
      if (possibleTypes("Core_Planning").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        programBasicInfoWithBasicAgendaConflict = ProgramBasicInfoWithBasicAgendaConflictImpl_ResponseAdapter.ProgramBasicInfoWithBasicAgendaConflict.fromJson(reader, customScalarAdapters)
      }

      return ExhibitorProgramQuery.Node(
        __typename = __typename,
        programBasicInfoWithBasicAgendaConflict = programBasicInfoWithBasicAgendaConflict
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExhibitorProgramQuery.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A null fragment writes nothing, so the node object then holds only __typename. Otherwise
      // the fragment's fields follow in the same object.
      value.programBasicInfoWithBasicAgendaConflict?.let { ProgramBasicInfoWithBasicAgendaConflictImpl_ResponseAdapter.ProgramBasicInfoWithBasicAgendaConflict.toJson(writer, customScalarAdapters, it) }
    }
  }

  object Plannings : Adapter<ExhibitorProgramQuery.Plannings> {
    /**
     * Branch 0 of the when below reads nodes and branch 1 reads pageInfo, following this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("nodes", "pageInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExhibitorProgramQuery.Plannings {
      var nodes: List<ExhibitorProgramQuery.Node?>? = null
      var pageInfo: ExhibitorProgramQuery.PageInfo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each node for the rewind in Node. The inner nullable() allows null
          // entries, and the outer one allows a null list.
          0 -> nodes = Node.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> pageInfo = PageInfo.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Missing nodes or pageInfo keys are not an error here; both fields simply stay null.
      return ExhibitorProgramQuery.Plannings(
        nodes = nodes,
        pageInfo = pageInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExhibitorProgramQuery.Plannings) {
      writer.name("nodes")
      Node.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.nodes)
      writer.name("pageInfo")
      PageInfo.obj(true).nullable().toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  object Data : Adapter<ExhibitorProgramQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("plannings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExhibitorProgramQuery.Data {
      var plannings: ExhibitorProgramQuery.Plannings? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Plannings itself never rewinds, so obj() without buffering is used.
          0 -> plannings = Plannings.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ExhibitorProgramQuery.Data(
        plannings = plannings
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExhibitorProgramQuery.Data) {
      writer.name("plannings")
      // This writes the same adapter chain as fromJson, so a null plannings becomes a JSON null
      // under the plannings key.
      Plannings.obj().nullable().toJson(writer, customScalarAdapters, value.plannings)
    }
  }
}
