/*
 * Maps JSON to and from the ProductConnectionWithEvent fragment model. It has the same shape as
 * the plain product connection adapter, but each node is read through the event variant of the
 * product info fragment. The top adapter selects nodes, pageInfo and totalCount by name. It
 * delegates each node and the page info to nested adapters wrapped in obj(true), which buffers the
 * object. Those nested adapters read __typename, rewind, and let a fragment adapter parse the same
 * object again. Writing emits __typename first and then the fragment's fields into one shared
 * object.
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
object ProductConnectionWithEventImpl_ResponseAdapter {
  object ProductConnectionWithEvent: Adapter<com.dravono.apps.android.coreapi.fragment.ProductConnectionWithEvent> {
    /**
     * The position of each name here is the value selectName returns, and the when branches below
     * depend on it.
     */
    val RESPONSE_NAMES: List<String> = listOf("nodes", "pageInfo", "totalCount")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): com.dravono.apps.android.coreapi.fragment.ProductConnectionWithEvent {
      var nodes: List<com.dravono.apps.android.coreapi.fragment.ProductConnectionWithEvent.Node>? = null
      var pageInfo: com.dravono.apps.android.coreapi.fragment.ProductConnectionWithEvent.PageInfo? = null
      var totalCount: Int? = null
      // Names are matched in whatever order they arrive; a result other than 0, 1 or 2 ends the
      // loop and the object.
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each array element, which the Node adapter needs for its rewind.
          0 -> nodes = Node.obj(true).list().fromJson(reader, customScalarAdapters)
          1 -> pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
          2 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A missing nodes, pageInfo or totalCount makes its !! throw NullPointerException rather
      // than yield a partial object.
      return com.dravono.apps.android.coreapi.fragment.ProductConnectionWithEvent(
        nodes = nodes!!,
        pageInfo = pageInfo!!,
        totalCount = totalCount!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.ProductConnectionWithEvent,
    ) {
      // Fields are written as nodes, pageInfo, totalCount, matching RESPONSE_NAMES, though
      // fromJson accepts any order.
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

  object PageInfo: Adapter<com.dravono.apps.android.coreapi.fragment.ProductConnectionWithEvent.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.ProductConnectionWithEvent.PageInfo {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the start of the buffered pageInfo object, so PageInfoBis reads it from its
      // first field rather than from where the __typename loop stopped.
      reader.rewind()
      val pageInfoBis = PageInfoBisImpl_ResponseAdapter.PageInfoBis.fromJson(reader,
          customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.ProductConnectionWithEvent.PageInfo(
        __typename = __typename!!,
        pageInfoBis = pageInfoBis
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.ProductConnectionWithEvent.PageInfo,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writes the PageInfoBis fields into the object already holding __typename instead of
      // nesting them.
      PageInfoBisImpl_ResponseAdapter.PageInfoBis.toJson(writer, customScalarAdapters,
          value.pageInfoBis)
    }
  }

  object Node: Adapter<com.dravono.apps.android.coreapi.fragment.ProductConnectionWithEvent.Node> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.ProductConnectionWithEvent.Node {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding lets ProductBasicInfoWithEvent parse the whole node even though the loop above
      // has already consumed __typename.
      reader.rewind()
      val productBasicInfoWithEvent =
          ProductBasicInfoWithEventImpl_ResponseAdapter.ProductBasicInfoWithEvent.fromJson(reader,
          customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.ProductConnectionWithEvent.Node(
        __typename = __typename!!,
        productBasicInfoWithEvent = productBasicInfoWithEvent
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.ProductConnectionWithEvent.Node,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Only the fragment adapter's fields follow __typename; the node object's braces come from
      // the obj wrapper in the list.
      ProductBasicInfoWithEventImpl_ResponseAdapter.ProductBasicInfoWithEvent.toJson(writer,
          customScalarAdapters, value.productBasicInfoWithEvent)
    }
  }
}
