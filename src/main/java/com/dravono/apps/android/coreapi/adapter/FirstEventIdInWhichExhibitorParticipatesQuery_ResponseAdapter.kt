/*
 * Maps the FirstEventIdInWhichExhibitorParticipatesQuery response (exhibitor, then events, then a
 * list of nodes that each carry an id) to its Data model and back. Events reads __typename and,
 * only when it matches Core_EventsConnection, rewinds and re-reads the same object through
 * OnCore_EventsConnection; for any other type, onCore_EventsConnection stays null. Because of that
 * rewind, Exhibitor reads events through obj(true), which buffers the object, while the other
 * levels use unbuffered obj(). On write, Events emits __typename and then, if present, the
 * connection's fields inside the same object.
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
import com.dravono.apps.android.coreapi.FirstEventIdInWhichExhibitorParticipatesQuery

object FirstEventIdInWhichExhibitorParticipatesQuery_ResponseAdapter {
  object Node : Adapter<FirstEventIdInWhichExhibitorParticipatesQuery.Node> {
    /**
     * Only the id key is read from each node, and branch 0 below refers to it.
     */
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FirstEventIdInWhichExhibitorParticipatesQuery.Node {
      var id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A node without an id makes id!! throw NullPointerException.
      return FirstEventIdInWhichExhibitorParticipatesQuery.Node(
        id = id!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FirstEventIdInWhichExhibitorParticipatesQuery.Node) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  object OnCore_EventsConnection : Adapter<FirstEventIdInWhichExhibitorParticipatesQuery.OnCore_EventsConnection> {
    val RESPONSE_NAMES: List<String> = listOf("nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FirstEventIdInWhichExhibitorParticipatesQuery.OnCore_EventsConnection {
      var nodes: List<FirstEventIdInWhichExhibitorParticipatesQuery.Node>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Node never rewinds, so each element uses unbuffered obj(). Neither the list nor its
          // elements are nullable, so nodes must be an array of objects.
          0 -> nodes = Node.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Reaching this point without a nodes key throws NullPointerException from nodes!!. An empty
      // array gives an empty list.
      return FirstEventIdInWhichExhibitorParticipatesQuery.OnCore_EventsConnection(
        nodes = nodes!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FirstEventIdInWhichExhibitorParticipatesQuery.OnCore_EventsConnection) {
      writer.name("nodes")
      Node.obj().list().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  object Events : Adapter<FirstEventIdInWhichExhibitorParticipatesQuery.Events> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FirstEventIdInWhichExhibitorParticipatesQuery.Events {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the object has no __typename, this throws IllegalStateException "__typename was not
      // found" before the type test, which needs a non-null value.
      check(__typename != null) { "__typename was not found" }

      var onCore_EventsConnection: FirstEventIdInWhichExhibitorParticipatesQuery.OnCore_EventsConnection? = null
      // For example, __typename "Core_EventsConnection" passes the test, and the object is read
      // again from its start for nodes. Any other value skips that read and returns Events with a
      // null onCore_EventsConnection.
      if (possibleTypes("Core_EventsConnection").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // The rewind depends on the buffering set up by Events.obj(true) in Exhibitor.
        // OnCore_EventsConnection is called directly, without obj(), because the reader is already
        // inside this object.
        reader.rewind()
        onCore_EventsConnection = OnCore_EventsConnection.fromJson(reader, customScalarAdapters)
      }

      return FirstEventIdInWhichExhibitorParticipatesQuery.Events(
        __typename = __typename,
        onCore_EventsConnection = onCore_EventsConnection
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FirstEventIdInWhichExhibitorParticipatesQuery.Events) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // When onCore_EventsConnection is null, only __typename is written. Otherwise the
      // connection's nodes key follows in the same object.
      value.onCore_EventsConnection?.let { OnCore_EventsConnection.toJson(writer, customScalarAdapters, it) }
    }
  }

  object Exhibitor : Adapter<FirstEventIdInWhichExhibitorParticipatesQuery.Exhibitor> {
    val RESPONSE_NAMES: List<String> = listOf("events")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FirstEventIdInWhichExhibitorParticipatesQuery.Exhibitor {
      var events: FirstEventIdInWhichExhibitorParticipatesQuery.Events? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the events object so Events can rewind it, and nullable() maps a
          // JSON null to a null events.
          0 -> events = Events.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return FirstEventIdInWhichExhibitorParticipatesQuery.Exhibitor(
        events = events
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FirstEventIdInWhichExhibitorParticipatesQuery.Exhibitor) {
      writer.name("events")
      Events.obj(true).nullable().toJson(writer, customScalarAdapters, value.events)
    }
  }

  object Data : Adapter<FirstEventIdInWhichExhibitorParticipatesQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("exhibitor")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FirstEventIdInWhichExhibitorParticipatesQuery.Data {
      var exhibitor: FirstEventIdInWhichExhibitorParticipatesQuery.Exhibitor? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Exhibitor reads its keys once, so unbuffered obj() is enough. A null or absent
          // exhibitor leaves Data.exhibitor null.
          0 -> exhibitor = Exhibitor.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return FirstEventIdInWhichExhibitorParticipatesQuery.Data(
        exhibitor = exhibitor
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FirstEventIdInWhichExhibitorParticipatesQuery.Data) {
      writer.name("exhibitor")
      Exhibitor.obj().nullable().toJson(writer, customScalarAdapters, value.exhibitor)
    }
  }
}
