/*
 * Converts the JSON response of the program list query into ProgramListQuery model objects and
 * writes those objects back as JSON, with one adapter object for each level of the response. Data
 * reads the single "data" field through Data1. Data1 reads the display mode, the required program
 * page and the optional recommended block. Program and Recommended read their node lists.
 * PageInfo, Node and Node1 each read only "__typename", rewind the reader, and pass the same JSON
 * object to a fragment adapter that fills in the rest of the model. Writing emits the same field
 * names in the same order that reading expects.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.ProgramListQuery
import com.dravono.apps.android.coreapi.fragment.PageInfoBisImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.ProgramBasicInfoWithBasicAgendaConflictImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.type.Core_EventPlanningListViewDisplayMode
import com.dravono.apps.android.coreapi.type.adapter.Core_EventPlanningListViewDisplayMode_ResponseAdapter

object ProgramListQuery_ResponseAdapter {
  object Data : Adapter<ProgramListQuery.Data> {
    /**
     * selectName returns an index into this list, so each when branch number depends on the list's
     * order; reordering the names means renumbering the branches.
     */
    val RESPONSE_NAMES = listOf("data")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramListQuery.Data {
      var _data: ProgramListQuery.Data1? = null
      // This is a pull loop: fields can arrive in any order, and any result from selectName that
      // no branch matches ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _data = ProgramListQuery_ResponseAdapter.Data1.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws if "data" never appeared, so a response without it fails here instead of
      // producing a partial object.
      return ProgramListQuery.Data(
        data = _data!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgramListQuery.Data) {
      // Only the field name and value are written here; the enclosing braces come from the obj()
      // wrapper that callers put around this adapter.
      writer.name("data")
      ProgramListQuery_ResponseAdapter.Data1.obj().toJson(writer, customScalarAdapters, value.data)
    }
  }

  object Data1 : Adapter<ProgramListQuery.Data1> {
    val RESPONSE_NAMES = listOf("displayMode", "program", "recommended")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramListQuery.Data1 {
      var _displayMode: Core_EventPlanningListViewDisplayMode? = null
      var _program: ProgramListQuery.Program? = null
      var _recommended: ProgramListQuery.Recommended? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _displayMode = Core_EventPlanningListViewDisplayMode_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _program = ProgramListQuery_ResponseAdapter.Program.obj().fromJson(reader, customScalarAdapters)
          // Unlike the other two fields, recommended goes through nullable(), so both an explicit
          // JSON null and a missing key leave it null.
          2 -> _recommended = ProgramListQuery_ResponseAdapter.Recommended.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // displayMode and program are required and throw when absent; recommended may be null.
      return ProgramListQuery.Data1(
        displayMode = _displayMode!!,
        program = _program!!,
        recommended = _recommended
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgramListQuery.Data1) {
      writer.name("displayMode")
      Core_EventPlanningListViewDisplayMode_ResponseAdapter.toJson(writer, customScalarAdapters, value.displayMode)

      writer.name("program")
      ProgramListQuery_ResponseAdapter.Program.obj().toJson(writer, customScalarAdapters, value.program)

      writer.name("recommended")
      ProgramListQuery_ResponseAdapter.Recommended.obj().nullable().toJson(writer, customScalarAdapters, value.recommended)
    }
  }

  object Program : Adapter<ProgramListQuery.Program> {
    val RESPONSE_NAMES = listOf("nodes", "totalCount", "pageInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramListQuery.Program {
      var _nodes: List<ProgramListQuery.Node>? = null
      var _totalCount: Int? = null
      var _pageInfo: ProgramListQuery.PageInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each node so that Node.fromJson can rewind and read the same object
          // a second time for its fragment; without buffering that rewind would fail.
          0 -> _nodes = ProgramListQuery_ResponseAdapter.Node.obj(true).list().fromJson(reader, customScalarAdapters)
          1 -> _totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // PageInfo also rewinds, so it needs the same buffered obj(true).
          2 -> _pageInfo = ProgramListQuery_ResponseAdapter.PageInfo.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required. For example, a program object that has nodes and pageInfo
      // but no totalCount throws on _totalCount!!.
      return ProgramListQuery.Program(
        nodes = _nodes!!,
        totalCount = _totalCount!!,
        pageInfo = _pageInfo!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgramListQuery.Program) {
      writer.name("nodes")
      ProgramListQuery_ResponseAdapter.Node.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)

      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)

      writer.name("pageInfo")
      ProgramListQuery_ResponseAdapter.PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  object PageInfo : Adapter<ProgramListQuery.PageInfo> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramListQuery.PageInfo {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // The fragment adapter starts again at the beginning of the buffered object and picks out
      // its own fields, which the loop above skipped.
      val programPageInfoFragment = PageInfoBisImpl_ResponseAdapter.PageInfoBis.fromJson(reader, customScalarAdapters)
      return ProgramListQuery.PageInfo(
        __typename = __typename!!,
        pageInfoBis = programPageInfoFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgramListQuery.PageInfo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment writes its fields into the same object right after __typename, with no nested
      // key, so the output stays as flat as the input.
      PageInfoBisImpl_ResponseAdapter.PageInfoBis.toJson(writer, customScalarAdapters, value.pageInfoBis)
    }
  }

  object Node : Adapter<ProgramListQuery.Node> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramListQuery.Node {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // Each element of Program.nodes goes through this rewind-and-reread path, so every element
      // must be buffered by the list adapter.
      val programProgramCardBasicFragment = ProgramBasicInfoWithBasicAgendaConflictImpl_ResponseAdapter.ProgramBasicInfoWithBasicAgendaConflict.fromJson(reader, customScalarAdapters)
      return ProgramListQuery.Node(
        __typename = __typename!!,
        programBasicInfoWithBasicAgendaConflict = programProgramCardBasicFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgramListQuery.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Fragment fields are written flat into the same node object, which mirrors how fromJson
      // read them.
      ProgramBasicInfoWithBasicAgendaConflictImpl_ResponseAdapter.ProgramBasicInfoWithBasicAgendaConflict.toJson(writer, customScalarAdapters, value.programBasicInfoWithBasicAgendaConflict)
    }
  }

  object Recommended : Adapter<ProgramListQuery.Recommended> {
    val RESPONSE_NAMES = listOf("nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramListQuery.Recommended {
      var _nodes: List<ProgramListQuery.Node1>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Node1 rewinds just as Node does, so these list elements are buffered with obj(true) as
          // well.
          0 -> _nodes = ProgramListQuery_ResponseAdapter.Node1.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // nodes is required even though the Recommended block itself is nullable in Data1.
      return ProgramListQuery.Recommended(
        nodes = _nodes!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgramListQuery.Recommended) {
      writer.name("nodes")
      ProgramListQuery_ResponseAdapter.Node1.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  /**
   * Node1 parses exactly like Node but builds the separate model type that Recommended.nodes uses.
   */
  object Node1 : Adapter<ProgramListQuery.Node1> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramListQuery.Node1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // The fragment adapter reads the buffered node again from its start to fill the fragment
      // part of the model.
      val programProgramCardBasicFragment = ProgramBasicInfoWithBasicAgendaConflictImpl_ResponseAdapter.ProgramBasicInfoWithBasicAgendaConflict.fromJson(reader, customScalarAdapters)
      return ProgramListQuery.Node1(
        __typename = __typename!!,
        programBasicInfoWithBasicAgendaConflict = programProgramCardBasicFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgramListQuery.Node1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // As in Node, the fragment's fields are written directly into the current object.
      ProgramBasicInfoWithBasicAgendaConflictImpl_ResponseAdapter.ProgramBasicInfoWithBasicAgendaConflict.toJson(writer, customScalarAdapters, value.programBasicInfoWithBasicAgendaConflict)
    }
  }
}
