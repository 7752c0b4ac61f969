/*
 * Maps the BookmarkedExhibitorsForEventQuery response, an optional exhibitors connection that
 * holds nodes and pageInfo, to its Data model and back. Node and PageInfo read __typename, rewind,
 * and re-read the same object with the BasicEventExhibitorInfo and PageInfo fragment adapters. For
 * that reason Exhibitors reads both through obj(true), which buffers each object. Every level here
 * is nullable: exhibitors, the nodes list, each node in it, and pageInfo.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.dravono.apps.android.coreapi.BookmarkedExhibitorsForEventQuery
import com.dravono.apps.android.coreapi.fragment.BasicEventExhibitorInfoImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.PageInfoImpl_ResponseAdapter

object BookmarkedExhibitorsForEventQuery_ResponseAdapter {
  object PageInfo : Adapter<BookmarkedExhibitorsForEventQuery.PageInfo> {
    /**
     * Only __typename is read here. The remaining page-info keys are consumed by
     * PageInfoImpl_ResponseAdapter after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookmarkedExhibitorsForEventQuery.PageInfo {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // This requires the buffered reader created by obj(true) in Exhibitors. Rewinding an
      // unbuffered stream would not replay this object.
      reader.rewind()
      val pageInfo = PageInfoImpl_ResponseAdapter.PageInfo.fromJson(reader, customScalarAdapters)

      // If the page-info object lacks __typename, __typename!! throws NullPointerException.
      return BookmarkedExhibitorsForEventQuery.PageInfo(
        __typename = __typename!!,
        pageInfo = pageInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BookmarkedExhibitorsForEventQuery.PageInfo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PageInfoImpl_ResponseAdapter.PageInfo.toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  object Node : Adapter<BookmarkedExhibitorsForEventQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookmarkedExhibitorsForEventQuery.Node {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      // The BasicEventExhibitorInfo fragment adapter reads the whole node object again from its
      // start.
      val basicEventExhibitorInfo = BasicEventExhibitorInfoImpl_ResponseAdapter.BasicEventExhibitorInfo.fromJson(reader, customScalarAdapters)

      return BookmarkedExhibitorsForEventQuery.Node(
        __typename = __typename!!,
        basicEventExhibitorInfo = basicEventExhibitorInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BookmarkedExhibitorsForEventQuery.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are appended to the node object right after __typename, not nested
      // under a key.
      BasicEventExhibitorInfoImpl_ResponseAdapter.BasicEventExhibitorInfo.toJson(writer, customScalarAdapters, value.basicEventExhibitorInfo)
    }
  }

  object Exhibitors : Adapter<BookmarkedExhibitorsForEventQuery.Exhibitors> {
    /**
     * The when branches below use indices 0 and 1 into this list, so reordering the list means
     * reordering the branches too.
     */
    val RESPONSE_NAMES: List<String> = listOf("nodes", "pageInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookmarkedExhibitorsForEventQuery.Exhibitors {
      var nodes: List<BookmarkedExhibitorsForEventQuery.Node?>? = null
      var pageInfo: BookmarkedExhibitorsForEventQuery.PageInfo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The wrapping order matters. obj(true) buffers each node, the inner nullable() allows
          // null elements, list() reads the array, and the outer nullable() allows the whole list
          // to be null. For example, [null, {...}] yields a list whose first entry is null.
          0 -> nodes = Node.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> pageInfo = PageInfo.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // There is no !! here, so a response missing nodes or pageInfo still produces an Exhibitors
      // with those fields null.
      return BookmarkedExhibitorsForEventQuery.Exhibitors(
        nodes = nodes,
        pageInfo = pageInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BookmarkedExhibitorsForEventQuery.Exhibitors) {
      writer.name("nodes")
      Node.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.nodes)
      writer.name("pageInfo")
      PageInfo.obj(true).nullable().toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  object Data : Adapter<BookmarkedExhibitorsForEventQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("exhibitors")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookmarkedExhibitorsForEventQuery.Data {
      var exhibitors: BookmarkedExhibitorsForEventQuery.Exhibitors? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() without buffering is enough, since Exhibitors reads its keys once and never
          // rewinds.
          0 -> exhibitors = Exhibitors.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return BookmarkedExhibitorsForEventQuery.Data(
        exhibitors = exhibitors
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BookmarkedExhibitorsForEventQuery.Data) {
      writer.name("exhibitors")
      // toJson uses the same adapter chain as fromJson, so a null exhibitors is written as a JSON
      // null.
      Exhibitors.obj().nullable().toJson(writer, customScalarAdapters, value.exhibitors)
    }
  }
}
