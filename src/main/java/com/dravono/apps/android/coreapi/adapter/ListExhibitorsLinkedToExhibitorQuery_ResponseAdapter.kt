/*
 * Parses and writes the ListExhibitorsLinkedToExhibitorQuery response. Data holds one exhibitors
 * object. Exhibitors reads its __typename and then rewinds, so that OnCore_ExhibitorsConnection
 * can read nodes, totalCount and pageInfo from the same JSON object. Each node and the pageInfo
 * likewise read __typename and rewind, so the shared BasicEventExhibitorInfo and PageInfoBis
 * fragment adapters can read the rest of their object. These rewinds depend on the objects being
 * read through obj(true), which buffers them; on output, the typed fields and the fragment fields
 * are written flat into one object.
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
import com.dravono.apps.android.coreapi.ListExhibitorsLinkedToExhibitorQuery
import com.dravono.apps.android.coreapi.fragment.BasicEventExhibitorInfo
import com.dravono.apps.android.coreapi.fragment.BasicEventExhibitorInfoImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.PageInfoBis
import com.dravono.apps.android.coreapi.fragment.PageInfoBisImpl_ResponseAdapter

object ListExhibitorsLinkedToExhibitorQuery_ResponseAdapter {
  object Data : Adapter<ListExhibitorsLinkedToExhibitorQuery.Data> {
    val RESPONSE_NAMES = listOf("exhibitors")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ListExhibitorsLinkedToExhibitorQuery.Data {
      var exhibitors: ListExhibitorsLinkedToExhibitorQuery.Exhibitors? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the exhibitors object so that Exhibitors.fromJson can rewind it. A
          // missing exhibitors field leaves null, which fails at the !! below.
          0 -> exhibitors = Exhibitors.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return ListExhibitorsLinkedToExhibitorQuery.Data(
        exhibitors = exhibitors!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ListExhibitorsLinkedToExhibitorQuery.Data
    ) {
      writer.name("exhibitors")
      Exhibitors.obj(true).toJson(writer, customScalarAdapters,
          value.exhibitors)
    }
  }

  object Exhibitors : Adapter<ListExhibitorsLinkedToExhibitorQuery.Exhibitors> {
    /**
     * Only __typename is read directly here; all other fields come through the connection adapter
     * after the rewind.
     */
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ListExhibitorsLinkedToExhibitorQuery.Exhibitors {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // rewind goes back to the start of the buffered object, so the connection adapter sees every
      // field a second time, __typename included. Without it, the connection adapter would start
      // from where the __typename loop stopped.
      reader.rewind()
      val onCore_ExhibitorsConnection =
          OnCore_ExhibitorsConnection.fromJson(reader, customScalarAdapters)

      return ListExhibitorsLinkedToExhibitorQuery.Exhibitors(
        __typename = __typename!!,
        onCore_ExhibitorsConnection = onCore_ExhibitorsConnection
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ListExhibitorsLinkedToExhibitorQuery.Exhibitors
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // There is no beginObject here: the connection's fields go into the same object as
      // __typename, matching how fromJson reads them from one object.
      OnCore_ExhibitorsConnection.toJson(writer, customScalarAdapters,
          value.onCore_ExhibitorsConnection)
    }
  }

  object OnCore_ExhibitorsConnection :
      Adapter<ListExhibitorsLinkedToExhibitorQuery.OnCore_ExhibitorsConnection> {
    /**
     * Indexes 0, 1 and 2 in this list select the branches in fromJson, so reordering it would
     * route a field to the wrong adapter.
     */
    val RESPONSE_NAMES = listOf("nodes", "totalCount", "pageInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ListExhibitorsLinkedToExhibitorQuery.OnCore_ExhibitorsConnection {
      var nodes: List<ListExhibitorsLinkedToExhibitorQuery.Node>? = null
      var totalCount: Int? = null
      var pageInfo: ListExhibitorsLinkedToExhibitorQuery.PageInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each element of the nodes array on its own, because Node.fromJson
          // rewinds within each element.
          0 -> nodes = Node.obj(true).list().fromJson(reader, customScalarAdapters)
          1 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All three fields are required. With nodes = [] and totalCount = 0 the result is an empty
      // connection, but a field absent from the JSON makes its !! throw NullPointerException.
      return ListExhibitorsLinkedToExhibitorQuery.OnCore_ExhibitorsConnection(
        nodes = nodes!!,
        totalCount = totalCount!!,
        pageInfo = pageInfo!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ListExhibitorsLinkedToExhibitorQuery.OnCore_ExhibitorsConnection
    ) {
      writer.name("nodes")
      Node.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
      writer.name("pageInfo")
      PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  object Node : Adapter<ListExhibitorsLinkedToExhibitorQuery.Node> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ListExhibitorsLinkedToExhibitorQuery.Node {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Returns to the start of the node object so that BasicEventExhibitorInfo reads its fields
      // from the beginning, not from where the __typename loop ended.
      reader.rewind()
      val basicEventExhibitorInfo: BasicEventExhibitorInfo =
          BasicEventExhibitorInfoImpl_ResponseAdapter.BasicEventExhibitorInfo.fromJson(reader,
          customScalarAdapters)

      return ListExhibitorsLinkedToExhibitorQuery.Node(
        __typename = __typename!!,
        basicEventExhibitorInfo = basicEventExhibitorInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ListExhibitorsLinkedToExhibitorQuery.Node
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment's fields right after __typename, within the same node object.
      BasicEventExhibitorInfoImpl_ResponseAdapter.BasicEventExhibitorInfo.toJson(writer,
          customScalarAdapters, value.basicEventExhibitorInfo)
    }
  }

  object PageInfo : Adapter<ListExhibitorsLinkedToExhibitorQuery.PageInfo> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ListExhibitorsLinkedToExhibitorQuery.PageInfo {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // This is the same rewind as in Node: the PageInfoBis fragment adapter needs the whole
      // pageInfo object, which obj(true) in OnCore_ExhibitorsConnection buffered.
      reader.rewind()
      val pageInfoBis: PageInfoBis = PageInfoBisImpl_ResponseAdapter.PageInfoBis.fromJson(reader,
          customScalarAdapters)

      return ListExhibitorsLinkedToExhibitorQuery.PageInfo(
        __typename = __typename!!,
        pageInfoBis = pageInfoBis
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ListExhibitorsLinkedToExhibitorQuery.PageInfo
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PageInfoBisImpl_ResponseAdapter.PageInfoBis.toJson(writer, customScalarAdapters,
          value.pageInfoBis)
    }
  }
}
