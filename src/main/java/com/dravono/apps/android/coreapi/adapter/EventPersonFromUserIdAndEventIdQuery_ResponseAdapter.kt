/*
 * Maps the EventPersonFromUserIdAndEventIdQuery response between JSON and Kotlin: Data holds a
 * required people object, People holds a required list of nodes, and each Node holds its
 * __typename merged with the BasicEventPersonInfo fragment. Each fromJson loops over selectName
 * until no expected field remains, then builds its object, using !! to enforce the required
 * fields. Unlike the community-based response, no level here is wrapped in nullable().
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.EventPersonFromUserIdAndEventIdQuery
import com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfoImpl_ResponseAdapter

object EventPersonFromUserIdAndEventIdQuery_ResponseAdapter {
    object Data : Adapter<EventPersonFromUserIdAndEventIdQuery.Data> {
        val RESPONSE_NAMES = listOf("people")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventPersonFromUserIdAndEventIdQuery.Data {
          var people: EventPersonFromUserIdAndEventIdQuery.People? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // people is read through obj() alone, with no nullable() wrapper.
              0 -> people = People.obj().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // people!! throws if the response had no people field.
          return EventPersonFromUserIdAndEventIdQuery.Data(
            people = people!!
          )        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventPersonFromUserIdAndEventIdQuery.Data) {
          writer.name("people")
          People.obj().toJson(writer, customScalarAdapters, value.people)
        }
    }

    object People : Adapter<EventPersonFromUserIdAndEventIdQuery.People> {
        val RESPONSE_NAMES = listOf("nodes")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventPersonFromUserIdAndEventIdQuery.People {
          var nodes: List<EventPersonFromUserIdAndEventIdQuery.Node>? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // Buffering each node with obj(true) is what allows Node.fromJson to call rewind()
              // on it later.
              0 -> nodes = Node.obj(true).list().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          return EventPersonFromUserIdAndEventIdQuery.People(
            nodes = nodes!!
          )        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventPersonFromUserIdAndEventIdQuery.People) {
          writer.name("nodes")
          Node.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
        }
    }

    object Node : Adapter<EventPersonFromUserIdAndEventIdQuery.Node> {
        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventPersonFromUserIdAndEventIdQuery.Node {
          var __typename: String? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // After __typename is taken, the reader returns to the node's start so that the fragment
          // adapter reads the whole object from the beginning.
          reader.rewind()
          val basicEventPersonInfo = BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.fromJson(reader, customScalarAdapters)

          return EventPersonFromUserIdAndEventIdQuery.Node(
            __typename = __typename!!,
            basicEventPersonInfo = basicEventPersonInfo
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventPersonFromUserIdAndEventIdQuery.Node) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

          // The fragment's fields follow __typename inside the same JSON object.
          BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.toJson(writer, customScalarAdapters, value.basicEventPersonInfo)
        }
    }
}
