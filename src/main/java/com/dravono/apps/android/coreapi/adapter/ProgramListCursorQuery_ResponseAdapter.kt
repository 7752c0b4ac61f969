/*
 * Parses the ProgramListCursorQuery response into Data, Data1, FirstCursor, Node and PageInfo, and
 * writes them back in the same field order. Data holds one Data1, which carries a display mode
 * enum and the first page of results. FirstCursor holds the node list, the page info and the total
 * count. Node and PageInfo read __typename, rewind the buffered object and let fragment adapters
 * parse the rest, so FirstCursor must reach them through obj(true). Any required key missing from
 * the JSON makes a !! throw when its object is built.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.ProgramListCursorQuery
import com.dravono.apps.android.coreapi.fragment.PageInfoBisImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.ProgramBasicInfoWithBasicAgendaConflictImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.type.Core_EventPlanningListViewDisplayMode
import com.dravono.apps.android.coreapi.type.adapter.Core_EventPlanningListViewDisplayMode_ResponseAdapter

public object ProgramListCursorQuery_ResponseAdapter {
  public object Data : Adapter<ProgramListCursorQuery.Data> {
    /**
     * The outer response field is itself named "data", so Data wraps a second type, Data1, for the
     * object inside it.
     */
    public val RESPONSE_NAMES: List<String> = listOf("data")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramListCursorQuery.Data {
      var _data: ProgramListCursorQuery.Data1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _data = Data1.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProgramListCursorQuery.Data(
        data = _data!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ProgramListCursorQuery.Data) {
      writer.name("data")
      Data1.obj().toJson(writer, customScalarAdapters, value.data)
    }
  }

  public object Data1 : Adapter<ProgramListCursorQuery.Data1> {
    /**
     * displayMode is index 0 and firstCursor is index 1, matching the when branches below. Their
     * order in the JSON does not matter.
     */
    public val RESPONSE_NAMES: List<String> = listOf("displayMode", "firstCursor")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramListCursorQuery.Data1 {
      var _displayMode: Core_EventPlanningListViewDisplayMode? = null
      var _firstCursor: ProgramListCursorQuery.FirstCursor? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The display mode is decoded by the enum's own response adapter rather than by a scalar
          // adapter such as StringAdapter.
          0 -> _displayMode = Core_EventPlanningListViewDisplayMode_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _firstCursor = FirstCursor.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProgramListCursorQuery.Data1(
        displayMode = _displayMode!!,
        firstCursor = _firstCursor!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ProgramListCursorQuery.Data1) {
      writer.name("displayMode")
      Core_EventPlanningListViewDisplayMode_ResponseAdapter.toJson(writer, customScalarAdapters, value.displayMode)
      writer.name("firstCursor")
      FirstCursor.obj().toJson(writer, customScalarAdapters, value.firstCursor)
    }
  }

  public object FirstCursor : Adapter<ProgramListCursorQuery.FirstCursor> {
    public val RESPONSE_NAMES: List<String> = listOf("nodes", "pageInfo", "totalCount")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramListCursorQuery.FirstCursor {
      var _nodes: List<ProgramListCursorQuery.Node>? = null
      var _pageInfo: ProgramListCursorQuery.PageInfo? = null
      var _totalCount: Int? = null

      // Keys are looked up by name, so nodes, pageInfo and totalCount may come in any order. The
      // loop stops on the first result that is not 0, 1 or 2.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each node is buffered so that the rewind in Node.fromJson can replay it. An empty
          // array gives an empty list, not null.
          0 -> _nodes = Node.obj(true).list().fromJson(reader, customScalarAdapters)
          1 -> _pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
          2 -> _totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, a page with "nodes" and "pageInfo" but no "totalCount" leaves _totalCount
      // null, and the !! throws a NullPointerException.
      return ProgramListCursorQuery.FirstCursor(
        nodes = _nodes!!,
        pageInfo = _pageInfo!!,
        totalCount = _totalCount!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ProgramListCursorQuery.FirstCursor) {
      writer.name("nodes")
      Node.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
      writer.name("pageInfo")
      PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  public object Node : Adapter<ProgramListCursorQuery.Node> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramListCursorQuery.Node {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // After the rewind, the agenda conflict fragment adapter reads this node from its first
      // field, so __typename is parsed twice.
      reader.rewind()
      val programBasicInfoWithBasicAgendaConflict = ProgramBasicInfoWithBasicAgendaConflictImpl_ResponseAdapter.ProgramBasicInfoWithBasicAgendaConflict.fromJson(reader, customScalarAdapters)

      return ProgramListCursorQuery.Node(
        __typename = __typename!!,
        programBasicInfoWithBasicAgendaConflict = programBasicInfoWithBasicAgendaConflict
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ProgramListCursorQuery.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same JSON object right after __typename, with
      // no extra key, to match the single-object read.
      ProgramBasicInfoWithBasicAgendaConflictImpl_ResponseAdapter.ProgramBasicInfoWithBasicAgendaConflict.toJson(writer, customScalarAdapters, value.programBasicInfoWithBasicAgendaConflict)
    }
  }

  public object PageInfo : Adapter<ProgramListCursorQuery.PageInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramListCursorQuery.PageInfo {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As in Node, the buffered page info object is replayed from the start, this time for the
      // PageInfoBis fragment adapter.
      reader.rewind()
      val pageInfoBis = PageInfoBisImpl_ResponseAdapter.PageInfoBis.fromJson(reader, customScalarAdapters)

      return ProgramListCursorQuery.PageInfo(
        __typename = __typename!!,
        pageInfoBis = pageInfoBis
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ProgramListCursorQuery.PageInfo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PageInfoBisImpl_ResponseAdapter.PageInfoBis.toJson(writer, customScalarAdapters, value.pageInfoBis)
    }
  }
}
