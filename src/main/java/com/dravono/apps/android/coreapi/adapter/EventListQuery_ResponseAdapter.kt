/*
 * Converts the event list query's JSON response into nested model objects and back. Parsing
 * descends from Data to Communities, then to a list of Node, then to Events. The nodes and
 * pageInfo of Events are read by Node1 and PageInfo, which take __typename, rewind, and hand the
 * same object to a fragment adapter, keeping both results. Serialization walks the same chain,
 * writing each field name before its value. The fragment adapters write their fields into the same
 * object after __typename.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.EventListQuery
import com.dravono.apps.android.coreapi.fragment.EventBasicInfoImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.PageInfoBisImpl_ResponseAdapter

object EventListQuery_ResponseAdapter {
  object Data : Adapter<EventListQuery.Data> {
    val RESPONSE_NAMES = listOf("communities")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventListQuery.Data {
      var communities: EventListQuery.Communities? = null
      while (true) {
        // selectName gives the position of the current key within RESPONSE_NAMES, so 0 means
        // "communities". Any other result ends the loop, which leaves communities null if the key
        // never appeared.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> communities = Communities.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! makes a response without communities fail with a NullPointerException instead of
      // building Data with a missing field.
      return EventListQuery.Data(
        communities = communities!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventListQuery.Data) {
      writer.name("communities")
      Communities.obj().toJson(writer, customScalarAdapters, value.communities)
    }
  }

  object Communities : Adapter<EventListQuery.Communities> {
    val RESPONSE_NAMES = listOf("nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventListQuery.Communities {
      var nodes: List<EventListQuery.Node>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and applies the Node object adapter to each element, so an
          // empty array gives an empty list.
          0 -> nodes = Node.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return EventListQuery.Communities(
        nodes = nodes!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventListQuery.Communities) {
      writer.name("nodes")
      Node.obj().list().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  object Node : Adapter<EventListQuery.Node> {
    val RESPONSE_NAMES = listOf("events")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventListQuery.Node {
      var events: EventListQuery.Events? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> events = Events.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return EventListQuery.Node(
        events = events!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventListQuery.Node) {
      writer.name("events")
      Events.obj().toJson(writer, customScalarAdapters, value.events)
    }
  }

  object Events : Adapter<EventListQuery.Events> {
    val RESPONSE_NAMES = listOf("nodes", "pageInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventListQuery.Events {
      var nodes: List<EventListQuery.Node1>? = null
      var pageInfo: EventListQuery.PageInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each element object, so Node1.fromJson can rewind and read it a
          // second time. PageInfo is read the same way for the same reason.
          0 -> nodes = Node1.obj(true).list().fromJson(reader, customScalarAdapters)
          1 -> pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both nodes and pageInfo must have appeared in the object; if either is absent, its !!
      // throws.
      return EventListQuery.Events(
        nodes = nodes!!,
        pageInfo = pageInfo!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventListQuery.Events) {
      writer.name("nodes")
      Node1.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
      writer.name("pageInfo")
      PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  object Node1 : Adapter<EventListQuery.Node1> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventListQuery.Node1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only __typename is matched here, and any other result of selectName ends the loop.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Re-read the same object to parse the fragment fields
      reader.rewind()
      // The fragment adapter starts again at the top of the buffered object, so it also sees the
      // __typename key the loop above already consumed. Both results therefore come from one JSON
      // object.
      val _eventBasicInfo = EventBasicInfoImpl_ResponseAdapter.EventBasicInfo.fromJson(reader, customScalarAdapters)

      return EventListQuery.Node1(
        __typename = __typename!!,
        eventBasicInfo = _eventBasicInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventListQuery.Node1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No name is written before the fragment, so its fields go into the same JSON object right
      // after __typename, matching how fromJson reads both from one object.
      EventBasicInfoImpl_ResponseAdapter.EventBasicInfo.toJson(writer, customScalarAdapters, value.eventBasicInfo)
    }
  }

  object PageInfo : Adapter<EventListQuery.PageInfo> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventListQuery.PageInfo {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Re-read the same object to parse the fragment fields
      reader.rewind()
      // Same two-pass read as Node1: __typename first, then the whole page-info object again
      // through the fragment adapter.
      val _pageInfoBis = PageInfoBisImpl_ResponseAdapter.PageInfoBis.fromJson(reader, customScalarAdapters)

      return EventListQuery.PageInfo(
        __typename = __typename!!,
        pageInfoBis = _pageInfoBis
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventListQuery.PageInfo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields follow __typename inside the same page-info object.
      PageInfoBisImpl_ResponseAdapter.PageInfoBis.toJson(writer, customScalarAdapters, value.pageInfoBis)
    }
  }
}
