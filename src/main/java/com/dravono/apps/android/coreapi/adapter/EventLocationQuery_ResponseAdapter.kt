/*
 * Converts the event location query's JSON response into model objects and back. Data holds one
 * event, Event holds an id and a Locations object, and Locations holds a list of Node entries.
 * Each Node reads __typename, rewinds its buffered object, and parses it again with the location
 * fragment adapter, keeping both results. toJson mirrors this path. It writes id before locations,
 * and each node's fragment fields after its __typename in the same object.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.EventLocationQuery
import com.dravono.apps.android.coreapi.fragment.LocationFragmentImpl_ResponseAdapter

object EventLocationQuery_ResponseAdapter {
  object Data : Adapter<EventLocationQuery.Data> {
    val RESPONSE_NAMES = listOf("event")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventLocationQuery.Data {
      var event: EventLocationQuery.Event? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A response without "event" leaves event null, and the !! below then throws.
          0 -> event = Event.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return EventLocationQuery.Data(
        event = event!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventLocationQuery.Data) {
      writer.name("event")
      Event.obj().toJson(writer, customScalarAdapters, value.event)
    }
  }

  object Event : Adapter<EventLocationQuery.Event> {
    val RESPONSE_NAMES = listOf("id", "locations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventLocationQuery.Event {
      var id: String? = null
      var locations: EventLocationQuery.Locations? = null
      while (true) {
        // Keys may come in either order: the index from selectName picks the branch, 0 for id and
        // 1 for locations.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> locations = Locations.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both id and locations are required, and a missing one makes its !! throw a
      // NullPointerException.
      return EventLocationQuery.Event(
        id = id!!,
        locations = locations!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventLocationQuery.Event) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("locations")
      Locations.obj().toJson(writer, customScalarAdapters, value.locations)
    }
  }

  object Locations : Adapter<EventLocationQuery.Locations> {
    val RESPONSE_NAMES = listOf("nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventLocationQuery.Locations {
      var nodes: List<EventLocationQuery.Node>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each node object so the rewind in Node.fromJson has a stored copy to
          // read again. An empty array gives an empty list.
          0 -> nodes = Node.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return EventLocationQuery.Locations(
        nodes = nodes!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventLocationQuery.Locations) {
      writer.name("nodes")
      Node.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  object Node : Adapter<EventLocationQuery.Node> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventLocationQuery.Node {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Re-read the same object to parse the fragment fields
      reader.rewind()
      // The fragment adapter reads the whole node object from its start, including __typename, so
      // the node and its fragment come from one JSON object.
      val _locationFragment = LocationFragmentImpl_ResponseAdapter.LocationFragment.fromJson(reader, customScalarAdapters)

      return EventLocationQuery.Node(
        __typename = __typename!!,
        locationFragment = _locationFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventLocationQuery.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No field name precedes the fragment, so its fields land in the node object right after
      // __typename.
      LocationFragmentImpl_ResponseAdapter.LocationFragment.toJson(writer, customScalarAdapters, value.locationFragment)
    }
  }
}
