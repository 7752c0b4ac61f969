/*
 * Parses the PlanningsQuery response into Data, whose nullable plannings holds a required list of
 * Node and an optional PageInfo, and writes the same shape back. Node and PageInfo each read
 * __typename, rewind, and then let a fragment adapter read the rest of the same object. For that
 * reason Plannings wraps them in obj(true), which makes the object buffered and rewindable. Unlike
 * OnlinePeopleQuery, the page info here may be null and there is no total count.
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
import com.dravono.apps.android.coreapi.PlanningsQuery
import com.dravono.apps.android.coreapi.fragment.PageInfoImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.ProgramBasicInfoImpl_ResponseAdapter

object PlanningsQuery_ResponseAdapter {
  object PageInfo : Adapter<PlanningsQuery.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlanningsQuery.PageInfo {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds to the start of this buffered object so PageInfoImpl can read its own selection
      // from the same fields; without obj(true) in Plannings, the reader could not go back.
      reader.rewind()
      val pageInfo = PageInfoImpl_ResponseAdapter.PageInfo.fromJson(reader, customScalarAdapters)

      return PlanningsQuery.PageInfo(
        __typename = __typename!!,
        pageInfo = pageInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlanningsQuery.PageInfo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PageInfoImpl_ResponseAdapter.PageInfo.toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  object Node : Adapter<PlanningsQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlanningsQuery.Node {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // This is a second pass over the same Node object, in which ProgramBasicInfoImpl builds the
      // programBasicInfo fragment.
      reader.rewind()
      val programBasicInfo = ProgramBasicInfoImpl_ResponseAdapter.ProgramBasicInfo.fromJson(reader, customScalarAdapters)

      // A Node without __typename fails here with NullPointerException.
      return PlanningsQuery.Node(
        __typename = __typename!!,
        programBasicInfo = programBasicInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlanningsQuery.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ProgramBasicInfoImpl_ResponseAdapter.ProgramBasicInfo.toJson(writer, customScalarAdapters, value.programBasicInfo)
    }
  }

  object Plannings : Adapter<PlanningsQuery.Plannings> {
    val RESPONSE_NAMES: List<String> = listOf("nodes", "pageInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlanningsQuery.Plannings {
      var nodes: List<PlanningsQuery.Node>? = null
      var pageInfo: PlanningsQuery.PageInfo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each element is buffered because Node.fromJson rewinds; nodes is required, so if it is
          // missing, nodes!! below throws.
          0 -> nodes = Node.obj(true).list().fromJson(reader, customScalarAdapters)
          // pageInfo accepts JSON null and also stays null if the key never appears.
          1 -> pageInfo = PageInfo.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only nodes is asserted non-null; pageInfo is passed through exactly as it was read.
      return PlanningsQuery.Plannings(
        nodes = nodes!!,
        pageInfo = pageInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlanningsQuery.Plannings) {
      writer.name("nodes")
      Node.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
      writer.name("pageInfo")
      // A null pageInfo is written as "pageInfo": null rather than left out.
      PageInfo.obj(true).nullable().toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  object Data : Adapter<PlanningsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("plannings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlanningsQuery.Data {
      var plannings: PlanningsQuery.Plannings? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // plannings may be null, and an unbuffered obj() is enough because Plannings reads
          // straight through without rewinding.
          0 -> plannings = Plannings.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PlanningsQuery.Data(
        plannings = plannings
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlanningsQuery.Data) {
      writer.name("plannings")
      Plannings.obj().nullable().toJson(writer, customScalarAdapters, value.plannings)
    }
  }
}
