/*
 * Converts the JSON response of GeneralInfoQuery into its typed Data tree and back through
 * Apollo's Adapter interface. Data reads the three top-level keys and hands each object to
 * Upcoming, Past or Suggested. Each of those reads a nodes list and a pageInfo object through the
 * Node* and PageInfo* adapters. Those leaf adapters read __typename, rewind the reader and pass
 * the same JSON object to a fragment adapter, so every node and page-info value carries both its
 * type name and its fragment data. Each toJson here writes its own keys in a fixed order,
 * following the same nesting.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.GeneralInfoQuery
import com.dravono.apps.android.coreapi.fragment.EventBasicInfoImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.PageInfoBisImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.PageInfoImpl_ResponseAdapter

/**
 * Holds one adapter object per object type of the response; the adapters call each other by name,
 * and their only field is RESPONSE_NAMES, so none keeps state between calls.
 */
public object GeneralInfoQuery_ResponseAdapter {
  public object Data : Adapter<GeneralInfoQuery.Data> {
    /**
     * Order matters because selectName returns the index of the matched key in this list:
     * "upcoming" gives 0, "past" 1 and "suggested" 2, matching the when branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("upcoming", "past", "suggested")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GeneralInfoQuery.Data {
      var upcoming: GeneralInfoQuery.Upcoming? = null
      var past: GeneralInfoQuery.Past? = null
      var suggested: GeneralInfoQuery.Suggested? = null
      // Keys can arrive in any order, and each pass consumes one matched value. Any index outside
      // 0..2 ends the loop, and a key that never matched leaves its variable null.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a null upcoming instead of passing it to
          // Upcoming.fromJson, and obj() reads the value as an object.
          0 -> upcoming = Upcoming.obj().nullable().fromJson(reader,
              customScalarAdapters)
          1 -> past = Past.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> suggested = Suggested.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // All three fields are nullable, so a response without any of these keys still builds a Data
      // with that field null.
      return GeneralInfoQuery.Data(
        upcoming = upcoming,
        past = past,
        suggested = suggested
      )
    }

    /**
     * Names are written in this fixed order whatever order they were read in, and a null field is
     * written as JSON null through nullable().
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GeneralInfoQuery.Data,
    ) {
      writer.name("upcoming")
      Upcoming.obj().nullable().toJson(writer, customScalarAdapters, value.upcoming)
      writer.name("past")
      Past.obj().nullable().toJson(writer, customScalarAdapters, value.past)
      writer.name("suggested")
      Suggested.obj().nullable().toJson(writer, customScalarAdapters, value.suggested)
    }
  }

  /**
   * Reads one paginated block: a list that may be null and whose elements may also be null, plus
   * an optional pageInfo. Example: "nodes": [null, {...}] yields a two-element list whose first
   * element is null, while "nodes": null yields a null list.
   */
  public object Past : Adapter<GeneralInfoQuery.Past> {
    public val RESPONSE_NAMES: List<String> = listOf("nodes", "pageInfo")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GeneralInfoQuery.Past {
      var nodes: List<GeneralInfoQuery.Node1?>? = null
      var pageInfo: GeneralInfoQuery.PageInfo1? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each element so that Node1.fromJson can rewind and read it again;
          // the inner nullable() allows null elements and the outer one a null list.
          0 -> nodes =
              Node1.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          1 -> pageInfo = PageInfo1.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GeneralInfoQuery.Past(
        nodes = nodes,
        pageInfo = pageInfo
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GeneralInfoQuery.Past,
    ) {
      writer.name("nodes")
      Node1.obj(true).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.nodes)
      writer.name("pageInfo")
      PageInfo1.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.pageInfo)
    }
  }

  /**
   * Unlike Upcoming and Past, its nodes list, each node and pageInfo are all non-null, so no
   * nullable() wrapper appears in either direction.
   */
  public object Suggested : Adapter<GeneralInfoQuery.Suggested> {
    public val RESPONSE_NAMES: List<String> = listOf("nodes", "pageInfo")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GeneralInfoQuery.Suggested {
      var nodes: List<GeneralInfoQuery.Node2>? = null
      var pageInfo: GeneralInfoQuery.PageInfo2? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
              nodes = Node2.obj(true).list().fromJson(reader,
              customScalarAdapters)
          1 -> pageInfo = PageInfo2.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws NullPointerException if the object lacks "nodes" or "pageInfo", because the
      // matching variable is then still null.
      return GeneralInfoQuery.Suggested(
        nodes = nodes!!,
        pageInfo = pageInfo!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GeneralInfoQuery.Suggested,
    ) {
      writer.name("nodes")
      Node2.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
      writer.name("pageInfo")
      PageInfo2.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  /**
   * Same shape and null rules as Past, but its elements go through Node and its page info through
   * PageInfo.
   */
  public object Upcoming : Adapter<GeneralInfoQuery.Upcoming> {
    public val RESPONSE_NAMES: List<String> = listOf("nodes", "pageInfo")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GeneralInfoQuery.Upcoming {
      var nodes: List<GeneralInfoQuery.Node?>? = null
      var pageInfo: GeneralInfoQuery.PageInfo? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> nodes =
              Node.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          1 -> pageInfo = PageInfo.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GeneralInfoQuery.Upcoming(
        nodes = nodes,
        pageInfo = pageInfo
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GeneralInfoQuery.Upcoming,
    ) {
      writer.name("nodes")
      Node.obj(true).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.nodes)
      writer.name("pageInfo")
      PageInfo.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.pageInfo)
    }
  }

  /**
   * Reads one element of upcoming.nodes in two passes over the same object. The first pass reads
   * only __typename. After a rewind, the second pass reads the whole object through the
   * EventBasicInfo fragment adapter.
   */
  public object Node : Adapter<GeneralInfoQuery.Node> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GeneralInfoQuery.Node {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Moves the reader back to the start of this object. The caller's obj(true) supplies the
      // buffered reader this needs; otherwise the fragment adapter would begin after the fields
      // already consumed.
      reader.rewind()
      // The fragment adapter reads its fields from the same JSON object, so __typename and the
      // fragment data describe one node.
      val eventBasicInfo_1 = EventBasicInfoImpl_ResponseAdapter.EventBasicInfo.fromJson(reader,
          customScalarAdapters)
      // __typename!! throws NullPointerException if the object had no __typename key.
      return GeneralInfoQuery.Node(
        __typename = __typename!!,
        eventBasicInfo = eventBasicInfo_1
      )
    }

    /**
     * Writes __typename first, then lets the fragment adapter add its fields into the same object,
     * so the fragment data is not written as a nested object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GeneralInfoQuery.Node,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      EventBasicInfoImpl_ResponseAdapter.EventBasicInfo.toJson(writer, customScalarAdapters,
          value.eventBasicInfo)
    }
  }

  /**
   * Same two-pass read as Node, used for past.nodes; only the produced type differs.
   */
  public object Node1 : Adapter<GeneralInfoQuery.Node1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GeneralInfoQuery.Node1 {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val eventBasicInfo_1 = EventBasicInfoImpl_ResponseAdapter.EventBasicInfo.fromJson(reader,
          customScalarAdapters)
      return GeneralInfoQuery.Node1(
        __typename = __typename!!,
        eventBasicInfo = eventBasicInfo_1
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GeneralInfoQuery.Node1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      EventBasicInfoImpl_ResponseAdapter.EventBasicInfo.toJson(writer, customScalarAdapters,
          value.eventBasicInfo)
    }
  }

  /**
   * Same two-pass read as Node, used for suggested.nodes, where the caller applies no nullable(),
   * so neither the list nor its elements may be null.
   */
  public object Node2 : Adapter<GeneralInfoQuery.Node2> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GeneralInfoQuery.Node2 {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val eventBasicInfo_1 = EventBasicInfoImpl_ResponseAdapter.EventBasicInfo.fromJson(reader,
          customScalarAdapters)
      return GeneralInfoQuery.Node2(
        __typename = __typename!!,
        eventBasicInfo = eventBasicInfo_1
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GeneralInfoQuery.Node2,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      EventBasicInfoImpl_ResponseAdapter.EventBasicInfo.toJson(writer, customScalarAdapters,
          value.eventBasicInfo)
    }
  }

  /**
   * Reads upcoming.pageInfo the way Node reads a node: first __typename, then a rewind and the
   * PageInfo fragment adapter on the same object.
   */
  public object PageInfo : Adapter<GeneralInfoQuery.PageInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GeneralInfoQuery.PageInfo {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val pageInfo_1 = PageInfoImpl_ResponseAdapter.PageInfo.fromJson(reader,
          customScalarAdapters)
      return GeneralInfoQuery.PageInfo(
        __typename = __typename!!,
        pageInfo = pageInfo_1
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GeneralInfoQuery.PageInfo,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PageInfoImpl_ResponseAdapter.PageInfo.toJson(writer, customScalarAdapters,
          value.pageInfo)
    }
  }

  /**
   * Identical to PageInfo except that it produces the type used by past.pageInfo.
   */
  public object PageInfo1 : Adapter<GeneralInfoQuery.PageInfo1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GeneralInfoQuery.PageInfo1 {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val pageInfo_1 = PageInfoImpl_ResponseAdapter.PageInfo.fromJson(reader,
          customScalarAdapters)
      return GeneralInfoQuery.PageInfo1(
        __typename = __typename!!,
        pageInfo = pageInfo_1
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GeneralInfoQuery.PageInfo1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PageInfoImpl_ResponseAdapter.PageInfo.toJson(writer, customScalarAdapters,
          value.pageInfo)
    }
  }

  /**
   * Used for suggested.pageInfo. It follows the same read-rewind pattern but delegates to the
   * PageInfoBis fragment adapter and stores the result as pageInfoBis.
   */
  public object PageInfo2 : Adapter<GeneralInfoQuery.PageInfo2> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GeneralInfoQuery.PageInfo2 {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val pageInfoBis_1 = PageInfoBisImpl_ResponseAdapter.PageInfoBis.fromJson(reader,
          customScalarAdapters)
      return GeneralInfoQuery.PageInfo2(
        __typename = __typename!!,
        pageInfoBis = pageInfoBis_1
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GeneralInfoQuery.PageInfo2,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PageInfoBisImpl_ResponseAdapter.PageInfoBis.toJson(writer, customScalarAdapters,
          value.pageInfoBis)
    }
  }
}
