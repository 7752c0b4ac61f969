/*
 * Converts between JSON and the ProductConnection fragment model in both directions. The top
 * adapter reads nodes, pageInfo and totalCount by name and hands each node and the page info to
 * the nested Node and PageInfo adapters. Those adapters are wrapped with obj(true), so each object
 * is buffered. Inside a buffered object, the nested adapter first picks out __typename, then
 * rewinds the reader so a fragment adapter can read the same fields again into its own model.
 * Writing mirrors this: each nested adapter writes __typename and then lets the fragment adapter
 * add its fields to the same JSON object.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_EXPRESSION", "DuplicatedCode")
object ProductConnectionImpl_ResponseAdapter {
  object ProductConnection: Adapter<com.dravono.apps.android.coreapi.fragment.ProductConnection> {
    /**
     * Order matters here: selectName returns the index into this list, so 0, 1 and 2 in fromJson
     * stand for nodes, pageInfo and totalCount.
     */
    val RESPONSE_NAMES: List<String> = listOf("nodes", "pageInfo", "totalCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.ProductConnection {
      var nodes: List<com.dravono.apps.android.coreapi.fragment.ProductConnection.Node>? = null
      var pageInfo: com.dravono.apps.android.coreapi.fragment.ProductConnection.PageInfo? = null
      var totalCount: Int? = null
      // Fields may arrive in any order; the loop keeps reading until selectName yields a value
      // outside 0 to 2, which ends the object.
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // For a nodes array of three objects, list() runs the buffered Node adapter three times
          // and returns a list of three Node values.
          0 -> nodes = Node.obj(true).list().fromJson(reader, customScalarAdapters)
          1 -> pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
          2 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Each !! throws NullPointerException when its field never appeared in the JSON, so all
      // three fields are required.
      return com.dravono.apps.android.coreapi.fragment.ProductConnection(
        nodes = nodes!!,
        pageInfo = pageInfo!!,
        totalCount = totalCount!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.ProductConnection,
    ) {
      // No beginObject or endObject is called here; the enclosing object comes from the caller,
      // and only names and values are written.
      writer.name("nodes")
      Node.obj(true).list().toJson(writer, customScalarAdapters,
          value.nodes)
      writer.name("pageInfo")
      PageInfo.obj(true).toJson(writer,
          customScalarAdapters, value.pageInfo)
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  object PageInfo: Adapter<com.dravono.apps.android.coreapi.fragment.ProductConnection.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.ProductConnection.PageInfo {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without this rewind the fragment adapter would start past the fields already read; the
      // rewind relies on the caller having wrapped this adapter in obj(true).
      reader.rewind()
      val pageInfoBis = PageInfoBisImpl_ResponseAdapter.PageInfoBis.fromJson(reader,
          customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.ProductConnection.PageInfo(
        __typename = __typename!!,
        pageInfoBis = pageInfoBis
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.ProductConnection.PageInfo,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No new object is opened, so the PageInfoBis fields land beside __typename in the same JSON
      // object.
      PageInfoBisImpl_ResponseAdapter.PageInfoBis.toJson(writer, customScalarAdapters,
          value.pageInfoBis)
    }
  }

  object Node: Adapter<com.dravono.apps.android.coreapi.fragment.ProductConnection.Node> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.ProductConnection.Node {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As in PageInfo, this goes back to the start of the buffered node so ProductBasicInfo reads
      // it from its first field.
      reader.rewind()
      val productBasicInfo = ProductBasicInfoImpl_ResponseAdapter.ProductBasicInfo.fromJson(reader,
          customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.ProductConnection.Node(
        __typename = __typename!!,
        productBasicInfo = productBasicInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.ProductConnection.Node,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ProductBasicInfoImpl_ResponseAdapter.ProductBasicInfo.toJson(writer, customScalarAdapters,
          value.productBasicInfo)
    }
  }
}
