/*
 * Converts the EventPersonFromUserIdAndCommunityIdQuery response between JSON and nested Kotlin
 * objects, one adapter per level: Data holds a nullable community, Community holds a nullable
 * profiles object, Profiles holds a required list of nodes, and each Node holds its __typename
 * plus a BasicEventPersonInfo fragment. Reading descends through obj(), nullable() and list()
 * wrappers, and each level collects its fields with selectName until no expected name remains.
 * Node reads the same JSON object twice, first for __typename and then, after rewind(), for the
 * fragment. Writing mirrors this in the same field order.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.EventPersonFromUserIdAndCommunityIdQuery
import com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfoImpl_ResponseAdapter

object EventPersonFromUserIdAndCommunityIdQuery_ResponseAdapter {
    object Data : Adapter<EventPersonFromUserIdAndCommunityIdQuery.Data> {
        val RESPONSE_NAMES = listOf("community")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventPersonFromUserIdAndCommunityIdQuery.Data {
          var community: EventPersonFromUserIdAndCommunityIdQuery.Community? = null

          // selectName gives the index of the next field found in RESPONSE_NAMES; with a single
          // name only index 0 is handled, and any other result ends the loop.
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // Because of nullable(), a JSON null produces a null community instead of an error.
              0 -> community = Community.obj().nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          return EventPersonFromUserIdAndCommunityIdQuery.Data(
            community = community
          )        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventPersonFromUserIdAndCommunityIdQuery.Data) {
          writer.name("community")
          // A null community is still written under its key, as a JSON null.
          Community.obj().nullable().toJson(writer, customScalarAdapters, value.community)
        }
    }

    object Community : Adapter<EventPersonFromUserIdAndCommunityIdQuery.Community> {
        val RESPONSE_NAMES = listOf("profiles")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventPersonFromUserIdAndCommunityIdQuery.Community {
          var profiles: EventPersonFromUserIdAndCommunityIdQuery.Profiles? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> profiles = Profiles.obj().nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          return EventPersonFromUserIdAndCommunityIdQuery.Community(
            profiles = profiles
          )        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventPersonFromUserIdAndCommunityIdQuery.Community) {
          writer.name("profiles")
          Profiles.obj().nullable().toJson(writer, customScalarAdapters, value.profiles)
        }
    }

    object Profiles : Adapter<EventPersonFromUserIdAndCommunityIdQuery.Profiles> {
        val RESPONSE_NAMES = listOf("nodes")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventPersonFromUserIdAndCommunityIdQuery.Profiles {
          var nodes: List<EventPersonFromUserIdAndCommunityIdQuery.Node>? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // obj(true) buffers each node so that Node.fromJson can rewind it, and list()
              // applies this to every array element.
              0 -> nodes = Node.obj(true).list().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // nodes!! throws if the nodes field never appeared, because Profiles requires a list; an
          // empty array gives an empty list.
          return EventPersonFromUserIdAndCommunityIdQuery.Profiles(
            nodes = nodes!!
          )        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventPersonFromUserIdAndCommunityIdQuery.Profiles) {
          writer.name("nodes")
          Node.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
        }
    }

    object Node : Adapter<EventPersonFromUserIdAndCommunityIdQuery.Node> {
        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventPersonFromUserIdAndCommunityIdQuery.Node {
          var __typename: String? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // Returns to the start of the buffered node so that the fragment adapter sees every
          // field again, including __typename.
          reader.rewind()
          val basicEventPersonInfo = BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.fromJson(reader, customScalarAdapters)

          // __typename!! throws if the node had no __typename field.
          return EventPersonFromUserIdAndCommunityIdQuery.Node(
            __typename = __typename!!,
            basicEventPersonInfo = basicEventPersonInfo
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventPersonFromUserIdAndCommunityIdQuery.Node) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

          // The fragment writes its fields directly into the same object after __typename, with no
          // key of its own.
          BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.toJson(writer, customScalarAdapters, value.basicEventPersonInfo)
        }
    }
}
