/*
 * Maps the BookmarkedExhibitorsForCommunityQuery response (community, then exhibitors, then a page
 * of nodes) to its Data model and back. Data and Community read their children through obj()
 * without buffering. Exhibitors reads nodes and pageInfo through obj(true), because Node and
 * PageInfo each read __typename, rewind to the start of their object and pass it again to a
 * fragment adapter (BasicExhibitorInfo or PageInfoBis). Inside the connection, nodes, pageInfo and
 * totalCount are required, while community and exhibitors may be null. Writing mirrors reading,
 * and fragment adapters append their fields to the same object.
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
import com.dravono.apps.android.coreapi.BookmarkedExhibitorsForCommunityQuery
import com.dravono.apps.android.coreapi.fragment.BasicExhibitorInfoImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.PageInfoBisImpl_ResponseAdapter

object BookmarkedExhibitorsForCommunityQuery_ResponseAdapter {
  object PageInfo : Adapter<BookmarkedExhibitorsForCommunityQuery.PageInfo> {
    /**
     * Only __typename is read directly here. All other keys of the page-info object are left for
     * the PageInfoBis fragment adapter after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookmarkedExhibitorsForCommunityQuery.PageInfo {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // This relies on the caller having buffered the object with obj(true), as Exhibitors does.
      // Otherwise rewinding cannot replay the keys read above.
      reader.rewind()
      val pageInfoBis = PageInfoBisImpl_ResponseAdapter.PageInfoBis.fromJson(reader, customScalarAdapters)

      return BookmarkedExhibitorsForCommunityQuery.PageInfo(
        __typename = __typename!!,
        pageInfoBis = pageInfoBis
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BookmarkedExhibitorsForCommunityQuery.PageInfo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its own fields straight after __typename, inside the same JSON object
      // rather than in a nested one.
      PageInfoBisImpl_ResponseAdapter.PageInfoBis.toJson(writer, customScalarAdapters, value.pageInfoBis)
    }
  }

  object Node : Adapter<BookmarkedExhibitorsForCommunityQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookmarkedExhibitorsForCommunityQuery.Node {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // This is the same rewind pattern as PageInfo: the whole node object is read a second time,
      // now by the BasicExhibitorInfo fragment adapter.
      reader.rewind()
      val basicExhibitorInfo = BasicExhibitorInfoImpl_ResponseAdapter.BasicExhibitorInfo.fromJson(reader, customScalarAdapters)

      // A node without __typename makes __typename!! throw NullPointerException, and the exception
      // ends the parse of the response.
      return BookmarkedExhibitorsForCommunityQuery.Node(
        __typename = __typename!!,
        basicExhibitorInfo = basicExhibitorInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BookmarkedExhibitorsForCommunityQuery.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BasicExhibitorInfoImpl_ResponseAdapter.BasicExhibitorInfo.toJson(writer, customScalarAdapters, value.basicExhibitorInfo)
    }
  }

  object Exhibitors : Adapter<BookmarkedExhibitorsForCommunityQuery.Exhibitors> {
    /**
     * Indices 0, 1 and 2 in the when below refer to positions in this list, so the list order and
     * the branches must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf("nodes", "pageInfo", "totalCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookmarkedExhibitorsForCommunityQuery.Exhibitors {
      var nodes: List<BookmarkedExhibitorsForCommunityQuery.Node>? = null
      var pageInfo: BookmarkedExhibitorsForCommunityQuery.PageInfo? = null
      var totalCount: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Neither the list nor its elements are wrapped in nullable(), so nodes must be an array
          // of non-null node objects. obj(true) buffers each element so Node can rewind it.
          0 -> nodes = Node.obj(true).list().fromJson(reader, customScalarAdapters)
          1 -> pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
          2 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All three fields are required. If any key is missing, the matching !! throws
      // NullPointerException; for example, a response with nodes and pageInfo but no totalCount
      // fails here.
      return BookmarkedExhibitorsForCommunityQuery.Exhibitors(
        nodes = nodes!!,
        pageInfo = pageInfo!!,
        totalCount = totalCount!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BookmarkedExhibitorsForCommunityQuery.Exhibitors) {
      writer.name("nodes")
      Node.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
      writer.name("pageInfo")
      PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  object Community : Adapter<BookmarkedExhibitorsForCommunityQuery.Community> {
    val RESPONSE_NAMES: List<String> = listOf("exhibitors")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookmarkedExhibitorsForCommunityQuery.Community {
      var exhibitors: BookmarkedExhibitorsForCommunityQuery.Exhibitors? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() without buffering is enough here because Exhibitors never rewinds. nullable()
          // turns a JSON null into a null exhibitors.
          0 -> exhibitors = Exhibitors.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return BookmarkedExhibitorsForCommunityQuery.Community(
        exhibitors = exhibitors
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BookmarkedExhibitorsForCommunityQuery.Community) {
      writer.name("exhibitors")
      Exhibitors.obj().nullable().toJson(writer, customScalarAdapters, value.exhibitors)
    }
  }

  object Data : Adapter<BookmarkedExhibitorsForCommunityQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("community")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookmarkedExhibitorsForCommunityQuery.Data {
      var community: BookmarkedExhibitorsForCommunityQuery.Community? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null and a missing community key both leave community null in the returned
          // Data.
          0 -> community = Community.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return BookmarkedExhibitorsForCommunityQuery.Data(
        community = community
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BookmarkedExhibitorsForCommunityQuery.Data) {
      writer.name("community")
      Community.obj().nullable().toJson(writer, customScalarAdapters, value.community)
    }
  }
}
