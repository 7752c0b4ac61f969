/*
 * Converts the JSON body of a notifications GraphQL query to and from Kotlin model objects, using
 * Apollo Kotlin's Adapter interface. Data reads six top-level fields and hands each to a nested
 * adapter. The three list-bearing adapters (Activities, ConnectionRequests, MeetingRequests) read
 * a count and an array of nodes. Each node adapter first reads __typename, then rewinds the
 * buffered reader and parses the same object again through a fragment adapter when the type
 * matches. The unseen-count adapters carry one integer each. Every toJson writes fields in the
 * order its RESPONSE_NAMES lists them.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.dravono.apps.android.coreapi.NotificationsQuery
import com.dravono.apps.android.coreapi.fragment.Activity
import com.dravono.apps.android.coreapi.fragment.ActivityImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.ConnectionRequest
import com.dravono.apps.android.coreapi.fragment.ConnectionRequestImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.MeetingRequest
import com.dravono.apps.android.coreapi.fragment.MeetingRequestImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.PageInfoBisImpl_ResponseAdapter

@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RedundantExplicitType",
  "RedundantVisibilityModifier",
  "UNCHECKED_CAST",
)
public object NotificationsQuery_ResponseAdapter {
  public object Data : Adapter<NotificationsQuery.Data> {
    /**
     * The when branches in fromJson match on the index into this list: index 0 is "activities" and
     * index 5 is "meetingRequestsUnseenCount". Adding, removing or reordering a name means
     * renumbering those branches to match.
     */
    public val RESPONSE_NAMES: List<String> = listOf("activities", "activityUnseenCount",
        "connectionRequests", "connectionRequestUnseenCount", "meetingRequests",
        "meetingRequestsUnseenCount")

    /**
     * Reads the fields of an object the caller has already opened, in whatever order the JSON
     * gives them. Each nested value goes through obj(), which opens and closes that nested JSON
     * object around the nested adapter's own fromJson.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NotificationsQuery.Data {
      var activities: NotificationsQuery.Activities? = null
      var activityUnseenCount: NotificationsQuery.ActivityUnseenCount? = null
      var connectionRequests: NotificationsQuery.ConnectionRequests? = null
      var connectionRequestUnseenCount: NotificationsQuery.ConnectionRequestUnseenCount? = null
      var meetingRequests: NotificationsQuery.MeetingRequests? = null
      var meetingRequestsUnseenCount: NotificationsQuery.MeetingRequestsUnseenCount? = null

      // The loop ends at the first selectName result outside 0..5. A key that appears twice
      // overwrites the earlier value with the later one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> activities = Activities.obj().fromJson(reader, customScalarAdapters)
          1 -> activityUnseenCount = ActivityUnseenCount.obj().fromJson(reader, customScalarAdapters)
          2 -> connectionRequests = ConnectionRequests.obj().fromJson(reader,
              customScalarAdapters)
          3 -> connectionRequestUnseenCount =
              ConnectionRequestUnseenCount.obj().fromJson(reader, customScalarAdapters)
          4 -> meetingRequests = MeetingRequests.obj().fromJson(reader,
              customScalarAdapters)
          5 -> meetingRequestsUnseenCount =
              MeetingRequestsUnseenCount.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All six fields are required. A key missing from the JSON leaves its variable null, and the
      // !! then throws NullPointerException. A partial response therefore fails the whole parse
      // instead of yielding a partly filled Data.
      return NotificationsQuery.Data(
        activities = activities!!,
        activityUnseenCount = activityUnseenCount!!,
        connectionRequests = connectionRequests!!,
        connectionRequestUnseenCount = connectionRequestUnseenCount!!,
        meetingRequests = meetingRequests!!,
        meetingRequestsUnseenCount = meetingRequestsUnseenCount!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NotificationsQuery.Data
    ) {
      // No beginObject or endObject appears here, because the caller frames the object. Each
      // nested value is framed by its obj() wrapper.
      writer.name("activities")
      Activities.obj().toJson(writer, customScalarAdapters, value.activities)
      writer.name("activityUnseenCount")
      ActivityUnseenCount.obj().toJson(writer, customScalarAdapters,
          value.activityUnseenCount)
      writer.name("connectionRequests")
      ConnectionRequests.obj().toJson(writer, customScalarAdapters,
          value.connectionRequests)
      writer.name("connectionRequestUnseenCount")
      ConnectionRequestUnseenCount.obj().toJson(writer, customScalarAdapters,
          value.connectionRequestUnseenCount)
      writer.name("meetingRequests")
      MeetingRequests.obj().toJson(writer, customScalarAdapters,
          value.meetingRequests)
      writer.name("meetingRequestsUnseenCount")
      MeetingRequestsUnseenCount.obj().toJson(writer, customScalarAdapters,
          value.meetingRequestsUnseenCount)
    }
  }

  public object Activities : Adapter<NotificationsQuery.Activities> {
    public val RESPONSE_NAMES: List<String> = listOf("pageInfo", "totalCount", "nodes")

    /**
     * Same loop pattern as Data. pageInfo and nodes are read through obj(true) so that their
     * adapters can rewind inside their own objects.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NotificationsQuery.Activities {
      var pageInfo: NotificationsQuery.PageInfo? = null
      var totalCount: Int? = null
      var nodes: List<NotificationsQuery.Node>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The true argument asks obj() for a buffered object, which PageInfo.fromJson needs
          // because it rewinds and reads the object a second time.
          0 -> pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
          1 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // list() applies the buffered Node adapter to each array element in order. Three objects
          // give a three-element list, and an empty array gives an empty list, which is accepted.
          // A missing nodes key fails at the !! below.
          2 -> nodes = Node.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NotificationsQuery.Activities(
        pageInfo = pageInfo!!,
        totalCount = totalCount!!,
        nodes = nodes!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NotificationsQuery.Activities
    ) {
      writer.name("pageInfo")
      PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
      writer.name("nodes")
      Node.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  public object PageInfo : Adapter<NotificationsQuery.PageInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Parses the object in two passes over the same buffered data: first only __typename, then the
     * whole object through the PageInfoBis fragment adapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NotificationsQuery.PageInfo {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Moves the reader back to the start of this object, so the fragment adapter sees every
      // field again, including those the first loop did not select.
      reader.rewind()
      // There is no type check before this call, so pageInfoBis is always parsed and always set,
      // unlike the fragments in the node adapters.
      val pageInfoBis = PageInfoBisImpl_ResponseAdapter.PageInfoBis.fromJson(reader,
          customScalarAdapters)

      return NotificationsQuery.PageInfo(
        __typename = __typename!!,
        pageInfoBis = pageInfoBis
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NotificationsQuery.PageInfo
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields into the same JSON object directly after __typename,
      // without a name() call of its own. This mirrors how fromJson read both parts from one
      // object.
      PageInfoBisImpl_ResponseAdapter.PageInfoBis.toJson(writer, customScalarAdapters,
          value.pageInfoBis)
    }
  }

  public object Node : Adapter<NotificationsQuery.Node> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * The first pass finds __typename. That value then decides whether the Activity fragment is
     * parsed from the same object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NotificationsQuery.Node {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws IllegalStateException with this message when the key is absent, before any fragment
      // parsing is tried.
      check(__typename != null) {
        "__typename was not found"
      }
      var activity: Activity? = null
      // evaluate is true when __typename equals one of the seven listed names. For example,
      // "Core_PlanningActivity" leads to a fragment parse. A type not in the list leaves activity
      // null, but the node is still returned with its __typename.
      if (possibleTypes("Core_ConnectionRequestActivity", "Core_ConnectionScanActivity", "Core_CustomActivity", "Core_ExhibitorMeetingAssignedActivity", "Core_ExhibitorMeetingUnassignedActivity",
          "Core_MeetingActivity", "Core_PlanningActivity").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        // The loop above has already consumed the object's keys. Rewinding lets the fragment
        // adapter read them from the start, and this works because ConnectionRequests, Activities
        // and MeetingRequests read nodes through obj(true).
        reader.rewind()
        activity = ActivityImpl_ResponseAdapter.Activity.fromJson(reader,
            customScalarAdapters)
      }

      // The !! cannot throw here, since the check above already ruled out null.
      return NotificationsQuery.Node(
        __typename = __typename!!,
        activity = activity
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NotificationsQuery.Node
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // A node whose type did not match is written back as just its __typename, matching what
      // fromJson kept for it.
      if (value.activity != null) {
        ActivityImpl_ResponseAdapter.Activity.toJson(writer, customScalarAdapters,
            value.activity)
      }
    }
  }

  public object ActivityUnseenCount : Adapter<NotificationsQuery.ActivityUnseenCount> {
    public val RESPONSE_NAMES: List<String> = listOf("totalCount")

    /**
     * The single totalCount key is required. Its absence makes the !! below throw
     * NullPointerException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NotificationsQuery.ActivityUnseenCount {
      var totalCount: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NotificationsQuery.ActivityUnseenCount(
        totalCount = totalCount!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NotificationsQuery.ActivityUnseenCount
    ) {
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  public object ConnectionRequests : Adapter<NotificationsQuery.ConnectionRequests> {
    public val RESPONSE_NAMES: List<String> = listOf("totalCount", "nodes")

    /**
     * Same shape as Activities without pageInfo. Both keys are required, and each nodes element is
     * parsed by Node1 over a buffered object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NotificationsQuery.ConnectionRequests {
      var totalCount: Int? = null
      var nodes: List<NotificationsQuery.Node1>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // Buffering each element is what allows Node1.fromJson to rewind after reading
          // __typename.
          1 -> nodes = Node1.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NotificationsQuery.ConnectionRequests(
        totalCount = totalCount!!,
        nodes = nodes!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NotificationsQuery.ConnectionRequests
    ) {
      // Writes totalCount then nodes, the same order as RESPONSE_NAMES.
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
      writer.name("nodes")
      Node1.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  public object Node1 : Adapter<NotificationsQuery.Node1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Same two-pass scheme as Node, but the fragment is only attempted for one type name.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NotificationsQuery.Node1 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) {
        "__typename was not found"
      }
      var connectionRequest: ConnectionRequest? = null
      // True only when __typename is exactly "Core_ConnectionRequestReceived". Any other value
      // leaves connectionRequest null.
      if (possibleTypes("Core_ConnectionRequestReceived").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        // Restarts at the beginning of the buffered element so the ConnectionRequest fragment can
        // read every field of it.
        reader.rewind()
        connectionRequest = ConnectionRequestImpl_ResponseAdapter.ConnectionRequest.fromJson(reader,
            customScalarAdapters)
      }

      return NotificationsQuery.Node1(
        __typename = __typename!!,
        connectionRequest = connectionRequest
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NotificationsQuery.Node1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are written only when one was parsed, so unmatched nodes round-trip
      // as a bare __typename.
      if (value.connectionRequest != null) {
        ConnectionRequestImpl_ResponseAdapter.ConnectionRequest.toJson(writer, customScalarAdapters,
            value.connectionRequest)
      }
    }
  }

  public object ConnectionRequestUnseenCount :
      Adapter<NotificationsQuery.ConnectionRequestUnseenCount> {
    public val RESPONSE_NAMES: List<String> = listOf("totalCount")

    /**
     * Reads one required Int. For input {"totalCount": 4}, the result holds totalCount 4.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NotificationsQuery.ConnectionRequestUnseenCount {
      var totalCount: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NotificationsQuery.ConnectionRequestUnseenCount(
        totalCount = totalCount!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NotificationsQuery.ConnectionRequestUnseenCount
    ) {
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  public object MeetingRequests : Adapter<NotificationsQuery.MeetingRequests> {
    public val RESPONSE_NAMES: List<String> = listOf("totalCount", "nodes")

    /**
     * Mirrors ConnectionRequests, using Node2 for the elements. A missing totalCount or nodes key
     * fails at the !! below.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NotificationsQuery.MeetingRequests {
      var totalCount: Int? = null
      var nodes: List<NotificationsQuery.Node2>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // Each element is wrapped in a buffered object so Node2 can rewind within it.
          1 -> nodes = Node2.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NotificationsQuery.MeetingRequests(
        totalCount = totalCount!!,
        nodes = nodes!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NotificationsQuery.MeetingRequests
    ) {
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
      writer.name("nodes")
      Node2.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  public object Node2 : Adapter<NotificationsQuery.Node2> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Same two-pass scheme as Node1, selecting the MeetingRequest fragment instead.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NotificationsQuery.Node2 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) {
        "__typename was not found"
      }
      var meetingRequest: MeetingRequest? = null
      // Matches only "Core_MeetingRequestReceived". For any other __typename, meetingRequest stays
      // null and the node keeps only its type name.
      if (possibleTypes("Core_MeetingRequestReceived").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        // Needed because the first pass has already advanced past the keys of this element.
        reader.rewind()
        meetingRequest = MeetingRequestImpl_ResponseAdapter.MeetingRequest.fromJson(reader,
            customScalarAdapters)
      }

      return NotificationsQuery.Node2(
        __typename = __typename!!,
        meetingRequest = meetingRequest
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NotificationsQuery.Node2
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Skipping a null fragment keeps toJson symmetric with fromJson for unmatched types.
      if (value.meetingRequest != null) {
        MeetingRequestImpl_ResponseAdapter.MeetingRequest.toJson(writer, customScalarAdapters,
            value.meetingRequest)
      }
    }
  }

  public object MeetingRequestsUnseenCount :
      Adapter<NotificationsQuery.MeetingRequestsUnseenCount> {
    public val RESPONSE_NAMES: List<String> = listOf("totalCount")

    /**
     * Same single required integer as the other unseen-count adapters. A missing key throws at the
     * !! below.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NotificationsQuery.MeetingRequestsUnseenCount {
      var totalCount: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NotificationsQuery.MeetingRequestsUnseenCount(
        totalCount = totalCount!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NotificationsQuery.MeetingRequestsUnseenCount
    ) {
      // Writes the lone field. The enclosing object is opened and closed by the obj() wrapper used
      // in Data.toJson.
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }
}
