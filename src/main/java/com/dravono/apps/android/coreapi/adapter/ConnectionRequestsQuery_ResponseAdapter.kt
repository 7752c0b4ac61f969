/*
 * Converts the JSON response of ConnectionRequestsQuery to and from its Kotlin model. Data reads
 * two required objects, connectionRequests and unseenCount. connectionRequests carries page info,
 * a count and a list of nodes, each node read through a buffered adapter. A node reads __typename
 * and, if it names the received-request type, rewinds and passes the whole object to the shared
 * ConnectionRequest fragment adapter. Required fields are checked with !! after each read loop, so
 * a missing key fails with NullPointerException once the object has been consumed.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.dravono.apps.android.coreapi.ConnectionRequestsQuery
import com.dravono.apps.android.coreapi.fragment.ConnectionRequest
import com.dravono.apps.android.coreapi.fragment.ConnectionRequestImpl_ResponseAdapter

object ConnectionRequestsQuery_ResponseAdapter {
  /**
   * Both top-level fields are required; the read loop accepts them in either order because it
   * matches names rather than positions.
   */
  object Data : Adapter<ConnectionRequestsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "connectionRequests",
      "unseenCount"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConnectionRequestsQuery.Data {
      var _connectionRequests: ConnectionRequestsQuery.ConnectionRequests? = null
      var _unseenCount: ConnectionRequestsQuery.UnseenCount? = null
      // Indexes 0 and 1 follow the order of RESPONSE_NAMES; any other result from selectName ends
      // the loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _connectionRequests = ConnectionRequests.obj().fromJson(reader, customScalarAdapters)
          1 -> _unseenCount = UnseenCount.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // These non-null assertions make a missing key throw NullPointerException and let both
      // values pass to the constructor as non-null.
      _connectionRequests!!
      _unseenCount!!
      return ConnectionRequestsQuery.Data(
        connectionRequests = _connectionRequests,
        unseenCount = _unseenCount
      )
    }

    /**
     * Fields are written in RESPONSE_NAMES order, each wrapped by obj() so the object is opened
     * and closed around the nested adapter's fields.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConnectionRequestsQuery.Data) {
      writer.name("connectionRequests")
      ConnectionRequests.obj().toJson(writer, customScalarAdapters, value.connectionRequests)
      writer.name("unseenCount")
      UnseenCount.obj().toJson(writer, customScalarAdapters, value.unseenCount)
    }
  }

  object UnseenCount : Adapter<ConnectionRequestsQuery.UnseenCount> {
    val RESPONSE_NAMES: List<String> = listOf(
      "totalCount"
    )

    /**
     * Reads only totalCount; a missing value fails at the assertion below.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConnectionRequestsQuery.UnseenCount {
      var _totalCount: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      _totalCount!!
      return ConnectionRequestsQuery.UnseenCount(
        totalCount = _totalCount
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConnectionRequestsQuery.UnseenCount) {
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  /**
   * Holds pageInfo, totalCount and nodes, all three required by the assertions after the loop.
   */
  object ConnectionRequests : Adapter<ConnectionRequestsQuery.ConnectionRequests> {
    val RESPONSE_NAMES: List<String> = listOf(
      "pageInfo",
      "totalCount",
      "nodes"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConnectionRequestsQuery.ConnectionRequests {
      var _pageInfo: ConnectionRequestsQuery.PageInfo? = null
      var _totalCount: Int? = null
      var _nodes: List<ConnectionRequestsQuery.Node>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          1 -> _totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // Each node is buffered by obj(true) so Node can rewind it; list() reads the JSON array
          // element by element, so nodes keep the array's order.
          2 -> _nodes = Node.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      _pageInfo!!
      _totalCount!!
      _nodes!!
      return ConnectionRequestsQuery.ConnectionRequests(
        pageInfo = _pageInfo,
        totalCount = _totalCount,
        nodes = _nodes
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConnectionRequestsQuery.ConnectionRequests) {
      writer.name("pageInfo")
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
      writer.name("nodes")
      Node.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  object PageInfo : Adapter<ConnectionRequestsQuery.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf(
      "hasNextPage",
      "hasPreviousPage",
      "startCursor",
      "endCursor"
    )

    /**
     * Both booleans are required, while the cursors may be absent or null; either case leaves them
     * null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConnectionRequestsQuery.PageInfo {
      var _hasNextPage: Boolean? = null
      var _hasPreviousPage: Boolean? = null
      var _startCursor: String? = null
      var _endCursor: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter lets a JSON null cursor be read as null.
          2 -> _startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      _hasNextPage!!
      _hasPreviousPage!!
      return ConnectionRequestsQuery.PageInfo(
        hasNextPage = _hasNextPage,
        hasPreviousPage = _hasPreviousPage,
        startCursor = _startCursor,
        endCursor = _endCursor
      )
    }

    /**
     * Cursors are always written, as JSON null when absent, so a round trip keeps all four keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConnectionRequestsQuery.PageInfo) {
      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
      writer.name("hasPreviousPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
      writer.name("startCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.startCursor)
      writer.name("endCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
    }
  }

  /**
   * Adapter for one polymorphic list element; it needs a rewindable reader, supplied by
   * Node.obj(true) in ConnectionRequests.
   */
  object Node : Adapter<ConnectionRequestsQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConnectionRequestsQuery.Node {
      var __typename: String? = null
      var connectionRequest: ConnectionRequest? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Fails with IllegalStateException when __typename is missing, since the fragment choice
      // depends on it.
      check(__typename != null) {
        "__typename was not found".toString()
      }
      // True only for the listed type name. Example: in a page of three nodes where the second has
      // another type name, that node keeps connectionRequest null while the other two carry the
      // parsed fragment.
      val _flag_onCore_ConnectionRequestReceived_ConnectionRequest = possibleTypes("Core_ConnectionRequestReceived").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)
      if (_flag_onCore_ConnectionRequestReceived_ConnectionRequest) {
        // We are inlining a fragment
        reader.rewind()
        // Reads the object from its start after the rewind, because the loop above already
        // consumed __typename.
        connectionRequest = ConnectionRequestImpl_ResponseAdapter.ConnectionRequest.fromJson(reader, customScalarAdapters)
      }
      return ConnectionRequestsQuery.Node(
        __typename = __typename,
        connectionRequest = connectionRequest
      )
    }

    /**
     * For a node with no fragment only __typename is written.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConnectionRequestsQuery.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.connectionRequest != null) {
        ConnectionRequestImpl_ResponseAdapter.ConnectionRequest.toJson(writer, customScalarAdapters, value.connectionRequest)
      }
    }
  }
}
