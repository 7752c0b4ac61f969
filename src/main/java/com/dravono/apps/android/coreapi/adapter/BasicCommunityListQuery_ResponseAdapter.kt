/*
 * Converts the JSON response of BasicCommunityListQuery to and from its data classes. Data holds
 * communities, which holds a list of Node objects and totalCount, and each Node holds only an id.
 * Each fromJson gathers fields by their index in RESPONSE_NAMES until selectName gives no match,
 * and then builds the object. The !! makes every field required.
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
import com.dravono.apps.android.coreapi.BasicCommunityListQuery

object BasicCommunityListQuery_ResponseAdapter {
  object Data : Adapter<BasicCommunityListQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("communities")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BasicCommunityListQuery.Data {
      var _communities: BasicCommunityListQuery.Communities? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _communities = Communities.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // If communities was never read, the !! throws a NullPointerException and parsing stops.
      return BasicCommunityListQuery.Data(
        communities = _communities!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BasicCommunityListQuery.Data
    ) {
      writer.name("communities")
      Communities.obj().toJson(writer, customScalarAdapters,
          value.communities)
    }
  }

  object Communities : Adapter<BasicCommunityListQuery.Communities> {
    val RESPONSE_NAMES: List<String> = listOf("nodes", "totalCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BasicCommunityListQuery.Communities {
      var _nodes: List<BasicCommunityListQuery.Node>? = null
      var _totalCount: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and calls the Node adapter once for each element. An empty
          // array gives an empty list, which is valid, unlike a missing nodes field.
          0 -> _nodes = Node.obj().list().fromJson(reader,
              customScalarAdapters)
          1 -> _totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // totalCount is read separately from nodes and is never checked against its size. For
      // example, a page of 2 nodes with totalCount 40 is stored as given.
      return BasicCommunityListQuery.Communities(
        nodes = _nodes!!,
        totalCount = _totalCount!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BasicCommunityListQuery.Communities
    ) {
      // Fields are written in the same order as RESPONSE_NAMES, nodes first and then totalCount.
      writer.name("nodes")
      Node.obj().list().toJson(writer, customScalarAdapters,
          value.nodes)

      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  object Node : Adapter<BasicCommunityListQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BasicCommunityListQuery.Node {
      var _id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id is read as a plain string. A missing id leaves _id null and makes the !! below
          // throw.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return BasicCommunityListQuery.Node(
        id = _id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BasicCommunityListQuery.Node
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
