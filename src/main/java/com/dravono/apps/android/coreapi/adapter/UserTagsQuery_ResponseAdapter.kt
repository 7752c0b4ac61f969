/*
 * Converts the UserTagsQuery response to and from its model: a nullable tags object holding a
 * nullable list of nullable nodes, each with a required string value. Data reads tags through
 * Tags, which reads nodes through Node. Each level is wrapped by obj, nullable and list according
 * to how the field may be absent or repeated, and writing uses the same chains.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.UserTagsQuery

object UserTagsQuery_ResponseAdapter {

  object Node : Adapter<UserTagsQuery.Node> {
    val RESPONSE_NAMES = listOf<String>(
      "value"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, ): UserTagsQuery.Node {
      var value: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A node object without a value key fails here with NullPointerException instead of
      // producing a Node.
      return UserTagsQuery.Node(
        value = value!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserTagsQuery.Node) {
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)

    }
  }

  object Tags : Adapter<UserTagsQuery.Tags> {
    val RESPONSE_NAMES = listOf<String>(
      "nodes"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, ): UserTagsQuery.Tags {
      var nodes: List<UserTagsQuery.Node?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The wrappers apply from the outside in: nullable() accepts a null nodes field, list()
          // reads the array, and the inner nullable() lets each element be null, so
          // [{"value":"a"},null] becomes a list of one Node and one null.
          0 -> nodes = UserTagsQuery_ResponseAdapter.Node.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UserTagsQuery.Tags(
        nodes = nodes
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserTagsQuery.Tags) {
      writer.name("nodes")
      // Written with the same wrapper chain it was read with, so a null list and null elements
      // both come out as JSON null.
      UserTagsQuery_ResponseAdapter.Node.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  object Data : Adapter<UserTagsQuery.Data> {
    val RESPONSE_NAMES = listOf<String>(
      "tags"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, ): UserTagsQuery.Data {
      var tags: UserTagsQuery.Tags? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() is unbuffered here because neither Tags nor Node rewinds the reader.
          0 -> tags = UserTagsQuery_ResponseAdapter.Tags.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing tags key leaves tags null, the same as an explicit JSON null.
      return UserTagsQuery.Data(
        tags = tags
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserTagsQuery.Data) {
      writer.name("tags")
      UserTagsQuery_ResponseAdapter.Tags.obj().nullable().toJson(writer, customScalarAdapters, value.tags)
    }
  }
}
