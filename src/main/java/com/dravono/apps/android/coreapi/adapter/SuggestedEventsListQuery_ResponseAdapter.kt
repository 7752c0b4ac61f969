/*
 * Converts the JSON response of SuggestedEventsListQuery to and from its Kotlin data classes, with
 * one adapter object per nesting level. Reading runs from Data through Communities, a list of
 * Node, an optional SuggestedEvents, and then a list of Node1 plus a PageInfo. Each level calls
 * the next level's adapter wrapped in obj(), so the braces of each JSON object are consumed around
 * it. Node1 and PageInfo each read their object twice: first for __typename, then, after
 * rewinding, through a fragment adapter. Writing walks the same path in the same key order.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.SuggestedEventsListQuery
import com.dravono.apps.android.coreapi.fragment.EventBasicInfoImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.PageInfoBisImpl_ResponseAdapter

public object SuggestedEventsListQuery_ResponseAdapter {
  /**
   * @see SuggestedEventsListQuery.Data
   */
  public object Data : Adapter<SuggestedEventsListQuery.Data> {
    /**
     * Keys this adapter recognizes. The index selectName returns is the position in this list, so
     * 0 means "communities".
     */
    public val RESPONSE_NAMES: List<String> = listOf("communities")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SuggestedEventsListQuery.Data {
      var communities: SuggestedEventsListQuery.Communities? = null
      // The loop reads keys until selectName returns an index with no matching branch, which ends
      // the object's fields. A key that never appears leaves its variable null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> communities = Communities.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // communities is required: if the key was absent, the !! throws NullPointerException instead
      // of building Data.
      return SuggestedEventsListQuery.Data(
        communities = communities!!
      )
    }

    /**
     * Writes only the field name and value. The surrounding braces come from the obj() wrapper or
     * from the caller that invokes this adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SuggestedEventsListQuery.Data) {
      writer.name("communities")
      Communities.obj().toJson(writer, customScalarAdapters, value.communities)
    }
  }

  /**
   * @see SuggestedEventsListQuery.Communities
   */
  public object Communities : Adapter<SuggestedEventsListQuery.Communities> {
    public val RESPONSE_NAMES: List<String> = listOf("nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SuggestedEventsListQuery.Communities {
      var nodes: List<SuggestedEventsListQuery.Node>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The JSON array is read element by element, and each element is read as a JSON object
          // through Node.
          0 -> nodes = Node.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SuggestedEventsListQuery.Communities(
        nodes = nodes!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SuggestedEventsListQuery.Communities) {
      writer.name("nodes")
      Node.obj().list().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  /**
   * @see SuggestedEventsListQuery.Node
   */
  public object Node : Adapter<SuggestedEventsListQuery.Node> {
    public val RESPONSE_NAMES: List<String> = listOf("suggestedEvents")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SuggestedEventsListQuery.Node {
      var suggestedEvents: SuggestedEventsListQuery.SuggestedEvents? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null here into a null suggestedEvents. Unlike the other
          // levels, this field has no !! below, so a missing key also gives null.
          0 -> suggestedEvents = SuggestedEvents.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SuggestedEventsListQuery.Node(
        suggestedEvents = suggestedEvents
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SuggestedEventsListQuery.Node) {
      writer.name("suggestedEvents")
      SuggestedEvents.obj().nullable().toJson(writer, customScalarAdapters, value.suggestedEvents)
    }
  }

  /**
   * @see SuggestedEventsListQuery.SuggestedEvents
   */
  public object SuggestedEvents : Adapter<SuggestedEventsListQuery.SuggestedEvents> {
    public val RESPONSE_NAMES: List<String> = listOf("nodes", "pageInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SuggestedEventsListQuery.SuggestedEvents {
      var nodes: List<SuggestedEventsListQuery.Node1>? = null
      var pageInfo: SuggestedEventsListQuery.PageInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each element so that Node1.fromJson can call reader.rewind() and
          // read the same object a second time. PageInfo is buffered for the same reason.
          0 -> nodes = Node1.obj(true).list().fromJson(reader, customScalarAdapters)
          1 -> pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both nodes and pageInfo are required, so either key missing throws at its !!.
      return SuggestedEventsListQuery.SuggestedEvents(
        nodes = nodes!!,
        pageInfo = pageInfo!!
      )
    }

    /**
     * Writes nodes before pageInfo, matching the order of RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SuggestedEventsListQuery.SuggestedEvents) {
      writer.name("nodes")
      Node1.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
      writer.name("pageInfo")
      PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  /**
   * @see SuggestedEventsListQuery.Node1
   */
  public object Node1 : Adapter<SuggestedEventsListQuery.Node1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SuggestedEventsListQuery.Node1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds to the start of the same buffered object so the fragment adapter sees all of its
      // keys, including those the loop above did not match. For example, an object holding
      // __typename and other event fields yields the typename here, and EventBasicInfo then parses
      // its fields from that same object.
      reader.rewind()

      val eventBasicInfo = EventBasicInfoImpl_ResponseAdapter.EventBasicInfo.fromJson(reader, customScalarAdapters)

      return SuggestedEventsListQuery.Node1(
        __typename = __typename!!,
        eventBasicInfo = eventBasicInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SuggestedEventsListQuery.Node1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same JSON object as __typename rather than
      // under a nested key, mirroring how fromJson read them.
      EventBasicInfoImpl_ResponseAdapter.EventBasicInfo.toJson(writer, customScalarAdapters, value.eventBasicInfo)
    }
  }

  /**
   * @see SuggestedEventsListQuery.PageInfo
   */
  public object PageInfo : Adapter<SuggestedEventsListQuery.PageInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SuggestedEventsListQuery.PageInfo {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same rewind as in Node1: pageInfoBis is parsed from the whole pageInfo object after
      // __typename has been taken.
      reader.rewind()

      val pageInfoBis = PageInfoBisImpl_ResponseAdapter.PageInfoBis.fromJson(reader, customScalarAdapters)

      return SuggestedEventsListQuery.PageInfo(
        __typename = __typename!!,
        pageInfoBis = pageInfoBis
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SuggestedEventsListQuery.PageInfo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PageInfoBisImpl_ResponseAdapter.PageInfoBis.toJson(writer, customScalarAdapters, value.pageInfoBis)
    }
  }
}
