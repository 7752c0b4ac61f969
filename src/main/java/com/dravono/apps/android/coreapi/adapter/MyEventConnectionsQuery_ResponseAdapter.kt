/*
 * Converts the JSON response of the event-connections query to and from its Kotlin models, with
 * one nested adapter per object level. Data hands the "eventConnections" object to
 * EventConnections, which reads a list of nodes, a page-info object and a total count. Node and
 * PageInfo each read their "__typename", then rewind the reader so a fragment adapter can read the
 * same object again into its fragment model. Every field is required: if one is missing, the !! at
 * construction time throws a NullPointerException.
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
import com.dravono.apps.android.coreapi.MyEventConnectionsQuery
import com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfoImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.PageInfoBisImpl_ResponseAdapter

object MyEventConnectionsQuery_ResponseAdapter {
  object Data : Adapter<MyEventConnectionsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("eventConnections")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyEventConnectionsQuery.Data {
      var _eventConnections: MyEventConnectionsQuery.EventConnections? = null
      // Reads field names until selectName gives an index outside the when, so fields may arrive
      // in any order; if a name repeats, the later value overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _eventConnections = EventConnections.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws if "eventConnections" never appeared in the object.
      return MyEventConnectionsQuery.Data(
        eventConnections = _eventConnections!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MyEventConnectionsQuery.Data,
    ) {
      writer.name("eventConnections")
      EventConnections.obj().toJson(writer, customScalarAdapters, value.eventConnections)
    }
  }

  object EventConnections : Adapter<MyEventConnectionsQuery.EventConnections> {
    val RESPONSE_NAMES: List<String> = listOf("nodes", "pageInfo", "totalCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyEventConnectionsQuery.EventConnections {
      var _nodes: List<MyEventConnectionsQuery.Node>? = null
      var _pageInfo: MyEventConnectionsQuery.PageInfo? = null
      var _totalCount: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each node object so that Node.fromJson can rewind over it; list()
          // reads the JSON array element by element, so an empty array gives an empty list.
          0 -> _nodes = Node.obj(true).list().fromJson(reader, customScalarAdapters)
          // PageInfo is buffered for the same reason as Node: its fromJson rewinds.
          1 -> _pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
          2 -> _totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three values must have been read; for example, a response with nodes and pageInfo but
      // no totalCount throws at this point.
      return MyEventConnectionsQuery.EventConnections(
        nodes = _nodes!!,
        pageInfo = _pageInfo!!,
        totalCount = _totalCount!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MyEventConnectionsQuery.EventConnections,
    ) {
      // Fields are written in RESPONSE_NAMES order, with the same buffered and list wrappers that
      // fromJson uses.
      writer.name("nodes")
      Node.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
      writer.name("pageInfo")
      PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  object Node : Adapter<MyEventConnectionsQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyEventConnectionsQuery.Node {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the start of the buffered object so the fragment adapter sees every field,
      // including ones the loop above skipped; this only works because the caller wrapped Node in
      // obj(true).
      reader.rewind()
      val basicEventPersonInfo = BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.fromJson(reader, customScalarAdapters)
      return MyEventConnectionsQuery.Node(
        __typename = __typename!!,
        basicEventPersonInfo = basicEventPersonInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MyEventConnectionsQuery.Node,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields straight into the current object after __typename, not as a
      // nested object.
      BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.toJson(writer, customScalarAdapters, value.basicEventPersonInfo)
    }
  }

  object PageInfo : Adapter<MyEventConnectionsQuery.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyEventConnectionsQuery.PageInfo {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same rewind as in Node, which relies on the obj(true) in EventConnections.
      reader.rewind()
      val pageInfoBis = PageInfoBisImpl_ResponseAdapter.PageInfoBis.fromJson(reader, customScalarAdapters)
      return MyEventConnectionsQuery.PageInfo(
        __typename = __typename!!,
        pageInfoBis = pageInfoBis
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MyEventConnectionsQuery.PageInfo,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same object that holds __typename.
      PageInfoBisImpl_ResponseAdapter.PageInfoBis.toJson(writer, customScalarAdapters, value.pageInfoBis)
    }
  }
}
