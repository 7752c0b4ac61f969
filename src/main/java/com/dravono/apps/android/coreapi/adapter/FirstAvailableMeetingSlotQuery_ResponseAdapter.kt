/*
 * Converts the JSON response of FirstAvailableMeetingSlotQuery into nested Kotlin types and back.
 * Data holds event, Event holds an optional availableMeetingSlots page, that page holds a nodes
 * list and totalCount, and each Node passes its element to
 * MeetingSlotImpl_ResponseAdapter.MeetingSlot for the fragment fields. The adapters call one
 * another through obj(), so parsing descends from Data to Node and serialization follows the same
 * path. Each fromJson gathers keys in any order and fails with NullPointerException when a
 * required key never arrived.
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
import com.dravono.apps.android.coreapi.FirstAvailableMeetingSlotQuery
import com.dravono.apps.android.coreapi.fragment.MeetingSlotImpl_ResponseAdapter

public object FirstAvailableMeetingSlotQuery_ResponseAdapter {
  /**
   * Holds one page of slots: the nodes that were read plus the totalCount the server reports;
   * nothing here checks that totalCount equals nodes.size.
   */
  public object AvailableMeetingSlots : Adapter<FirstAvailableMeetingSlotQuery.AvailableMeetingSlots> {
    public val RESPONSE_NAMES: List<String> = listOf("nodes", "totalCount")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FirstAvailableMeetingSlotQuery.AvailableMeetingSlots {
      var nodes: List<FirstAvailableMeetingSlotQuery.Node>? = null
      var totalCount: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each node so Node.fromJson can rewind it, and an empty JSON array
          // yields an empty list that passes the !! check below.
          0 -> nodes = Node.obj(true).list().fromJson(reader, customScalarAdapters)
          1 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, {"totalCount": 3} with no nodes key fails at nodes!!, while {"nodes": [],
      // "totalCount": 0} succeeds.
      return FirstAvailableMeetingSlotQuery.AvailableMeetingSlots(
        nodes = nodes!!,
        totalCount = totalCount!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FirstAvailableMeetingSlotQuery.AvailableMeetingSlots
    ) {
      writer.name("nodes")
      Node.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  public object Data : Adapter<FirstAvailableMeetingSlotQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("event")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FirstAvailableMeetingSlotQuery.Data {
      var event: FirstAvailableMeetingSlotQuery.Event? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> event = Event.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FirstAvailableMeetingSlotQuery.Data(
        event = event!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FirstAvailableMeetingSlotQuery.Data
    ) {
      writer.name("event")
      Event.obj().toJson(writer, customScalarAdapters, value.event)
    }
  }

  public object Event : Adapter<FirstAvailableMeetingSlotQuery.Event> {
    public val RESPONSE_NAMES: List<String> = listOf("availableMeetingSlots")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FirstAvailableMeetingSlotQuery.Event {
      var availableMeetingSlots: FirstAvailableMeetingSlotQuery.AvailableMeetingSlots? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null or absent availableMeetingSlots gives null, and it is the only field in this
          // file allowed to be missing.
          0 -> availableMeetingSlots = AvailableMeetingSlots.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return FirstAvailableMeetingSlotQuery.Event(
        availableMeetingSlots = availableMeetingSlots
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FirstAvailableMeetingSlotQuery.Event
    ) {
      writer.name("availableMeetingSlots")
      AvailableMeetingSlots.obj().nullable().toJson(writer, customScalarAdapters,
          value.availableMeetingSlots)
    }
  }

  public object Node : Adapter<FirstAvailableMeetingSlotQuery.Node> {
    /**
     * __typename is the only key read here, and the rest of each node belongs to the MeetingSlot
     * fragment.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FirstAvailableMeetingSlotQuery.Node {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the start of the buffered node so MeetingSlot parses the whole object,
      // __typename included.
      reader.rewind()
      val meetingSlot = MeetingSlotImpl_ResponseAdapter.MeetingSlot.fromJson(reader,
          customScalarAdapters)

      return FirstAvailableMeetingSlotQuery.Node(
        __typename = __typename!!,
        meetingSlot = meetingSlot
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FirstAvailableMeetingSlotQuery.Node
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // MeetingSlot writes its fields into the same object after __typename, matching how fromJson
      // read them.
      MeetingSlotImpl_ResponseAdapter.MeetingSlot.toJson(writer, customScalarAdapters, value.meetingSlot)
    }
  }
}
