/*
 * Parses and writes the response of ExhibitorMembersQuery, which runs from Data through a required
 * teamMembers object to a list of nodes, a pageInfo object and a totalCount. Node and PageInfo
 * each read only __typename themselves, then rewind and pass the same object to a fragment
 * adapter, BasicEventPersonInfo and PageInfoBis respectively. That rewind works only because
 * TeamMembers wraps each of them with obj(true). TeamMembers itself needs no buffering, so Data
 * uses plain obj().
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.ExhibitorMembersQuery
import com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfoImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.PageInfoBisImpl_ResponseAdapter

object ExhibitorMembersQuery_ResponseAdapter {
  object Data : Adapter<ExhibitorMembersQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("teamMembers")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExhibitorMembersQuery.Data {
      var _teamMembers: ExhibitorMembersQuery.TeamMembers? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // No buffering is needed, because TeamMembers.fromJson reads its fields in one pass and
          // never rewinds.
          0 -> _teamMembers = TeamMembers.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ExhibitorMembersQuery.Data(
          teamMembers = _teamMembers!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        ExhibitorMembersQuery.Data) {
      writer.name("teamMembers")
      TeamMembers.obj().toJson(writer, customScalarAdapters, value.teamMembers)
    }
  }

  /**
   * Each list element is read like this: __typename first, then a rewind so the person fragment
   * reads the whole object again.
   */
  object Node : Adapter<ExhibitorMembersQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExhibitorMembersQuery.Node {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // This only works inside a buffered object, which the obj(true) in TeamMembers provides for
      // every element.
      reader.rewind()
      val _basicEventPersonInfo = BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.fromJson(reader, customScalarAdapters)
      return ExhibitorMembersQuery.Node(
          __typename = __typename!!,
          basicEventPersonInfo = _basicEventPersonInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        ExhibitorMembersQuery.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.__typename)
      // The fragment's fields are written flat into the node object, after __typename.
      BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.toJson(writer, customScalarAdapters, value.basicEventPersonInfo)
    }
  }

  /**
   * Same two-pass pattern as Node, handing the rewound object to the PageInfoBis fragment.
   */
  object PageInfo : Adapter<ExhibitorMembersQuery.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExhibitorMembersQuery.PageInfo {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val _pageInfoBis = PageInfoBisImpl_ResponseAdapter.PageInfoBis.fromJson(reader,
          customScalarAdapters)
      return ExhibitorMembersQuery.PageInfo(
          __typename = __typename!!,
          pageInfoBis = _pageInfoBis
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        ExhibitorMembersQuery.PageInfo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.__typename)
      PageInfoBisImpl_ResponseAdapter.PageInfoBis.toJson(writer,
          customScalarAdapters, value.pageInfoBis)
    }
  }

  object TeamMembers : Adapter<ExhibitorMembersQuery.TeamMembers> {
    /**
     * The indices 0, 1 and 2 from selectName map in this order onto nodes, pageInfo and totalCount
     * below.
     */
    val RESPONSE_NAMES: List<String> = listOf("nodes", "pageInfo", "totalCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExhibitorMembersQuery.TeamMembers {
      var _nodes: List<ExhibitorMembersQuery.Node>? = null
      var _pageInfo: ExhibitorMembersQuery.PageInfo? = null
      var _totalCount: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each element of the array is buffered on its own, so each Node can rewind within its
          // own object.
          0 -> _nodes = Node.obj(true).list().fromJson(reader, customScalarAdapters)
          1 -> _pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
          2 -> _totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required; any key missing from the response leaves its variable null,
      // and the matching !! throws NullPointerException.
      return ExhibitorMembersQuery.TeamMembers(
          nodes = _nodes!!,
          pageInfo = _pageInfo!!,
          totalCount = _totalCount!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        ExhibitorMembersQuery.TeamMembers) {
      // Keys are written in the same order they are listed in RESPONSE_NAMES.
      writer.name("nodes")
      Node.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
      writer.name("pageInfo")
      PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }
}
