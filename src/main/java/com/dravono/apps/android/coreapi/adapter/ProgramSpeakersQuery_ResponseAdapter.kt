/*
 * Parses and writes the ProgramSpeakersQuery response, a page of speakers with its nodes,
 * pagination info and total count. Data holds Speakers, whose fromJson fills three fields by index
 * and then requires all of them. Node and PageInfo each read __typename, rewind, and hand the
 * whole object to a fragment adapter: BasicEventPersonInfo for Node and PageInfoBis for PageInfo.
 * Speakers asks for buffered objects for both, so that the rewind is possible. toJson walks the
 * same tree and writes each fragment's fields into its parent object.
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
import com.dravono.apps.android.coreapi.ProgramSpeakersQuery
import com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfoImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.PageInfoBisImpl_ResponseAdapter

object ProgramSpeakersQuery_ResponseAdapter {

  object Data : Adapter<ProgramSpeakersQuery.Data> {
    val RESPONSE_NAMES = listOf("speakers")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramSpeakersQuery.Data {
      var _speakers: ProgramSpeakersQuery.Speakers? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _speakers = Speakers.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing "speakers" key leaves _speakers null, and the !! throws.
      return ProgramSpeakersQuery.Data(
        speakers = _speakers!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgramSpeakersQuery.Data) {
      writer.name("speakers")
      Speakers.obj().toJson(writer, customScalarAdapters, value.speakers)
    }
  }

  object Node : Adapter<ProgramSpeakersQuery.Node> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramSpeakersQuery.Node {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Moves back to the start of the buffered speaker object, so BasicEventPersonInfo reads all
      // of its fields and not just those after __typename.
      reader.rewind()
      val basicEventPersonInfo = BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.fromJson(reader, customScalarAdapters)
      return ProgramSpeakersQuery.Node(
        __typename = __typename!!,
        basicEventPersonInfo = basicEventPersonInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgramSpeakersQuery.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields into the same object right after __typename, with no
      // wrapping name.
      BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.toJson(writer, customScalarAdapters, value.basicEventPersonInfo)
    }
  }

  object PageInfo : Adapter<ProgramSpeakersQuery.PageInfo> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramSpeakersQuery.PageInfo {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same rewind as in Node, here so that PageInfoBis can read the pagination object from its
      // start.
      reader.rewind()
      val pageInfoBis = PageInfoBisImpl_ResponseAdapter.PageInfoBis.fromJson(reader, customScalarAdapters)
      return ProgramSpeakersQuery.PageInfo(
        __typename = __typename!!,
        pageInfoBis = pageInfoBis
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgramSpeakersQuery.PageInfo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PageInfoBisImpl_ResponseAdapter.PageInfoBis.toJson(writer, customScalarAdapters, value.pageInfoBis)
    }
  }

  object Speakers : Adapter<ProgramSpeakersQuery.Speakers> {
    /**
     * Positions 0, 1 and 2 match the when branches below. Reordering this list without changing
     * the branches would mix up the fields.
     */
    val RESPONSE_NAMES = listOf("nodes", "pageInfo", "totalCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramSpeakersQuery.Speakers {
      var _nodes: List<ProgramSpeakersQuery.Node>? = null
      var _pageInfo: ProgramSpeakersQuery.PageInfo? = null
      var _totalCount: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each speaker node is buffered, because Node.fromJson rewinds.
          0 -> _nodes = Node.obj(true).list().fromJson(reader, customScalarAdapters)
          // pageInfo is buffered too, because PageInfo.fromJson also rewinds.
          1 -> _pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
          // For example, {"totalCount": 3, "nodes": [...], "pageInfo": {...}} selects index 2
          // first, then 0, then 1, so the order of keys in the JSON does not matter.
          2 -> _totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields must have appeared. A missing one throws on its !!, even if the other two
      // were read.
      return ProgramSpeakersQuery.Speakers(
        nodes = _nodes!!,
        pageInfo = _pageInfo!!,
        totalCount = _totalCount!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgramSpeakersQuery.Speakers) {
      writer.name("nodes")
      Node.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
      writer.name("pageInfo")
      PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }
}
