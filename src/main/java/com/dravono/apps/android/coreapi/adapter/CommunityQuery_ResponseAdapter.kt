/*
 * Converts the JSON response of the single-community query to and from its generated types. Data
 * reads the required community object, and Community reads its nodes list. Each Node reads
 * __typename, rewinds, and passes the whole buffered object to the community fragment adapter. The
 * rewind works because nodes are wrapped with obj(true) in both directions. A missing community,
 * nodes or __typename field fails with a NullPointerException from !!.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.CommunityQuery
import com.dravono.apps.android.coreapi.fragment.CommunityImpl_ResponseAdapter

public object CommunityQuery_ResponseAdapter {
  public object Data : Adapter<CommunityQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("community")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CommunityQuery.Data {
      var _community: CommunityQuery.Community? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // An unbuffered obj() is enough here because neither Data nor Community rewinds; only
          // Node does.
          0 -> _community = Community.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CommunityQuery.Data(
        community = _community!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CommunityQuery.Data,
    ) {
      writer.name("community")
      Community.obj().toJson(writer, customScalarAdapters, value.community)
    }
  }

  public object Community : Adapter<CommunityQuery.Community> {
    public val RESPONSE_NAMES: List<String> = listOf("nodes")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CommunityQuery.Community {
      var _nodes: List<CommunityQuery.Node>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each array element is buffered by obj(true) so Node.fromJson can rewind it. An empty
          // array yields an empty list rather than an error.
          0 -> _nodes =
              Node.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CommunityQuery.Community(
        nodes = _nodes!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CommunityQuery.Community,
    ) {
      writer.name("nodes")
      Node.obj(true).list().toJson(writer, customScalarAdapters,
          value.nodes)
    }
  }

  public object Node : Adapter<CommunityQuery.Node> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CommunityQuery.Node {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The loop may have consumed the node's other fields while looking for __typename. rewind
      // restarts the object so the fragment adapter reads every field, __typename included.
      reader.rewind()
      val _community =
          CommunityImpl_ResponseAdapter.Community.fromJson(reader, customScalarAdapters)
      return CommunityQuery.Node(
        __typename = _typename!!,
        community = _community
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CommunityQuery.Node,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same node object after __typename, with no name
      // of their own.
      CommunityImpl_ResponseAdapter.Community.toJson(writer, customScalarAdapters,
          value.community)
    }
  }
}
