/*
 * Converts the JSON response of the community list query to and from its generated Kotlin types.
 * Data reads the single communities object through Communities, which reads a node list, a
 * page-info object and an integer total count. Node and PageInfo each read __typename, rewind the
 * object and hand it to a fragment adapter. They are therefore wrapped with obj(true) wherever
 * they are used here, because that buffering is what makes the rewind possible. Every field is
 * required, so a missing one ends in a NullPointerException from !!.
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
import com.dravono.apps.android.coreapi.CommunityListQuery
import com.dravono.apps.android.coreapi.fragment.BasicCommunityImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.PageInfoBisImpl_ResponseAdapter

public object CommunityListQuery_ResponseAdapter {
  public object Data : Adapter<CommunityListQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("communities")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CommunityListQuery.Data {
      var _communities: CommunityListQuery.Communities? = null
      while (true) {
        // selectName gives the index of the next known field name, and any other result ends the
        // loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _communities = Communities.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! turns a response lacking communities into a NullPointerException instead of a Data
      // holding null.
      return CommunityListQuery.Data(
        communities = _communities!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CommunityListQuery.Data,
    ) {
      writer.name("communities")
      Communities.obj().toJson(writer, customScalarAdapters, value.communities)
    }
  }

  public object Communities : Adapter<CommunityListQuery.Communities> {
    public val RESPONSE_NAMES: List<String> = listOf("nodes", "pageInfo", "totalCount")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CommunityListQuery.Communities {
      var _nodes: List<CommunityListQuery.Node>? = null
      var _pageInfo: CommunityListQuery.PageInfo? = null
      var _totalCount: Int? = null
      while (true) {
        // The indices follow RESPONSE_NAMES order: 0 is nodes, 1 is pageInfo and 2 is totalCount.
        // Reordering that list without changing these branches would store values in the wrong
        // fields.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each node object so Node.fromJson can rewind it, and list() applies
          // that wrapper to every array element.
          0 -> _nodes =
              Node.obj(true).list().fromJson(reader, customScalarAdapters)
          1 -> _pageInfo = PageInfo.obj(
              true).fromJson(reader, customScalarAdapters)
          2 -> _totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields must have appeared. For example, a response with nodes and pageInfo but
      // no totalCount fails here on _totalCount!!.
      return CommunityListQuery.Communities(
        nodes = _nodes!!,
        pageInfo = _pageInfo!!,
        totalCount = _totalCount!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CommunityListQuery.Communities,
    ) {
      // Fields are written in RESPONSE_NAMES order, inside the object opened by the obj() wrapper
      // around this adapter.
      writer.name("nodes")
      Node.obj(
          true).list().toJson(writer, customScalarAdapters, value.nodes)
      writer.name("pageInfo")
      PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  public object Node : Adapter<CommunityListQuery.Node> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CommunityListQuery.Node {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The loop may have moved past other fields while looking for __typename. rewind returns to
      // the start of the object so the fragment adapter sees every field, __typename included.
      // This only works on the buffered reader that obj(true) supplies.
      reader.rewind()
      val _basicCommunity = BasicCommunityImpl_ResponseAdapter.BasicCommunity.fromJson(reader,
          customScalarAdapters)
      return CommunityListQuery.Node(
        __typename = _typename!!,
        basicCommunity = _basicCommunity
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CommunityListQuery.Node,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before this call, so the fragment's fields go into the node object
      // right after __typename.
      BasicCommunityImpl_ResponseAdapter.BasicCommunity.toJson(writer, customScalarAdapters,
          value.basicCommunity)
    }
  }

  public object PageInfo : Adapter<CommunityListQuery.PageInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CommunityListQuery.PageInfo {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This follows the same pattern as Node: it rewinds the buffered object so the page-info
      // fragment adapter reads it from the first field.
      reader.rewind()
      val _pageInfoBis = PageInfoBisImpl_ResponseAdapter.PageInfoBis.fromJson(reader,
          customScalarAdapters)
      return CommunityListQuery.PageInfo(
        __typename = _typename!!,
        pageInfoBis = _pageInfoBis
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CommunityListQuery.PageInfo,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PageInfoBisImpl_ResponseAdapter.PageInfoBis.toJson(writer, customScalarAdapters,
          value.pageInfoBis)
    }
  }
}
