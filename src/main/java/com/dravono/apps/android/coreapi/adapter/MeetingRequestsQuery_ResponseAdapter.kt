/*
 * Converts the JSON response of the meeting requests query into the nested MeetingRequestsQuery
 * model objects and writes them back out. Data reads the two top-level objects and hands them to
 * MeetingRequests and UnseenCount. MeetingRequests in turn uses PageInfo and a list of Node. Node
 * reads the type name first, then reads the same object again through the shared fragment adapter.
 * Each reader loops on selectName against its RESPONSE_NAMES, and each toJson writes fields in
 * that same order, so a list's order and its `when` branch numbers must change together.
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
import com.dravono.apps.android.coreapi.MeetingRequestsQuery
import com.dravono.apps.android.coreapi.fragment.MeetingRequest
import com.dravono.apps.android.coreapi.fragment.MeetingRequestImpl_ResponseAdapter

@Suppress(
    "NAME_SHADOWING",
    "UNUSED_ANONYMOUS_PARAMETER",
    "LocalVariableName",
    "RemoveExplicitTypeArguments",
    "NestedLambdaShadowedImplicitParameter",
    "PropertyName",
    "RedundantVisibilityModifier",
    "RedundantUnitReturnType",
    "IncorrectFormatting",
    "DEPRECATION",
)
object MeetingRequestsQuery_ResponseAdapter {
  object Data : Adapter<MeetingRequestsQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeetingRequestsQuery.Data {
      var _meetingRequests: MeetingRequestsQuery.MeetingRequests? = null
      var _unseenCount: MeetingRequestsQuery.UnseenCount? = null
      // selectName gives the position of the next wanted key in RESPONSE_NAMES; any other result
      // ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _meetingRequests = MeetingRequests.obj().fromJson(reader, customScalarAdapters)
          1 -> _unseenCount = UnseenCount.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required: if either key never appeared, the `!!` throws instead of
      // building a partial Data.
      return MeetingRequestsQuery.Data(
        meetingRequests = _meetingRequests!!,
        unseenCount = _unseenCount!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MeetingRequestsQuery.Data) {
      writer.name("meetingRequests")
      MeetingRequests.obj().toJson(writer, customScalarAdapters, value.meetingRequests)
      writer.name("unseenCount")
      UnseenCount.obj().toJson(writer, customScalarAdapters, value.unseenCount)
    }

    /**
     * Index 0 feeds _meetingRequests and index 1 feeds _unseenCount, so reordering this list
     * without the branches swaps the fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("meetingRequests", "unseenCount")
  }

  object MeetingRequests : Adapter<MeetingRequestsQuery.MeetingRequests> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeetingRequestsQuery.MeetingRequests {
      var _pageInfo: MeetingRequestsQuery.PageInfo? = null
      var _totalCount: Int? = null
      var _nodes: List<MeetingRequestsQuery.Node>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          1 -> _totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // The true flag buffers each node so that Node.fromJson can rewind it. Every element
          // must parse as a Node, and the list itself may not be null.
          2 -> _nodes = Node.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // totalCount is read separately from the list, so it need not equal nodes.size.
      return MeetingRequestsQuery.MeetingRequests(
        pageInfo = _pageInfo!!,
        totalCount = _totalCount!!,
        nodes = _nodes!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MeetingRequestsQuery.MeetingRequests) {
      writer.name("pageInfo")
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
      writer.name("nodes")
      Node.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
    }

    val RESPONSE_NAMES: List<String> = listOf("pageInfo", "totalCount", "nodes")
  }

  object Node : Adapter<MeetingRequestsQuery.Node> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeetingRequestsQuery.Node {
      var `__typename`: String? = null
      var meetingRequest: MeetingRequest? = null

      // This loop only consumes the __typename key. It stops at the first key that does not match,
      // leaving the rest for the fragment pass.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Without __typename the fragment check below cannot be evaluated, so a node missing it
      // fails the whole parse.
      if (__typename == null) throw IllegalStateException("__typename was not found")

      // Read the fragment again from the start only when the concrete type matches
      if (possibleTypes("Core_MeetingRequestReceived").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // Rewinding returns to the start of the buffered object, so the fragment adapter also sees
        // the keys the loop above passed over.
        reader.rewind()
        meetingRequest = MeetingRequestImpl_ResponseAdapter.MeetingRequest.fromJson(reader, customScalarAdapters)
      }
      // meetingRequest stays null for any other type, for example a node typed
      // Core_MeetingRequestSent, so callers must handle the null.
      return MeetingRequestsQuery.Node(
        __typename = `__typename`,
        meetingRequest = meetingRequest
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MeetingRequestsQuery.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.`__typename`)
      // The fragment writes its own keys into this same object, right after __typename, with no
      // wrapping name.
      if (value.meetingRequest != null) {
        MeetingRequestImpl_ResponseAdapter.MeetingRequest.toJson(writer, customScalarAdapters, value.meetingRequest)
      }
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  object PageInfo : Adapter<MeetingRequestsQuery.PageInfo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeetingRequestsQuery.PageInfo {
      var _hasNextPage: Boolean? = null
      var _hasPreviousPage: Boolean? = null
      var _startCursor: String? = null
      var _endCursor: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Both cursors may be null or absent. For example,
          // {"hasNextPage":true,"hasPreviousPage":false,"startCursor":null} yields null for
          // startCursor and also for the missing endCursor.
          2 -> _startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only the two flags are required, so a PageInfo without cursors still parses.
      return MeetingRequestsQuery.PageInfo(
        hasNextPage = _hasNextPage!!,
        hasPreviousPage = _hasPreviousPage!!,
        startCursor = _startCursor,
        endCursor = _endCursor
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MeetingRequestsQuery.PageInfo) {
      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
      writer.name("hasPreviousPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
      writer.name("startCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.startCursor)
      writer.name("endCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
    }

    val RESPONSE_NAMES: List<String> = listOf("hasNextPage", "hasPreviousPage", "startCursor", "endCursor")
  }

  object UnseenCount : Adapter<MeetingRequestsQuery.UnseenCount> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeetingRequestsQuery.UnseenCount {
      var _totalCount: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing totalCount throws here rather than defaulting to zero.
      return MeetingRequestsQuery.UnseenCount(
        totalCount = _totalCount!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MeetingRequestsQuery.UnseenCount) {
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }

    val RESPONSE_NAMES: List<String> = listOf("totalCount")
  }
}
