/*
 * Turns the JSON response of AvailableMeetingSlotsQuery into its nested data classes and back.
 * Data reads event, Event reads availableMeetingSlots, and that reads a list of Node objects, a
 * PageInfo object and totalCount. Node and PageInfo then pass the same JSON object on to the
 * MeetingSlot and PageInfoBis fragment adapters. Each fromJson collects fields by their index in
 * RESPONSE_NAMES until selectName gives no match, and only then builds the class, so a required
 * field missing from the JSON fails at that point.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.AvailableMeetingSlotsQuery
import com.dravono.apps.android.coreapi.fragment.MeetingSlotImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.PageInfoBisImpl_ResponseAdapter

object AvailableMeetingSlotsQuery_ResponseAdapter {
  object Data : Adapter<AvailableMeetingSlotsQuery.Data> {
    /**
     * selectName returns a position in this list, so the when branches below depend on its order.
     */
    val RESPONSE_NAMES: List<String> = listOf("event")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AvailableMeetingSlotsQuery.Data {
      var _event: AvailableMeetingSlotsQuery.Event? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _event = Event.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // event is required: if no event field was read, the !! throws a NullPointerException here.
      return AvailableMeetingSlotsQuery.Data(
        event = _event!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AvailableMeetingSlotsQuery.Data
    ) {
      // Only the name and value are written here. The enclosing object is opened and closed by the
      // caller's obj() wrapper, in the same way that Event.obj() wraps the event value on the next
      // line.
      writer.name("event")
      Event.obj().toJson(writer, customScalarAdapters, value.event)
    }
  }

  object Event : Adapter<AvailableMeetingSlotsQuery.Event> {
    val RESPONSE_NAMES: List<String> = listOf("availableMeetingSlots")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AvailableMeetingSlotsQuery.Event {
      var _availableMeetingSlots: AvailableMeetingSlotsQuery.AvailableMeetingSlots? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Because of nullable(), a JSON null gives null here. With no !! below, an absent field
          // also leaves availableMeetingSlots null instead of failing.
          0 -> _availableMeetingSlots =
              AvailableMeetingSlots.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return AvailableMeetingSlotsQuery.Event(
        availableMeetingSlots = _availableMeetingSlots
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AvailableMeetingSlotsQuery.Event
    ) {
      writer.name("availableMeetingSlots")
      AvailableMeetingSlots.obj().nullable().toJson(writer,
          customScalarAdapters, value.availableMeetingSlots)
    }
  }

  object AvailableMeetingSlots : Adapter<AvailableMeetingSlotsQuery.AvailableMeetingSlots> {
    /**
     * Indices 0, 1 and 2 match the when branches below, so this list and the branches must change
     * together when a field is added.
     */
    val RESPONSE_NAMES: List<String> = listOf("nodes", "pageInfo", "totalCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AvailableMeetingSlotsQuery.AvailableMeetingSlots {
      var _nodes: List<AvailableMeetingSlotsQuery.Node>? = null
      var _pageInfo: AvailableMeetingSlotsQuery.PageInfo? = null
      var _totalCount: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each node's object, which is what lets Node.fromJson rewind and read
          // the same node a second time for the fragment.
          0 -> _nodes = Node.obj(true).list().fromJson(reader,
              customScalarAdapters)
          // This is buffered for the same reason, since PageInfo.fromJson also rewinds.
          1 -> _pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
          2 -> _totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All three fields are required. If any of them was not read, its !! throws and the whole
      // response fails to parse.
      return AvailableMeetingSlotsQuery.AvailableMeetingSlots(
        nodes = _nodes!!,
        pageInfo = _pageInfo!!,
        totalCount = _totalCount!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AvailableMeetingSlotsQuery.AvailableMeetingSlots
    ) {
      writer.name("nodes")
      Node.obj(true).list().toJson(writer, customScalarAdapters,
          value.nodes)

      writer.name("pageInfo")
      PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)

      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  object Node : Adapter<AvailableMeetingSlotsQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AvailableMeetingSlotsQuery.Node {
      var _typename: String? = null

      // Only __typename is picked out here. The loop stores the typename and leaves the rest of
      // the object to the fragment, which reads it after the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment is read from the same object, so go back to its start
      reader.rewind()
      // The fragment adapter reads the object again from its start, so meetingSlot and __typename
      // both come from the same JSON node.
      val _meetingSlot = MeetingSlotImpl_ResponseAdapter.MeetingSlot.fromJson(reader,
          customScalarAdapters)

      return AvailableMeetingSlotsQuery.Node(
        __typename = _typename!!,
        meetingSlot = _meetingSlot
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AvailableMeetingSlotsQuery.Node
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No name is written before the fragment, so its fields go into the same JSON object as
      // __typename. This mirrors how fromJson read both from one object.
      MeetingSlotImpl_ResponseAdapter.MeetingSlot.toJson(writer, customScalarAdapters,
          value.meetingSlot)
    }
  }

  object PageInfo : Adapter<AvailableMeetingSlotsQuery.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AvailableMeetingSlotsQuery.PageInfo {
      var _typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment is read from the same object, so go back to its start
      reader.rewind()
      // PageInfoBis reads the whole rewound pageInfo object, so pageInfoBis describes the same
      // object that __typename came from.
      val _pageInfoBis = PageInfoBisImpl_ResponseAdapter.PageInfoBis.fromJson(reader,
          customScalarAdapters)

      return AvailableMeetingSlotsQuery.PageInfo(
        __typename = _typename!!,
        pageInfoBis = _pageInfoBis
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AvailableMeetingSlotsQuery.PageInfo
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are written into the same object right after __typename, with no key
      // of their own.
      PageInfoBisImpl_ResponseAdapter.PageInfoBis.toJson(writer, customScalarAdapters,
          value.pageInfoBis)
    }
  }
}
